// Stand-in for the LRU cache's map: a LinkedHashMap in access order.
package lrumap;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
}
