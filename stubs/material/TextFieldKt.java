// Stands in for Compose material's TextField: records the value and label, keeps onValueChange and the keyboard's done action.
package material;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class TextFieldKt {
    public static void TextField(String value, Function1 onValueChange, boolean enabled, Function2 label, Function1 onDone, Composer composer) {
        composer.node("TextField", '"' + value + '"', enabled, c -> label.invoke(c, 0), onValueChange, onDone);
    }
}
