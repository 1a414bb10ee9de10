package com.dralatec.traceback.ads;

import java.util.Map;

/*
The values the actions read; a value it does not hold is taken from its parent when it inherits.
 */
public final class Registry {

    private final Map<String, Object> values;
    private final Registry parent;
    private final boolean inherit;

    public Registry(Map<String, Object> values, Registry parent, boolean inherit) {
        this.values = values;
        this.parent = parent;
        this.inherit = inherit;
    }

    public final void put(String key, Object value) {
        values.put(key, value);
    }

    public final void putAll(Map<String, Object> entries) {
        values.putAll(entries);
    }

    public final Object get(String key) {
        if (values.containsKey(key) || !inherit || parent == null) {
            return values.get(key);
        }
        return parent.get(key);
    }
}
