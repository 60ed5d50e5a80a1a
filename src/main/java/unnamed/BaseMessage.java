/*
 * Holds four immutable string fields, id, path, method and key, which the constructor sets once
 * for subclasses.
 */
package unnamed;

public abstract class BaseMessage {
    public final String id;
    public final String path;
    public final String method;
    public final String key;

    public BaseMessage(String id, String path, String method, String key) {
        this.id = id;
        this.path = path;
        this.method = method;
        this.key = key;
    }
}
