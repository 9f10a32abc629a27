// Stands in for Compose material's IconButton: records its content, keeps onClick.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class IconButtonKt {
    public static void IconButton(Function0 onClick, Function2 content, Composer composer) {
        composer.node("IconButton", null, true, c -> content.invoke(c, 0), onClick);
    }
}
