/*
 * Passes a loaded typeface, or the fallback when loading fails, to one listener unless cancelled
 * has been set.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontLoadCallback {
    public final Typeface fallbackTypeface;
    public final OnTypefaceLoadedListener listener;
    /**
     * Once true, both callbacks drop their result. Nothing in this class sets it.
     */
    public boolean cancelled;

    public TypefaceCallback(OnTypefaceLoadedListener listener, Typeface fallbackTypeface) {
        super(8);
        this.fallbackTypeface = fallbackTypeface;
        this.listener = listener;
    }

    @Override  // unnamed.FontLoadCallback
    public final void onFailed(int reason) {
        if(!this.cancelled) {
            this.listener.onTypefaceLoaded(this.fallbackTypeface);
        }
    }

    @Override  // unnamed.FontLoadCallback
    public final void onLoaded(Typeface typeface, boolean isSync) {
        if(!this.cancelled) {
            // isSync makes no difference here.
            this.listener.onTypefaceLoaded(typeface);
        }
    }

    public interface OnTypefaceLoadedListener {
        void onTypefaceLoaded(Typeface typeface);
    }

}
