package unnamed;

public interface Flow2<T> extends Flow<T> {}
