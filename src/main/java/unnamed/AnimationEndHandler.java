package unnamed;

import android.graphics.Rect;

import kotlin.Unit;

/** Runs when the photo has flown into an edit page: lays the photo out in its place and tells the page. */
public final class AnimationEndHandler implements Function1<Boolean, Unit> {
    public final BasePhotoEditFragment fragment;
    public final int kind;

    public AnimationEndHandler(BasePhotoEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean finished) {
        Rect rect = fragment.imageRect;
        if (rect != null && fragment.K()) {
            BasePhotoEditFragment.relayout(fragment, rect.width(), rect.height());
            fragment.onEnterAnimationEnd();
        }
        return Unit.INSTANCE;
    }
}
