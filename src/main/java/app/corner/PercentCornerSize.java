/*
 * A corner radius given as a percentage of the value SizeMath.minDimension takes from the shape
 * size, checked at construction to lie within 0 to 100.
 */
package app.corner;

import geometry.SizeMath;

import units.PixelDensity;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // An out-of-range value throws before the constructor returns; NaN fails both comparisons
        // and is accepted.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float resolve(long shapeSize, PixelDensity density) {
        // If SizeMath.minDimension yields 100, then 25 percent gives 0.25 × 100 = 25, and density
        // is not used.
        return (this.percent / 100.0f) * SizeMath.minDimension(shapeSize);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
