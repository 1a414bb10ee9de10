package com.dralatec.traceback.ads;

/*
A bridge's proxy for a listener of the SDK: it holds the listener it stands in front of.
 */
interface ListenerHolder {

    Object getListener();
}
