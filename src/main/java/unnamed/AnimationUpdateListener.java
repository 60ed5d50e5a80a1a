/*
 * One animator update listener serves three animations, chosen by type. Type 0 copies a Float
 * animated value into a CircularProgressView's animatedProgress. Type 1 copies an Integer value
 * into the alpha of a PortraitImageView's current paint. Every other type tells an observer held
 * by a MainItemClickListener about its holder. The first two branches redraw their view with
 * invalidate() after each frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.PortraitImageView;
import melvorio.photoeditor.cartoon.ui.widget.TargetHolder;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate. target must be the class that branch casts to, or a
     * ClassCastException is thrown on the first frame.
     */
    public final int type;
    public final Object target;

    public AnimationUpdateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        switch(this.type) {
            case 0: {
                int defaultSize = CircularProgressView.DEFAULT_SIZE;
                CircularProgressView progressView = (CircularProgressView)target;
                // getClass() throws NullPointerException on a null target before any field is
                // written.
                progressView.getClass();
                // Unboxing as Float means the animator must produce Float values, as
                // ValueAnimator.ofFloat does.
                progressView.animatedProgress = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                progressView.invalidate();
                return;
            }
            case 1: {
                String tag = PortraitImageView.TAG;
                Preconditions.checkParameterNotNull(valueAnimator, StringDecoder.decode("", ""));
                PortraitImageView imageView = (PortraitImageView)target;
                Paint paint = imageView.currentPaint;
                Object animatedValue = valueAnimator.getAnimatedValue();
                Preconditions.checkNotNull(animatedValue, StringDecoder.decode("", ""));
                // The animator must produce Integer values. Paint keeps alpha in 0 to 255, so an
                // animator running from 0 to 255 fades the image fully in.
                paint.setAlpha(((Integer)animatedValue).intValue());
                imageView.invalidate();
                return;
            }
            default: {
                MainItemClickListener clickListener = (MainItemClickListener)target;
                // The holder and the observer are both read from the listener object on every
                // frame, so a change to its layoutSpec or sizes is seen on the next update.
                TargetHolder holder = (TargetHolder)clickListener.layoutSpec;
                holder.getClass();
                ((TargetHolder.Observer)clickListener.sizes).onChanged(holder);
            }
        }
    }
}
