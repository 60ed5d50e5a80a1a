/*
 * Shows a crop screen over the host's cartoon editor. It inflates a crop view, a horizontal
 * thumbnail list and a toolbar, takes the editor view from the host activity, and reads the base
 * bitmap from the shared PreviewBitmapCache. Setup that needs the crop view is posted to it as
 * FragmentRunnable kind 3. Clicks with ids tt and td both remove this fragment through
 * FragmentNavigator; only td first hands the crop view's CropEditorState to cropCallback.
 * viewModel must be assigned before onViewCreated runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

/**
 * A fragment for cropping a cartoon.
 */
public final class CartoonCropFragment extends HiltCartoonCropFragment implements View.OnClickListener, SelectionListener {
    public ToolbarBinding toolbarBinding;

    /**
     * Found in onViewCreated as the first child of the host's R.id.aa4 container; it stays null
     * when that container is missing or empty, and onResume allows for that.
     */
    public CartoonEditorView editorView;

    /**
     * Wraps CropAdapterProvider(0); getAdapter reads the adapter through it instead of the
     * constructor building one.
     */
    public final LazyValue adapterLazy;

    public CropLayoutHolder binding;

    /**
     * Receives the crop state when a td click is handled; if it is null, that click only closes
     * the fragment.
     */
    public CropCallback cropCallback;

    /**
     * Must be assigned before onViewCreated, which throws an uninitialized-property exception when
     * it is null.
     */
    public PreviewBitmapCache viewModel;

    public Bitmap bitmap;

    public static final String screenName = StringDecoder.decode("", "");

    public CartoonCropFragment() {
        CropAdapterProvider provider = new CropAdapterProvider(0);
        this.adapterLazy = new LazyValue<>(provider);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int viewId;
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View view = layoutInflater.inflate(R.layout.e6, null, false);
        // viewId always holds the id being looked up, so the exception below names the first child
        // that could not be found.
        viewId = R.id.qa;
        View view2 = ViewFinder.findChildView(R.id.qa, view);
        if (view2 != null) {
            FullBodyCartoonCropView cropView = (FullBodyCartoonCropView) view2;
            viewId = R.id.a6t;
            view2 = ViewFinder.findChildView(R.id.a6t, view);
            if (view2 != null) {
                RecyclerView recyclerView = (RecyclerView) view2;
                viewId = R.id.aa6;
                view2 = ViewFinder.findChildView(R.id.aa6, view);
                if (view2 != null) {
                    // The binding made here from the toolbar child is not kept; toolbarBinding is
                    // bound again from the root a few lines below.
                    ToolbarBinding.bind(view2);
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new CropLayoutHolder(root, cropView, recyclerView);
                    this.toolbarBinding = ToolbarBinding.bind(root);
                    CropLayoutHolder b = this.binding;
                    Intrinsics.checkNotNull(b);
                    String a = StringDecoder.decode("", "");
                    ConstraintLayout root2 = b.root;
                    Intrinsics.checkNotNullExpressionValue(root2, a);
                    return root2;
                }
            }
        }
        // Reached when any of the three required children is absent; the message carries the
        // resource name of viewId.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the width and height the editor already holds each time the fragment resumes;
        // skipped when no editor view was found.
        CartoonEditorView editorView = this.editorView;
        if (editorView != null) {
            editorView.setViewSize(editorView.viewWidth, editorView.viewHeight);
        }
        FragmentActivity lhs = this.getActivity();
        ImageEditNewActivity activity;
        if (lhs instanceof ImageEditNewActivity) {
            activity = (ImageEditNewActivity) lhs;
        } else {
            activity = null;
        }
        // The AiCartoonFragment controls are shown again only when the host is an
        // ImageEditNewActivity that already has that fragment added.
        if (activity != null && PlatformHelper.isFragmentAdded(activity, AiCartoonFragment.class)) {
            AiCartoonFragment fragment = (AiCartoonFragment) FragmentNavigator.findFragmentByClass(activity, AiCartoonFragment.class);
            if (fragment != null) {
                fragment.setControlsVisible(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewGroup group;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The editor view lives in the host activity, not in this fragment's layout; the
        // container's first child is cast to CartoonEditorView, so it must be one.
        group = (ViewGroup) requireActivity().findViewById(R.id.aa4);
        if ((group != null ? group.getChildCount() : 0) > 0) {
            View childAt;
            if (group != null) {
                childAt = group.getChildAt(0);
            } else {
                childAt = null;
            }
            Intrinsics.checkNotNull(childAt, StringDecoder.decode("", ""));
            this.editorView = (CartoonEditorView) childAt;
        }

        CropLayoutHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the thumbnails scroll
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 0, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        CropLayoutHolder binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        binding1.recyclerView.setAdapter(this.getAdapter());

        PreviewBitmapCache editShared = this.viewModel;
        if (editShared == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Bitmap bitmap = editShared.getBaseBitmap();
        this.bitmap = bitmap;
        // When the first read is not a valid bitmap, the base bitmap is read a second time from
        // the same cache.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            PreviewBitmapCache editShared2 = this.viewModel;
            if (editShared2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            this.bitmap = editShared2.getBaseBitmap();
        }

        CropLayoutHolder b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        // Posting defers the kind 3 crop setup until the view's message queue runs it, after this
        // method has returned.
        FragmentRunnable task = new FragmentRunnable(this, 3);
        b2.cropView.post(task);

        // Thumbnail selections go to a ThumbnailSelectionListener that is handed this fragment.
        this.getAdapter().listener = new ThumbnailSelectionListener(this);

        ToolbarBinding c = this.toolbarBinding;
        Intrinsics.checkNotNull(c);
        TextView title = c.title;
        // Raw string resource id for the toolbar title.
        title.setText(2131886365);
        title.setVisibility(View.VISIBLE);
        // Both toolbar buttons share onClick, which tells them apart by view id.
        c.closeButton.setOnClickListener(this);
        ((AppCompatImageView) c.applyButton).setOnClickListener(this);
    }

    @Override
    public final void onSelected(Integer integer) {
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        // A null view, or an id other than tt, falls through to the td check; ids that match
        // neither are ignored.
        if (num == null || num.intValue() != R.id.tt) {
            if (num != null && num.intValue() == R.id.td) {
                CropLayoutHolder binding = this.binding;
                Intrinsics.checkNotNull(binding);
                // The crop state is read before the fragment is removed, while the binding still
                // holds the crop view.
                CropEditorState cropEditorState = binding.cropView.getCropHelper();
                CropCallback cropCallback = this.cropCallback;
                if (cropCallback != null) {
                    cropCallback.onCropApplied(cropEditorState);
                }
                FragmentActivity activity = this.requireActivity();
                Class cls = CartoonCropFragment.class;
                FragmentNavigator.popFragmentByClass(activity, cls);
                return;
            }
            return;
        }
        // Id tt removes this fragment without reporting any crop state.
        FragmentActivity host = this.requireActivity();
        Class cls2 = CartoonCropFragment.class;
        FragmentNavigator.popFragmentByClass(host, cls2);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    /**
     * Returns the value held by adapterLazy, cast to CropAdapter.
     */
    public final CropAdapter getAdapter() {
        return (CropAdapter) this.adapterLazy.getValue();
    }
}
