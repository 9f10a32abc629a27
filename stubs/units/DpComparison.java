// Stand-in for Compose's Dp equality (a value class over a float).
package units;

public final class DpComparison {
    private DpComparison() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
