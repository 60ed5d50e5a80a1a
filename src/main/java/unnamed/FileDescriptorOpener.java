/*
 * Supplies ParcelFileDescriptor as the file-data type: c opens the given file with a fixed mode
 * flag, b closes a descriptor c produced, and a reports the type.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorOpener implements FileDataLoader.d {
    @Override
    public final Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void b(final Object o) throws IOException {
        ((ParcelFileDescriptor)o).close();
    }

    @Override
    public final Object c(final File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }
}
