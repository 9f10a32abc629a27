/*
 * A corner radius given as a fixed dp size, turned into pixels by the supplied density whatever
 * the shape's size is.
 */
package app.corner;

import units.DpComparison;
import units.PixelDensity;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float resolve(long shapeSize, PixelDensity density) {
        // shapeSize is not used, so the same density always gives the same radius for any shape.
        return density.toPx(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
        // Sizes are compared through DpComparison.equal rather than with a plain float comparison.
        if (!DpComparison.equal(this.size, absoluteCornerSize.size)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        // Produces text such as "CornerSize(size = 4.0.dp)".
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
