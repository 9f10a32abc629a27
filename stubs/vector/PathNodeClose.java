// Stands in for Compose's PathNode.Close.
package vector;

public final class PathNodeClose {
    public static final PathNodeClose INSTANCE = new PathNodeClose();
}
