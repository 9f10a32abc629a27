// Stand-in for Compose's IntOffset packing.
package N3;

public final class a_2 {
    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
