/*
 * Inflates the edit layout, requires its display view, and keeps both in an EditBinding.
 * onViewCreated reads that binding, so onCreateView must run first. It then attaches a click
 * listener, sets the shared PremiumState.unlocked flag to true, and shows the bitmap cached under
 * the id supplied by the lazily created viewModel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

/**
 * 图像编辑显示片段
 */
public final class EditFragment2 extends BaseFragment {
    public static final String TITLE = StringDecoder.decode("", "");
    public EditBinding binding;
    public final LazyValue viewModel;

    public EditFragment2() {
        this.viewModel = new LazyValue(new LazyValueProvider(this, 7));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with no parent and not attached, so it becomes the root returned to
        // the fragment framework.
        View v = inflater.inflate(R.layout.dg, null, false);
        int id = R.id.sm;
        EditDisplayView editDisplayView = (EditDisplayView) ViewFinder.findView(id, v);
        // A layout without the required view fails immediately, with the resource name in the
        // message, rather than later in onViewCreated.
        if (editDisplayView == null) {
            String resName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The cast requires the layout's root element to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) v;
        this.binding = new EditBinding(root, editDisplayView);
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("", ""));
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EditBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        EditClickListener listener = new EditClickListener(0, this);
        ((EditDisplayView)binding.editDisplayView).setMOnClickListener(listener);
        PremiumState.instance.getClass();
        // The flag is static and is set to true every time this view is created.
        PremiumState.unlocked = true;

        EditBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        BitmapLoader loader = BitmapLoader.instance;
        // The id is resolved on the first getValue call and is then used as the key for
        // loadFromCache.
        String photoid = (String) viewModel.getValue();    // 取得图片id
        loader.getClass();
        Bitmap bitmap = BitmapLoader.loadFromCache(photoid);
        ((EditDisplayView)binding2.editDisplayView).setBitmap(bitmap);
    }

    @Override
    public final String getScreenName() {
        return TITLE;
    }
}
