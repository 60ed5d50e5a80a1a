/*
 * Serves three roles, chosen by constructor, that all share the storage field. It can be a view
 * binding holding a LinearLayout root and its RecyclerView, a HashMap with a lazily built
 * read-only copy, or a SparseArray of FileEntry slots whose paths are handed out only when the
 * file is usable. Each method casts storage to the type one constructor puts there, so calling it
 * on an instance built another way throws ClassCastException.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class RecyclerViewBinding implements ViewBinding2 {
    public final Object storage;

    public Object cachedMap;

    /** The result files by slot (the array {@link #storage} holds), as the AI baby page reads them. */
    public Object fileEntries;

    public RecyclerViewBinding(int i) {
        // Case 2 gives the HashMap form. Any other value gives a SparseArray with capacity 2,
        // aliased by fileEntries, and posts a PostTask to AsyncPool.
        switch (i) {
            case 2:
                storage = new HashMap<Object, Object>();
                return;
            default:
                this.storage = new SparseArray<>(2);
                this.fileEntries = this.storage;
                AsyncPool.post(new PostTask(this, 1));
                return;
        }
    }

    public RecyclerViewBinding(Object obj, Object obj2) {
        this.storage = obj;
        this.cachedMap = obj2;
    }

    public static RecyclerViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, then requires the RecyclerView R.id.a6b. If it is absent, the
        // NullPointerException names the missing resource.
        View inflate = layoutInflater.inflate(R.layout.di, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.a6b, inflate);
        if (recyclerView != null) {
            return new RecyclerViewBinding((LinearLayout) inflate, recyclerView);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.a6b);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Walks the slots by index from 0 to size minus 1 and skips null entries. A path is kept only
     * if its file exists, is a regular file, is readable and is longer than zero bytes.
     */
    public ArrayList getExistingPaths() {
        ArrayList arrayList = new ArrayList();
        SparseArray sparseArray = (SparseArray) this.storage;
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= sparseArray.size()) {
                return arrayList;
            }
            i = i2 + 1;
            FileEntry fileEntry = (FileEntry) sparseArray.valueAt(i2);
            if (fileEntry != null) {
                String str = fileEntry.path;
                File file = new File(str);
                if (file.exists() && file.isFile() && file.canRead() && file.length() > 0) {
                    arrayList.add(str);
                }
            }
        }
    }

    @Override
    public View getRoot() {
        return (LinearLayout) storage;
    }

    /**
     * Synchronized so only one copy is built. The copy is taken once, so entries added to storage
     * afterwards do not appear in the returned map.
     */
    public synchronized Map getUnmodifiableMap() {
        if (((Map) cachedMap) == null) {
            cachedMap = Collections.unmodifiableMap(new HashMap((HashMap) storage));
        }
        return (Map) cachedMap;
    }

    public String getPathAt(int i) {
        SparseArray sparseArray = (SparseArray) this.storage;
        // An absent key, a null entry or a file failing the same checks as getExistingPaths each
        // give the empty string.
        if (sparseArray.indexOfKey(i) >= 0) {
            FileEntry fileEntry = (FileEntry) sparseArray.get(i);
            if (fileEntry != null) {
                String str = fileEntry.path;
                File file = new File(str);
                if (file.exists() && file.isFile() && file.canRead() && file.length() > 0) {
                    return str;
                }
            }
        }
        return "";
    }

    /** The paths of the slots whose file is there. */
    public ArrayList getPaths() {
        return getExistingPaths();
    }

    /** The path of the slot's file when it is there, else "". */
    public String getFallbackPath(int slot) {
        return getPathAt(slot);
    }
}
