package unnamed;

import java.io.File;

/** Writes one entry of a file cache (Glide's DiskCache.Writer): true when the file was written. */
public interface CacheWriter {
    boolean write(File file);
}
