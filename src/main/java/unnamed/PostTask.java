package unnamed;

import android.util.SparseArray;

import java.io.File;
import java.util.UUID;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * A background step of a holder of result files. Kind 1 lays out the holder's slots: slot 0 for the
 * result, slot 1 for its copy, each a new file path in the app's result folder (the folder is made).
 */
public final class PostTask implements Runnable {
    public final RecyclerViewBinding holder;
    public final int kind;

    public PostTask(RecyclerViewBinding holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        File dir = new File(MelvoRioApplication.Companion.getContext().getFilesDir(), "results");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger2.log("PostTask", "cannot make " + dir);
            return;
        }
        SparseArray entries = (SparseArray) holder.storage;
        synchronized (entries) {
            for (int slot = 0; slot < 2; slot++) {
                if (entries.get(slot) == null) {
                    String path = new File(dir, UUID.randomUUID().hashCode() + ".jpg").getPath();
                    entries.put(slot, new FileEntry(path, "", slot == 0));
                }
            }
        }
    }
}
