/*
 * Resolves a corner setting to a radius for a shape size and density.
 */
package app.corner;

import units.PixelDensity;

public interface CornerSize {
    float resolve(long shapeSize, PixelDensity density);
}
