package unnamed;

public interface ResultSink<T> extends SerializationStrategy<T>, DeserializationStrategy<T> {}
