// Stands in for Compose material's LocalContentColor.
package material;

import graphics.ColorValues;
import runtime.CompositionLocal;

public final class Locals {
    public static final CompositionLocal contentColor = new CompositionLocal(new ContentColor(ColorValues.black));
}
