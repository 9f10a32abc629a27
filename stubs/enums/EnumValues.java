// Stand-in for R8's unboxed enum values: the ordinals 1..n of an n-constant enum.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
