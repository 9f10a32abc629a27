// Stand-in for Compose's Offset packing (two float bit patterns) from integer coordinates.
package geometry;

public final class Offset {
    public static long pack(int x, int y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
