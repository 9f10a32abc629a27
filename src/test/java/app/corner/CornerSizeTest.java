/*
 * Checks how percent and absolute corner sizes resolve to pixels, the allowed percent range, the
 * error on an unspecified size, and the equality and text forms.
 */
package app.corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import units.PixelDensity;

public class CornerSizeTest {
    /**
     * Packs width's float bits into the high 32 bits and height's into the low 32, giving the size
     * argument that resolve takes.
     */
    private static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Test
    public void percentTakesTheShorterSideAndAbsoluteTheDensity() {
        // 25% of the shorter side, 80, is 20. An absolute 4 at density 2.5 is 10, even with a zero
        // size.
        assertEquals(20f, new PercentCornerSize(25f).resolve(size(80f, 120f), new PixelDensity(2f)), 0f);
        assertEquals(10f, new AbsoluteCornerSize(4f).resolve(0L, new PixelDensity(2.5f)), 0f);
    }

    @Test
    public void percentMustLieWithinZeroToHundred() {
        new PercentCornerSize(0f);
        new PercentCornerSize(100f);
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(100.5f));
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(-1f));
    }

    @Test
    public void unspecifiedSizeHasNoMinimum() {
        // The same bit pattern fills both halves of this size, and resolve rejects it with
        // IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new PercentCornerSize(10f).resolve(0x7fc000007fc00000L, new PixelDensity(1f)));
    }

    @Test
    public void equalityAndText() {
        // The two NaN sizes still compare equal, so equality cannot rest on float ==.
        assertEquals(new AbsoluteCornerSize(Float.NaN), new AbsoluteCornerSize(Float.NaN));
        assertNotEquals(new AbsoluteCornerSize(4f), new PercentCornerSize(4f));
        assertEquals(new PercentCornerSize(25f).hashCode(), new PercentCornerSize(25f).hashCode());
        assertEquals("CornerSize(size = 4.0.dp)", new AbsoluteCornerSize(4f).toString());
        assertEquals("CornerSize(size = 25.0%)", new PercentCornerSize(25f).toString());
    }
}
