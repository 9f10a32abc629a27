// Stands in for Compose's VectorKt defaults (the default fill type).
package vector;

public final class VectorDefaults {
    public static final int defaultTint = 0;
}
