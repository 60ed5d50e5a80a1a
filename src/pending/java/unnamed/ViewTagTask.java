/*
 * A Runnable whose kind picks one of two jobs. Kind 0 gives the payload, as a CallbackResult, to
 * the callback stored as the key of a map entry. Any other kind writes the current nanoTime under
 * tag id p on every view in the payload array, then clears tag id q on each of them.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class ViewTagTask implements Runnable {
    public final int kind;

    public final Object target;

    public final Object payload;

    public ViewTagTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultCallback7 resultCallback7 = (ResultCallback7) ((Map.Entry) this.target).getKey();
                resultCallback7.accept((CallbackResult) this.payload);
                break;
            default:
                androidx.constraintlayout.motion.widget.c cVar = 
         (androidx.constraintlayout.motion.widget.c) this.target;
                int i = cVar.p;
                View[] viewArr = (View[]) this.payload;
                // -1 means that no tag id is set, so that step is skipped. Each of the two steps
                // is checked separately.
                if (i != -1) {
                    for (View view : viewArr) {
                        // System.nanoTime is called for each view, so the stamps can differ
                        // slightly between views.
                        view.setTag(i, Long.valueOf(System.nanoTime()));
                    }
                }
                int i2 = cVar.q;
                if (i2 != -1) {
                    int length = viewArr.length;
                    for (int i3 = 0; i3 < length; i3++) {
                        viewArr[i3].setTag(i2, null);
                    }
                    break;
                }
                break;
        }
    }
}
