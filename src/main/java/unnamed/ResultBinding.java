/*
 * Plays two roles over the same three untyped fields: a view binding built by bind, and a resource
 * converter that routes a decoded Drawable by its type. bind looks up three required TextViews and
 * names the first missing one in its exception. convert sends bitmap drawables through the bitmap
 * pipeline, wrapping the bitmap with root as its recycler, and passes GIF drawables to the
 * drawable pipeline. Each method casts the fields to what it needs, so an instance only works in
 * the role its constructor arguments fit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ResultBinding implements ResourceConverter, ViewBinding2 {
    /**
     * getRoot uses this to choose the root's layout class: 2 means ConstraintLayout, and any other
     * value means LinearLayout. bind uses 3.
     */
    public final int variant;
    public Object drawablePipeline;
    public Object bitmapPipeline;
    public Object root;

    public ResultBinding() {
        this.variant = 0;
    }

    public ResultBinding(Object root, Object bitmapPipeline, Object drawablePipeline, int variant) {
        this.variant = variant;
        this.root = root;
        this.bitmapPipeline = bitmapPipeline;
        this.drawablePipeline = drawablePipeline;
    }

    public static ResultBinding bind(View view) {
        // missingId is moved forward before each lookup, so the exception names the first id that
        // found nothing.
        int missingId = R.id.fr;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.fr, view);
        if (textView != null) {
            missingId = R.id.gt;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.gt, view);
            if (textView2 != null) {
                // The root is cast only after fr and gt are found. ai8 is checked for presence but
                // is not kept in the binding.
                LinearLayout linearLayout = (LinearLayout) view;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.ai8, view);
                if (textView3 != null) {
                    return new ResultBinding(linearLayout, textView, textView2, 3);
                }
                missingId = R.id.ai8;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 2:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    @Override
    public DecodeResult convert(DecodeResult decodeResult, DecodeOptions options) {
        Drawable drawable = (Drawable) decodeResult.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // root serves as the BitmapRecycler for the holder, and the result is whatever the
            // bitmap pipeline returns for it.
            BitmapHolder holder = BitmapHolder.obtain((BitmapRecycler) this.root, bitmap);
            return ((BitmapConverter) this.bitmapPipeline).convert(holder, options);
        } else {
            if (drawable instanceof GifDrawable) {
                return ((ResourceConverter) this.drawablePipeline).convert(decodeResult, options);
            }
            // Drawables that are neither bitmaps nor GIFs yield null.
            return null;
        }
    }
}
