/*
 * Exception whose message gets a fixed version suffix appended through AssetUrls.append by both
 * constructors; the second also keeps a cause.
 */
package unnamed;

public class VersionedException extends Exception {

    public VersionedException(String msg) {
        super(AssetUrls.append(msg, ". Version: 2.7.1"));
    }

    public VersionedException(String msg, Exception e) {
        super(AssetUrls.append(msg, ". Version: 2.7.1"), e);
    }
}
