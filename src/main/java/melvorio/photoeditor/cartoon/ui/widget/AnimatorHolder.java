/*
 * A TargetHolder callback that owns one ValueAnimator, created along with each holder.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;

@TargetApi(12)
public final class AnimatorHolder extends TargetHolder.AbstractCallback {
   public final ValueAnimator animator = new ValueAnimator();
}
