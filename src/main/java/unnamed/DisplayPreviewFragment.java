/*
 * Shows a full-page preview of a cached bitmap in an EditDisplayView. onCreateView inflates the
 * layout and keeps the display view and root in binding, which onViewCreated then needs.
 * onViewCreated sets the view's click action and reads two arguments: a flag that may set
 * AppState.previewRequested, and a key whose BitmapCache entry becomes the shown bitmap. openPage
 * removes this fragment from its host activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

public final class DisplayPreviewFragment extends CommonFragment {
    public static final String TAG = StringDecoder.decode("", "");
    public ViewBindingHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without the container. The returned root is what the fragment
        // places in its container.
        root = this.getLayoutInflater().inflate(R.layout.ee, null, false);
        EditDisplayView editDisplayView = (EditDisplayView) ViewFinder.findChildViewById(R.id.sm, root);
        // A missing display view fails at once with the resource name in the message, instead of
        // failing later on a null binding.
        if (editDisplayView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sm)));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        this.binding = new ViewBindingHolder(0, editDisplayView, layout);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBindingHolder currentBinding = this.binding;
        // Binding is unset only if onCreateView has not run, so reading it before then throws.
        if (currentBinding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        FragmentClickAction onClickListener = new FragmentClickAction(this, 1);
        ((EditDisplayView) currentBinding.view).setMOnClickListener(onClickListener);
        BaseBundle arguments = this.r;
        Boolean current = arguments != null ? arguments.getBoolean(StringDecoder.decode("", "")) : null;

        // areEqual against TRUE treats a missing bundle, a missing key and false alike. Only true
        // changes the shared flag, and this code never clears it.
        if (Preconditions.areEqual(current, Boolean.TRUE)) {
            AppState.INSTANCE.getClass();
            AppState.previewRequested = true;
        }

        ViewBindingHolder bitmapBinding = this.binding;
        if (bitmapBinding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        BitmapCache bitmapCache = BitmapCache.instance;
        BaseBundle current2 = this.r;
        // The bitmap key comes from the same arguments bundle; when there are no arguments, the
        // key passed to the cache is null.
        String bitmapKey = current2 != null ? current2.getString(StringDecoder.decode("", "")) : null;
        bitmapCache.getClass();
        Bitmap currentBitmap = BitmapCache.loadFromCache(bitmapKey);
        ((EditDisplayView) bitmapBinding.view).setBitmap(currentBitmap);
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }

    /**
     * Despite its name, this closes the page: FragmentNavigator removes the DisplayPreviewFragment
     * class from the host activity returned by x().
     */
    public final void openPage() {
        final FragmentNavigator instance = FragmentNavigator.instance;
        final androidx.fragment.app.FragmentHostActivity activity = this.x();
        instance.getClass();
        FragmentNavigator.closeFragment(activity, DisplayPreviewFragment.class);
    }
}
