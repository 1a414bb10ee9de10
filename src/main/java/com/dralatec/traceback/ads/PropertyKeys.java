package com.dralatec.traceback.ads;

/*
The property keys a router moves a value between when it extends properties.
 */
final class PropertyKeys {

    static final String SOURCE_KEY = "source";
    static final String TARGET_KEY = "target";

    private PropertyKeys() {
    }
}
