/*
 * Joins Decoder2 and CompositeReader with getters for a config model and an analytics codec.
 */
package unnamed;

public interface AdServiceProvider extends Decoder2, CompositeReader {
    SerializableModel getConfig();
    JsonCodec getAnalytics();
}
