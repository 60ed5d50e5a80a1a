/*
 * Maps a DigestKey to a cached file: getFile reads it, putFile writes it through a CacheWriter.
 */
package unnamed;

import java.io.File;

public interface FileCacheStore {
    File getFile(DigestKey digestKey);

    void putFile(DigestKey digestKey, CacheWriter bytes);
}
