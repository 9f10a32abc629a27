// Stand-in for Koin's Module: the definitions it declares, by type.
package koin;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class Module {
    public final boolean createdAtStart;
    public final Map<Class<?>, Def> definitions = new LinkedHashMap<>();

    public Module(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    public void add(Class<?> type, boolean single, Function1<? super Koin, ?> create) {
        definitions.put(type, new Def(single, create));
    }

    public static final class Def {
        public final boolean single;
        public final Function1<? super Koin, ?> create;

        Def(boolean single, Function1<? super Koin, ?> create) {
            this.single = single;
            this.create = create;
        }
    }
}
