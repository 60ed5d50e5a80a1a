/*
 * Adds nothing to BaseMessage; id, path, method and key pass straight through.
 */
package unnamed;

public final class SimpleMessage extends BaseMessage {
    public SimpleMessage(String id, String path, String method, String key) {
        super(id, path, method, key);
    }
}
