/*
 * Copies parameter pairs into a LinkedHashMap in argument order; a repeated key keeps its first
 * position but takes the later value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an ordered map from request parameters. */
public final class MapBuilder {

    private MapBuilder() {
    }

    public static Map mapOf(ParamPair... pairs) {
        // Twice the pair count leaves room for every pair under the default 0.75 load factor
        // without resizing.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(pairs.length * 2);
        for (ParamPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
