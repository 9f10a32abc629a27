// Stands in for Compose's Color constants (packed as Compose packs them).
package graphics;

public final class ColorValues {
    public static final long black = 0xFF00000000000000L;
}
