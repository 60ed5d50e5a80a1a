package unnamed;

import kotlinx.serialization.DeserializationStrategy;

/** A reader of one serializable type (kotlinx-serialization's strategy under the app's name). */
public interface Deserializer<T> extends DeserializationStrategy<T> {
}
