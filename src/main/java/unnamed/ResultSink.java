/*
 * Joins the serialization and deserialization strategies for one type T into a single interface
 * with no members of its own.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public interface ResultSink<T> extends SerializationStrategy<T>, DeserializationStrategy<T> {}
