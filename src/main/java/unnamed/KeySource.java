/*
 * A source of string keys, supplied by whatever implements getKeys.
 */
package unnamed;

import java.util.Set;

public interface KeySource {
    Set<String> getKeys();
}
