// Stands in for Compose material's Button and TextButton: records the label, keeps onClick.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import layout.ButtonScope;
import runtime.Composer;

public final class ButtonKt {
    public static void Button(Function0 onClick, Function3 content, Composer composer) {
        composer.node("Button", null, true, c -> content.invoke(ButtonScope.INSTANCE, c, 0), onClick);
    }

    public static void TextButton(Function0 onClick, Function3 content, Composer composer) {
        composer.node("TextButton", null, true, c -> content.invoke(ButtonScope.INSTANCE, c, 0), onClick);
    }
}
