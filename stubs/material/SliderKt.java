// Stands in for Compose material's Slider: records the position, keeps onValueChange.
package material;

import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class SliderKt {
    public static void Slider(float value, Function1 onValueChange, Composer composer) {
        composer.node("Slider", value, true, null, onValueChange);
    }
}
