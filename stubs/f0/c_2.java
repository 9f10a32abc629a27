// Stand-in for Compose's Offset packing (two float bit patterns) from integer coordinates.
package f0;

public final class c_2 {
    public static long c(int x, int y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
