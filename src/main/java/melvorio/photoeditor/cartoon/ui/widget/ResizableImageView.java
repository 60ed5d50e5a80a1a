/*
 * Image view that takes its width from the measure spec and sets its height to keep the drawable's
 * aspect ratio, falling back to normal measuring when no drawable is set.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ExceptionUtils;

public final class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ExceptionUtils.validateContext("C28hdCp4dA==", "AKkTFgTV", context, "EW8XdB94dA==", "338njS5e");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getDrawable() != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 with a 400x300 drawable gives height ceil(1080*300/400) = 810.
            // The spec mode is ignored.
            int height = (int)Math.ceil((double)((float)width * (float)this.getDrawable().getIntrinsicHeight() / (float)this.getDrawable().getIntrinsicWidth()));
            this.setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
