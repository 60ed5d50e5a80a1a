package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The base of an editor screen drawn over the editor activity: it owns the editor container of
 * the activity, sizes it to the area the screen asks for (getEditorRect), opens the screen's
 * sub-pages and tells the screen when the pro state changes.
 */
public abstract class ScreenFragment extends BaseFragment {

    /** The editor area for a free area of width x height. */
    public abstract Rect getEditorRect(int width, int height);

    /** The height of the screen's bottom banner. */
    public abstract int getBannerHeight();

    public abstract boolean shouldShowBanner();

    public abstract boolean isDarkMode();

    /** The pro button of the screen was tapped. */
    public abstract void onProClicked();

    /** The pro state changed (true: now pro). */
    public abstract void onProStateChanged(boolean pro);

    @Override
    public void R(Context context) {
        super.R(context);
        HiltComponents.get().injectAiCartoonFragment((AiCartoonFragment) this);
    }

    @Override
    public void onLoadingChanged(boolean pro) {
        onProStateChanged(pro);
    }

    /** The container of the editor activity the screen draws its editor into. */
    public final ViewGroup getEditorContainer() {
        return (ViewGroup) h0().findViewById(R.id.aa4);
    }

    /** Sizes the editor container to the screen's editor area. */
    public final void setupLayout() {
        ViewGroup container = getEditorContainer();
        if (container == null) {
            return;
        }
        Rect area = ViewUtils.getAspectRect(j0());
        Rect rect = getEditorRect(area.width(), area.height());
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = rect.width();
        params.height = rect.height();
        container.setLayoutParams(params);
    }

    /** Shows a sub-page of cls in the container containerId of the activity, on the back stack (its close pops it). */
    public final Fragment showFragment(Class<?> cls, Bundle args, int containerId, boolean showAnimes) {
        return FragmentNavigator.instantiateFragmentForActivity(h0(), cls, args, containerId, true, showAnimes);
    }
}
