package com.dralatec.traceback.ads;

import java.util.List;

/*
An action that a router runs for an event; the library's caller supplies them in its AdConfig.
 */
public interface AdAction {

    void execute(Registry registry, AdEventRouter router, List<Object> args) throws Exception;
}
