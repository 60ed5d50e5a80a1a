/*
 * Produces the storage path on demand. It calls the store's journal function, rejects a path
 * without a root, and returns the path rebuilt from its UTF-8 text.
 */
package unnamed;

public final class AbsolutePathInitializer extends ArityLambda implements Function0 {
        public final FileCacheStore2<Object> storage;

        public AbsolutePathInitializer(FileCacheStore2<Object> store) {
            super(0);
            this.storage = store;
        }

        @Override
        public final Object invoke() {
            FileCacheStore2<Object> storage = this.storage;
            Path path = (Path) storage.journal.invoke();
            // A root length of -1 marks a relative path. The error message shows both the producer
            // and the value it returned.
            if (PathUtil.rootLength(path) == -1) {
                throw new IllegalStateException("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + storage.journal + ", instead got " + path);
            } else {
                return Path.Companion.get(path.bytes.utf8(), true);
            }
        }
    }
