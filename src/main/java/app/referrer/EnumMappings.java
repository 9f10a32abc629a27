/*
 * Static tables indexed by an enum's ordinal that give a case number, where 0 means no case. Each
 * array is sized from EnumValues.values(n).length, so the enums must have enough constants for the
 * indices written below. For example, mapOf3 maps ordinal 2 to 1 and ordinal 1 to 2, and leaves
 * ordinal 0 at 0.
 */
package app.referrer;

import enums.EnumValues;

// > Lookup tables mapping enum ordinals to switch indices
public abstract class EnumMappings
{
    public static final int[] mapOf3;
    public static final int[] mapOf5B;
    public static final int[] mapOf5A;

    static
    {
        mapOf3 = new int[EnumValues.values(3).length];
        try {
            mapOf3[2] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf3[1] = 2;
        } catch (NoSuchFieldError ignored) { }


        mapOf5B = new int[EnumValues.values(5).length];
        try {
            mapOf5B[1] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf5B[2] = 2;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf5B[3] = 3;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf5B[4] = 4;
        } catch (NoSuchFieldError ignored) { }


        // Built over the same enum as mapOf5B but in a different order: ordinals 0, 1, 4 and 3 map
        // to cases 1 to 4, and ordinal 2 stays 0.
        mapOf5A = new int[EnumValues.values(5).length];
        try {
            mapOf5A[0] = 1;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf5A[1] = 2;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf5A[4] = 3;
        } catch (NoSuchFieldError ignored) { }
        try {
            mapOf5A[3] = 4;
        } catch (NoSuchFieldError ignored) { }
    }
}
