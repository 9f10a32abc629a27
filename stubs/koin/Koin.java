// Stand-in for Koin's Koin and its instance registry (one class in both roles): registry is the instance registry, or its definitions.
package koin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Koin {
    public Logger logger;
    public Object registry;
    private final Map<Class<?>, Object> singles = new ConcurrentHashMap<>();

    public Koin() {
        registry = new Koin(new ConcurrentHashMap<Class<?>, Module.Def>());
    }

    private Koin(Map<Class<?>, Module.Def> definitions) {
        registry = definitions;
    }

    /**
     * createEagerInstances and createdAtStart are ignored, so singles are built only on first get,
     * where Koin builds them at load; a duplicate without allowOverride throws
     * IllegalStateException, not Koin's override exception.
     */
    @SuppressWarnings("unchecked")
    public void loadModules(List<Module> modules, boolean allowOverride, boolean createEagerInstances) {
        if (registry instanceof Koin) {
            ((Koin) registry).loadModules(modules, allowOverride, createEagerInstances);
            return;
        }
        Map<Class<?>, Module.Def> definitions = (Map<Class<?>, Module.Def>) registry;
        for (Module module : modules) {
            for (Map.Entry<Class<?>, Module.Def> e : module.definitions.entrySet()) {
                if (!allowOverride && definitions.containsKey(e.getKey())) {
                    throw new IllegalStateException("Already declared: " + e.getKey().getName());
                }
                definitions.put(e.getKey(), e.getValue());
                singles.remove(e.getKey());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (registry instanceof Koin) {
            return ((Koin) registry).get(type);
        }
        Module.Def def = ((Map<Class<?>, Module.Def>) registry).get(type);
        if (def == null) {
            throw new IllegalStateException("No definition for " + type.getName());
        }
        Object value = singles.get(type);
        if (value == null) {
            value = def.create.invoke(this);
            if (def.single) {
                singles.put(type, value);
            }
        }
        return type.cast(value);
    }
}
