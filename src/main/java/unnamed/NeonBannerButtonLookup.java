/*
 * Supplies the neon panel banner's action button on demand. invoke looks up id jz through find.
 * find tries the fragment's view, then the hosting activity, and returns null if both lack the id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The pro banner of the neon panel (its action button), looked up once. */
public final class NeonBannerButtonLookup implements Function0<android.view.View> {
    public final ImageNeonFragment fragment;
    public final int kind;

    public NeonBannerButtonLookup(ImageNeonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public android.view.View invoke() {
        // Returned as a plain View, so this cast cannot fail; the result may be null.
        return (android.view.View) find(fragment, R.id.jz);
    }

    static View find(Fragment fragment, int id) {
        View root = fragment.getView();
        View view = root != null ? root.findViewById(id) : null;
        Activity activity = fragment.getActivity();
        // Runs only when the fragment's view lacks the id or is null, and only while the fragment
        // is attached to an activity.
        if (view == null && activity != null) {
            view = activity.findViewById(id);
        }
        return view;
    }
}
