/*
 * Runnable with two modes chosen by the constructor: with a target, run calls
 * target.onIndexed(index); built from a kind, a page and a file, it has no target and records the
 * file's absolute path on the page instead.
 */
package unnamed;

public final class IndexedRunnable implements Runnable
{
    public final int index;
    public final IndexedTarget target;
    
    public IndexedRunnable(final IndexedTarget target, final int index) {
        this.target = target;
        this.index = index;
    }
    
    @Override
    public final void run() {
        // A null target marks the second constructor; the kind kept in index is not read, and the
        // path is stored only when the page and file are set and the file exists.
        if (this.target == null) {
            if (swapFacePage != null && file != null && file.exists()) {
                swapFacePage.savedTarget = file.getAbsolutePath();
            }
            return;
        }
        this.target.onIndexed(this.index);
    }

    /** The swap face page that takes a cached video file as its target (kind 1). */
    public melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity swapFacePage;
    public java.io.File file;

    public IndexedRunnable(int kind, melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity swapFacePage, java.io.File file) {
        this.target = null;
        this.index = kind;
        this.swapFacePage = swapFacePage;
        this.file = file;
    }
}
