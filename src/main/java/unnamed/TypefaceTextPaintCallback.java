/*
 * Font callback wrapper that keeps a TextPaint in step with a loaded font. When a typeface
 * arrives, it first has the TextAppearance update the paint's measure state for that typeface in
 * the stored context, and only then passes the typeface to the delegate, so the delegate sees the
 * updated paint. A failure is passed to the delegate unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceTextPaintCallback
        extends FontCallback {
    public final TextAppearance renderer;
    public final Context context;
    public final TextPaint textPaint;
    public final FontCallback delegate;

    public TypefaceTextPaintCallback(TextAppearance renderer, Context context, TextPaint textPaint, FontCallback delegate) {
        super(8);
        this.renderer = renderer;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        FontCallback callback = this.delegate;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        this.renderer.updateMeasureState(this.context, this.textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
