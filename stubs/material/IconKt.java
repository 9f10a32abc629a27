// Stands in for Compose material's Icon: records the image's name and its description.
package material;

import runtime.Composer;
import vector.ImageVector;

public final class IconKt {
    public static void Icon(ImageVector image, String description, Object modifier, long tint, Composer composer, int changed) {
        composer.node("Icon", image.name + " " + description, true, null);
    }
}
