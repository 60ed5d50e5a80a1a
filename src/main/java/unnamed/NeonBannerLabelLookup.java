/*
 * Supplies the label image of the neon panel banner on demand. invoke resolves id aa8 through find
 * and casts it. find searches the fragment's view first, then the activity's window, and yields
 * null when neither holds the view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The label image of the neon panel's pro banner, looked up once. */
public final class NeonBannerLabelLookup implements Function0<androidx.appcompat.widget.AppCompatImageView> {
    public final ImageNeonFragment fragment;
    public final int kind;

    public NeonBannerLabelLookup(ImageNeonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public androidx.appcompat.widget.AppCompatImageView invoke() {
        // A view under aa8 that is not an AppCompatImageView throws ClassCastException; a missing
        // one returns null.
        return (androidx.appcompat.widget.AppCompatImageView) find(fragment, R.id.aa8);
    }

    static View find(Fragment fragment, int id) {
        View root = fragment.getView();
        View view = root != null ? root.findViewById(id) : null;
        Activity activity = fragment.getActivity();
        // The activity search reaches views outside the fragment hierarchy when the fragment's own
        // view lacks the id or is null.
        if (view == null && activity != null) {
            view = activity.findViewById(id);
        }
        return view;
    }
}
