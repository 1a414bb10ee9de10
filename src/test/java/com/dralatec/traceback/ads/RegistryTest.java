package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RegistryTest {

    private Registry childOf(Map<String, Object> parentValues) {
        return new Registry(new HashMap<String, Object>(), new Registry(parentValues, null, false), true);
    }

    @Test
    public void ownValueShadowsTheParents() {
        Map<String, Object> parentValues = new HashMap<>();
        parentValues.put("placement", "parent");
        Registry registry = childOf(parentValues);
        registry.put("placement", "own");

        assertEquals("own", registry.get("placement"));
    }

    @Test
    public void missingValueIsTakenFromTheParent() {
        Map<String, Object> parentValues = new HashMap<>();
        parentValues.put("placement", "parent");

        assertEquals("parent", childOf(parentValues).get("placement"));
    }
}
