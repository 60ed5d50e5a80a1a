/*
 * Holds the file system, the journal and the fixed PATH_MAPPER path function for one store. A
 * cache value is built by an AbsolutePathInitializer that receives this instance. The open-file
 * set and the lock object are static, so every store shares them.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FileCacheStore2<T> {
    public static final LinkedHashSet openFiles = new LinkedHashSet();
    public static final FontMetadataHelper sharedLock = new FontMetadataHelper(7);
    public final FileSystem fileSystem;
    public final BinaryFunction<StoragePath, StorageAccess, StorageCoordinator> storage;
    public final Journal journal;
    public final LazyValue cache;

    public FileCacheStore2(FileSystem fileSystem, Journal journal) {
        BinaryOperations path = BinaryOperations.PATH_MAPPER;
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");

        this.fileSystem = fileSystem;
        this.storage = path;
        this.journal = journal;
        // The initializer receives this store before the constructor has finished assigning its
        // final fields.
        AbsolutePathInitializer initializer = new AbsolutePathInitializer((FileCacheStore2<Object>) this);
        this.cache = new LazyValue(initializer);
    }

}
