/*
 * GL surface view set up for an OpenGL ES 2 context with 8-bit RGBA channels and no depth or
 * stencil buffer; it owns one MgpuFilter. drawFiltered runs the filter on a bitmap and draws the
 * result onto a canvas, scaled to fit and centred. setFilterParamsChange passes new parameters to
 * both the filter and the renderer's pipeline and requests a redraw, but only once a renderer is
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class FilterGLView extends EditSurface {
    public final MgpuFilter filter;

    public FilterGLView(Context context) {
        super(context);

        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        this.eglFactory = new EditSurface.EglContextFactory();
        setEGLContextFactory(this.eglFactory);
        // Format 1 is PixelFormat.RGBA_8888, matching the 8-bit RGBA config chosen above.
        getHolder().setFormat(1);
        this.filter = new MgpuFilter();
        this.filter.context = context;
    }

    public final boolean isIdle() {
        FilterParams params = filter.params;
        // True when the filter's current parameters report no pending changes.
        return !params.hasChanges();
    }

    public final int drawFiltered(Canvas canvas, Bitmap bitmap) {
        Bitmap mgpuFilter;
        mgpuFilter = filter.process(bitmap, false);

        if (!BitmapUtils3.isBitmapValid(mgpuFilter)) {
            // 263 is returned as a failure code when the filter gave no valid bitmap; 0 means the
            // result was drawn.
            return 263;
        }
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        RectF rect1 = new RectF(0.0f, 0.0f, width, height);

        Intrinsics.checkNotNull(mgpuFilter);
        float width2 = mgpuFilter.getWidth();
        float height2 = mgpuFilter.getHeight();
        RectF rect2 = new RectF(0.0f, 0.0f, width2, height2);
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio. For example, a 400x200 result on a 200x200 canvas is
        // scaled by 0.5 to 200x100 and offset 50 pixels down.
        matrix.setRectToRect(rect2, rect1, Matrix.ScaleToFit.CENTER);
        // Paint flag 3 combines anti-aliasing with bitmap filtering for the scaled draw.
        canvas.drawBitmap(mgpuFilter, matrix, new Paint(3));
        return 0;
    }

    public final MgpuFilter getMGPUFilter() {
        return this.filter;
    }

    public final void setFilterParamsChange(FilterParams filterParams) {
        CallbackHost bitmapRenderer = this.renderer;
        if (bitmapRenderer != null) {
            filter.params = filterParams;
            FilterPipeline pipeline = bitmapRenderer.hostCallback;
            if (pipeline != null) {
                pipeline.frameBuffer = filterParams;
            }
            requestRender();
        }
    }
}
