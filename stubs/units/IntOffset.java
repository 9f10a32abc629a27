// Stand-in for Compose's IntOffset packing.
package units;

public final class IntOffset {
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
