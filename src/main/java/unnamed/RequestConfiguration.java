/*
 * Deprecated read-only view of keywords, test mode, and the child-directed and family flags.
 */
package unnamed;

import java.util.Set;

@Deprecated
public interface RequestConfiguration {

    Set<String> getKeywords();

    @Deprecated
    boolean isDesignedForFamilies();

    boolean isTesting();

    int taggedForChildDirectedTreatment();

}
