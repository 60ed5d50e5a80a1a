package unnamed;

import java.io.File;

/** Writes data of type T to a file (entries of AdapterRegistry). */
public interface TypeHandler<T> {
    boolean encode(T data, File file);
}
