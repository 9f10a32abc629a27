// Stands in for Compose material's Switch: records the state, keeps onCheckedChange.
package material;

import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, Composer composer) {
        composer.node("Switch", checked, true, null, onCheckedChange);
    }
}
