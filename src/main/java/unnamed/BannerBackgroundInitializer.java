/*
 * When invoked, returns the view with id R.id.h8, looked up in the fragment's own view tree first
 * and in its activity's window otherwise.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The unlock strip of the change-background panel's pro banner, looked up once. */
public final class BannerBackgroundInitializer implements Function0<Object> {
    public final ImageFragment fragment;
    public final int kind;

    public BannerBackgroundInitializer(ImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return find(fragment, R.id.h8);
    }

    /**
     * Searches the fragment's view first. If the fragment has no view yet or the id is not under
     * it, searches the whole activity. Returns null when neither has the id or the fragment has no
     * activity.
     */
    static View find(Fragment fragment, int id) {
        View root = fragment.getView();
        View view = root != null ? root.findViewById(id) : null;
        Activity activity = fragment.getActivity();
        if (view == null && activity != null) {
            view = activity.findViewById(id);
        }
        return view;
    }
}
