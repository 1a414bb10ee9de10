package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/*
Bridges an ad SDK: finds its classes by tag, runs its named callbacks for the actions, and sends the
events its listener proxies see to their call context.
 */
public abstract class AbstractBridge {

    private static final Loader LOADER = new Loader();

    private final String key;
    private final IAgent agent;
    private Map<String, Callback> callbacks;

    public AbstractBridge(String key, IAgent agent) {
        this.key = key;
        this.agent = agent;
    }

    abstract Class resolveClass(String tag);

    abstract Map<String, Callback> getCallbacks();

    public abstract String getSdkVersion();

    public final Class<?> findClass(String tag) {
        return resolveClass(tag);
    }

    public final Object call(String name, List<Object> args, CallContext context) {
        if (callbacks == null) {
            callbacks = getCallbacks();
        }
        Callback callback = callbacks.get(name);
        if (callback == null) {
            throw new IllegalArgumentException("no callback named " + name);
        }
        return callback.call(args, context);
    }

    final void dispatch(ListenerHolder holder, CallContext context, String event, Object... args) {
        // a proxy map copies the SDK's entries through put() before its context is set: those are not new
        if (context == null) {
            return;
        }
        List<Object> eventArgs = new ArrayList<>();
        eventArgs.add(holder);
        eventArgs.addAll(Arrays.asList(args));
        context.dispatch(event, eventArgs);
    }

    final Loader getLoader() {
        return LOADER;
    }

    // reads the SDK's fields by reflection
    static final class Loader {

        // the first field of the given type that the owner declares, made accessible
        final Field getFirstFieldOfType(Class owner, Class type) {
            for (Field field : owner.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return field;
                }
            }
            return null;
        }

        // the value of the owner's named static field
        final String getFirstString(Class owner, String name) throws ReflectiveOperationException {
            return (String) owner.getField(name).get(null);
        }
    }
}
