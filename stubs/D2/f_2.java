// Stand-in for Koin's Koin and its instance registry (one class in both roles): r is the registry, or its definitions.
package D2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import q4.a_2;

public final class f_2 {
    public Object s;
    public Object r;
    private final Map<Class<?>, Object> singles = new ConcurrentHashMap<>();

    public f_2() {
        r = new f_2(new ConcurrentHashMap<Class<?>, a_2.Def>());
    }

    private f_2(Map<Class<?>, a_2.Def> definitions) {
        r = definitions;
    }

    @SuppressWarnings("unchecked")
    public void v(List<a_2> modules, boolean allowOverride, boolean createEagerInstances) {
        if (r instanceof f_2) {
            ((f_2) r).v(modules, allowOverride, createEagerInstances);
            return;
        }
        Map<Class<?>, a_2.Def> definitions = (Map<Class<?>, a_2.Def>) r;
        for (a_2 module : modules) {
            for (Map.Entry<Class<?>, a_2.Def> e : module.definitions.entrySet()) {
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
        if (r instanceof f_2) {
            return ((f_2) r).get(type);
        }
        a_2.Def def = ((Map<Class<?>, a_2.Def>) r).get(type);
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
