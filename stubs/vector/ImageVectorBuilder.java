// Stands in for Compose's ImageVector.Builder: collects paths under a name.
package vector;

import graphics.SolidColor;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    private final String name;
    private final List<List> paths = new ArrayList<>();

    public ImageVectorBuilder(String name) {
        this.name = name;
    }

    /**
     * Fill is dropped here, unlike Compose, which keeps it.
     */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, SolidColor fill) {
        builder.paths.add(nodes);
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
