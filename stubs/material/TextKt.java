// Stands in for Compose material's Text: records the text.
package material;

import runtime.Composer;

/**
 * Only the text is recorded, while Compose applies the other arguments.
 */
public final class TextKt {
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.node("Text", text, true, null);
    }
}
