/*
 * Lazily builds a DataStoreImpl for a file. It first registers the file's path in a shared set, so
 * that a second active store on the same path fails with IllegalStateException.
 */
package unnamed;

import java.util.Set;

public final class DataStoreFactory extends LambdaBase implements Function0 {
    public final StoreHolder<Object> holder;

    public DataStoreFactory(StoreHolder<Object> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        FileCacheStore2 store = this.holder.store;
        String absolutePath = ((FileState) store.cache.getValue()).file.path();
        // Checking and adding under one lock keeps two threads from both passing the check for the
        // same path.
        synchronized (FileCacheStore2.sharedLock) {
            Set<String> set = FileCacheStore2.openFiles;
            if (set.contains(absolutePath)) {
                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }
            set.add(absolutePath);
        }
        // The serializer is produced by store.storage from the same FileState and fileSystem that
        // the store receives.
        return new DataStoreImpl(store.fileSystem, (FileState) store.cache.getValue(), (DataSerializer) store.storage.invoke((FileState) store.cache.getValue(), store.fileSystem), new StoreCallback(store));
    }
}
