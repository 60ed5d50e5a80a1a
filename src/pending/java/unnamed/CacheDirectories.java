/*
 * Supplies directory locations for the storage areas, plus a disk-cache header.
 */
package unnamed;

import java.io.File;

public interface CacheDirectories {

    File getFilesDir();

    File getCacheDir();

    File getExportDir();

    ProtoContainer.Header getDiskCache();

    File getThumbnailDir();

    File getLogDir();

    File getTempDir();

}
