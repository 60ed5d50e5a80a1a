package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Loads data of one type from a file. */
public final class FileDataLoader {
    /** Opens and closes the data of a file. */
    public interface d<T> {
        Class<T> a();

        void b(Object data) throws IOException;

        Object c(File file) throws FileNotFoundException;
    }
}
