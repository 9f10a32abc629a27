// Stands in for Compose's ImageVector: a named list of paths.
package vector;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final List<List> paths;

    ImageVector(String name, List<List> paths) {
        this.name = name;
        this.paths = paths;
    }
}
