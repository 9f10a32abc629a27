// Stand-in for Koin's Module: the definitions it declares, by type.
package q4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final boolean createdAtStart;
    public final Map<Class<?>, Def> definitions = new LinkedHashMap<>();

    public a_2(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    public void add(Class<?> type, boolean single, Function1<? super D2.f_2, ?> create) {
        definitions.put(type, new Def(single, create));
    }

    public static final class Def {
        public final boolean single;
        public final Function1<? super D2.f_2, ?> create;

        Def(boolean single, Function1<? super D2.f_2, ?> create) {
            this.single = single;
            this.create = create;
        }
    }
}
