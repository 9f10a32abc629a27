// Stand-in for Compose's Size.minDimension: a size packs its two floats' raw bits, width high.
package geometry;

public final class SizeMath {
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private SizeMath() {
    }

    public static float minDimension(long packedSize) {
        if (packedSize == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) packedSize);
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
