/*
 * A FilenameFilter that accepts a directory entry only when its name starts with the given prefix.
 * The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        // The match is case-sensitive. A null prefix would throw here.
        return str.startsWith(this.prefix);
    }
}
