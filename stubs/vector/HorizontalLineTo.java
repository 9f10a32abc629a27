// Stands in for Compose's PathNode.HorizontalTo.
package vector;

public final class HorizontalLineTo {
    public final float x;

    public HorizontalLineTo(float x) {
        this.x = x;
    }
}
