/*
 * Supplies the neon panel banner's animation view on demand. invoke looks up id aa7 through find
 * and casts the result. find searches the fragment's own view first, then the activity window, and
 * returns null when neither has the id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The animation view of the neon panel's pro banner, looked up once. */
public final class NeonBannerAnimationLookup implements Function0<melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView> {
    public final ImageNeonFragment fragment;
    public final int kind;

    public NeonBannerAnimationLookup(ImageNeonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView invoke() {
        // A null from find passes through the cast as null; a view of another class throws
        // ClassCastException.
        return (melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView) find(fragment, R.id.aa7);
    }

    static View find(Fragment fragment, int id) {
        View root = fragment.getView();
        View view = root != null ? root.findViewById(id) : null;
        Activity activity = fragment.getActivity();
        // The activity fallback also covers a fragment whose view has not been created yet or has
        // been destroyed, when getView is null.
        if (view == null && activity != null) {
            view = activity.findViewById(id);
        }
        return view;
    }
}
