// Stand-in for Compose's Density: converts dp to pixels at a fixed density.
package units;

public final class PixelDensity {
    public final float density;

    public PixelDensity(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
