package com.dralatec.traceback.ads;

/*
The bus a router is made with and hands out; nothing is asked of it yet.
 */
public final class EventBus {
}
