/*
 * Image view that takes its height from the measure spec and sets its width to keep the drawable's
 * aspect ratio, falling back to normal measuring when no drawable is set.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ExceptionUtils;

public final class ResizableHeightImageView extends ShapeableImageView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getDrawable() != null) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Example: height 300 with a 400x200 drawable gives width ceil(300*400/200) = 600. The
            // spec mode is ignored.
            int width = (int)Math.ceil((double)((float)height * (float)this.getDrawable().getIntrinsicWidth() / (float)this.getDrawable().getIntrinsicHeight()));
            this.setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public ResizableHeightImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ExceptionUtils.validateContext("C28hdCp4dA==", "NxklWbOn", context, "C28hdCp4dA==", "3JlQcLx8");
    }
}
