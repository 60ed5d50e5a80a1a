/*
 * Holds one shared java.util.logging logger named "okio.Okio".
 */
package unnamed;

import java.util.logging.Logger;

public final class OkioLog {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
