/*
 * Callable that writes the string form of a remote config container into its store's private file.
 * The lock on the file store serializes writers.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigFileWriteTask implements Callable {
    public final ConfigStorage configStorage;
    public final com.google.firebase.remoteconfig.internal.b configContainer;

    public ConfigFileWriteTask(ConfigStorage configStorage, com.google.firebase.remoteconfig.internal.b bVar) {
        this.configStorage = configStorage;
        this.configContainer = bVar;
    }

    @Override
    public final Object call() throws IOException {
        ConfigStorage configStorage = this.configStorage;
        com.google.firebase.remoteconfig.internal.b configContainer = this.configContainer;
        ConfigFileStore fileStore = configStorage.fileStore;
        // Locking on the shared file store keeps two writes to the same file from interleaving.
        synchronized (fileStore) {
            // Mode 0 (private) replaces any existing contents of the file.
            FileOutputStream stream = fileStore.context.openFileOutput(fileStore.fileName, 0);
            try {
                // Writes the UTF-8 bytes of the string form of the container's field a.
                stream.write(configContainer.a.toString().getBytes("UTF-8"));
            } finally {
                // The stream is closed even when the write fails; the IOException then propagates
                // out of call.
                stream.close();
            }
        }
        return null;
    }
}
