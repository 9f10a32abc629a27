// Stands in for Compose's Color value as provided by LocalContentColor.
package material;

public final class ContentColor {
    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
