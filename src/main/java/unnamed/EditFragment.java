/*
 * Runs the photo editor's tools page. On view creation it takes the current crop bitmap from the
 * cartoon editor in the content container. It shows that bitmap in the display and origin views
 * and stores it as the edit bitmap in the editor model. A horizontal RecyclerView lists five tool
 * entries through the ToolAdapter held in adapterLazy. The cancel and save buttons of the host
 * activity lead through onClick to closeEditor, which first passes the exit to any open sub-editor
 * and asks for confirmation on unsaved changes before cancelPendingTasks ends the page.
 * onCreateView must run before onViewCreated and onDestroyView, because both read the binding it
 * sets.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView;

public final class EditFragment extends BaseEditorFragment implements View.OnClickListener {
    /**
     * Used both as the Logger2 tag and as the result of getLogTag.
     */
    public static final String LOG_TAG = StringDecoder.decode("", "");
    /** The tag under the name the editor helpers read it. */
    public static final String tag = LOG_TAG;
    /**
     * Taken from the content container's first child in onViewCreated. It stays null when the
     * container has no children, and the crop accessors below then return null.
     */
    public CartoonEditorView cartoonEditorView;
    /**
     * Both buttons are looked up in the host activity's view tree in onViewCreated, and
     * onDestroyView removes their click listeners.
     */
    public View cancelView;
    public View saveView;
    /**
     * Must be assigned before getEditorModel runs, because getEditorModel throws while this is
     * null.
     */
    public PreviewBitmapCache editorModel;
    /**
     * Set by onCreateView; onViewCreated and onDestroyView throw if it is still null.
     */
    public ToolsPanelBinding binding;
    /**
     * Every use goes through getValue and a cast to ToolAdapter, so the item list, the item click
     * listener and getToolAdapter all read what this holder yields.
     */
    public final LazyValue adapterLazy;

    @Override
    public boolean allowBackNavigation() {
        return true;
    }

    @Override
    public boolean allowSwipeClose() {
        return true;
    }

    @Override
    public boolean allowTouchPassThrough() {
        return true;
    }

    @Override
    public boolean allowDragging() {
        return true;
    }

    /**
     * Gives the same answer as isWatermarkEnabled, since both depend only on
     * AppUtils.isRestrictedRegion().
     */
    @Override
    public boolean hasWatermarkFeature() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public boolean allowNestedScroll() {
        return true;
    }

    @Override
    public Bitmap getCropBitmap() {
        CartoonEditorView cartoonEditorView = this.cartoonEditorView;
        return cartoonEditorView != null ? cartoonEditorView.getMCropBmpCur() : null;
    }

    @Override
    public Matrix getCropMatrix() {
        CartoonEditorView cartoonEditorView = this.cartoonEditorView;
        return cartoonEditorView != null ? cartoonEditorView.getCurMatrix() : null;
    }

    @Override
    public Bitmap getDisplayBitmap() {
        EditDisplayView editDisplayView = this.displayView;
        return editDisplayView != null ? editDisplayView.getCurBitmap() : null;
    }

    @Override
    public Matrix getDisplayMatrix() {
        EditDisplayView editDisplayView = this.displayView;
        return editDisplayView != null ? editDisplayView.getCurMatrix() : null;
    }

    /**
     * 166 dp converted to pixels; getContentRectCropped subtracts the same amount.
     */
    @Override
    public int getTopOffset() {
        return DensityUtil.dpToPx(j0(), 166.0f);
    }

    @Override
    public int getEditorViewId() {
        return R.id.dk;
    }

    /**
     * Keeps the full width and moves the bottom up by the 167 dp panel height and the status bar.
     * For example, if 167 dp converts to 334 px and the status bar is 48 px, then width 1080 and
     * height 2000 give Rect(0, 0, 1080, 1618); nothing clamps a height smaller than those two
     * values.
     */
    @Override
    public Rect getContentRect(int width, int height) {
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        Context context = j0();
        StringDecoder.decode("", "");
        viewUtils.getClass();
        return new Rect(0, 0, width, (height - DensityUtil.dpToPx(j0(), 167.0f)) - ViewUtils.getStatusBarHeight(context, true));
    }

    /**
     * 167 dp, one more than getTopOffset; getContentRect subtracts this same height.
     */
    @Override
    public int getBottomOffset() {
        return DensityUtil.dpToPx(j0(), 167.0f);
    }

    @Override
    public boolean isWatermarkEnabled() {
        return AppUtils.isRestrictedRegion();
    }

    /**
     * Only builds the adapter holder here; the views and the editor model are bound later.
     */
    public EditFragment() {
        IndexedSupplier supplier = new IndexedSupplier(this, 6);
        this.adapterLazy = new LazyValue<>(supplier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View root = layoutInflater.inflate(R.layout.eg, viewGroup, false);
        int missingId = R.id.h5;
        if (((AppCompatImageView) ViewFinder.findView(missingId, root)) != null) {
            missingId = R.id.h_;
            if (((AppCompatImageView) ViewFinder.findView(missingId, root)) != null) {
                missingId = R.id.m9;
                View anchorView = ViewFinder.findView(missingId, root);
                if (anchorView != null) {
                    missingId = R.id.a8a;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(missingId, root);
                    if (recyclerView != null) {
                        // The inflated root is cast to ConstraintLayout; it becomes the binding's
                        // root and the returned view.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        ToolsPanelBinding panelBinding = new ToolsPanelBinding();
                        panelBinding.root = layout;
                        panelBinding.anchorView = anchorView;
                        panelBinding.toolList = recyclerView;
                        this.binding = panelBinding;
                        return layout;
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId then holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EditDisplayView editDisplayView = this.displayView;
        if (editDisplayView != null) {
            editDisplayView.setMHideWatermark(false);
        }
        ViewUtils.setVisible(this.cartoonEditorView, true);
        ViewUtils.setVisible(getContentContainer(), true);
        hideDisplayView();
        View cancel = this.cancelView;
        if (cancel != null) {
            cancel.setOnClickListener(null);
        }
        View save = this.saveView;
        if (save != null) {
            save.setOnClickListener(null);
        }
        View panel = this.bottomPanel;
        if (panel != null) {
            panel.setOnTouchListener(null);
        }
        ((ToolAdapter) this.adapterLazy.getValue()).itemClickListener = null;
        ToolsPanelBinding panelBinding = this.binding;
        // Throws when onCreateView never set the binding.
        if (panelBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ((RecyclerView) panelBinding.toolList).setAdapter(null);
        ViewUtils.setVisible(this.bottomPanel, false);
    }

    @Override
    public void onInsetsChanged(int width, int height, int panelHeight, Rect padding) {
        super.onInsetsChanged(width, height, panelHeight, padding);
        CartoonEditorView cartoonEditorView = this.cartoonEditorView;
        if (cartoonEditorView != null) {
            cartoonEditorView.setViewSize(width, height);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        // The content container stays hidden while this page is shown; onDestroyView makes it
        // visible again.
        ViewUtils.setVisible(getContentContainer(), false);
        // Only the first child is used, and it is cast to CartoonEditorView, so a child of any
        // other type fails the cast.
        if (getContentContainer().getChildCount() > 0) {
            View firstChild = getContentContainer().getChildAt(0);
            Preconditions.checkNotNullExpressionValue(firstChild, StringDecoder.decode("", ""));
            CartoonEditorView cartoonEditorView = (CartoonEditorView) firstChild;
            this.cartoonEditorView = cartoonEditorView;
            ViewUtils.setVisible(cartoonEditorView, false);
        }
        CartoonEditorView editorView = this.cartoonEditorView;
        // Without a valid crop bitmap nothing is shown: the tag is logged and openActivity is
        // called. The tool list and buttons are still set up below.
        if (!ImageUtils.isBitmapValid(editorView != null ? editorView.getMCropBmpCur() : null)) {
            String message = StringDecoder.decode("", "");
            Logger2.log(LOG_TAG, message);
            openActivity(EditFragment.class);
        } else {
            EditDisplayView editDisplayView = this.displayView;
            if (editDisplayView != null) {
                // The watermark is hidden while this page shows the crop; onDestroyView turns it
                // back on.
                editDisplayView.setMHideWatermark(true);
            }
            CartoonEditorView cropSource = this.cartoonEditorView;
            Bitmap cropBitmap = cropSource != null ? cropSource.getMCropBmpCur() : null;
            EditDisplayView bitmapTarget = this.displayView;
            if (bitmapTarget != null) {
                bitmapTarget.setBitmap(cropBitmap);
            }
            EditOriginView editOriginView = this.originView;
            if (editOriginView != null) {
                editOriginView.setImageBitmap(cropBitmap);
            }
            // The same bitmap object goes to both views and becomes the edit bitmap that save
            // later hands back.
            PreviewBitmapCache editorModel = getEditorModel();
            Preconditions.checkNotNull(cropBitmap);
            editorModel.setEditBitmap(cropBitmap);
            showDisplayView();
        }
        // Five entries in display order; ToolAdapter.convert binds each entry's iconRes and
        // titleRes.
        ArrayList tools = ArrayUtils.arrayListOf(new ToolItem[]{new ToolItem(3, R.drawable.xm, StringDecoder.decode("", ""), 2131886121), new ToolItem(21, R.drawable.xn, StringDecoder.decode("", ""), 2131886151), new ToolItem(2, R.drawable.xo, StringDecoder.decode("", ""), 2131886240), new ToolItem(22, R.drawable.xq, StringDecoder.decode("", ""), 2131886604), new ToolItem(23, R.drawable.xp, StringDecoder.decode("", ""), 2131886561)});
        LazyValue toolAdapterLazy = this.adapterLazy;
        ((ToolAdapter) toolAdapterLazy.getValue()).setItems(tools);
        this.cancelView = h0().findViewById(R.id.h5);
        this.saveView = h0().findViewById(R.id.h_);
        FragmentActivity host = x();
        ImageEditNewActivity imageEditNewActivity = host instanceof ImageEditNewActivity ? (ImageEditNewActivity) host : null;
        // Save is enabled only when the host is an ImageEditNewActivity with isDirty set; any
        // other host leaves it disabled.
        boolean hasEdits = imageEditNewActivity != null && imageEditNewActivity.isDirty;
        ViewUtils.setEnabledSafely(this.saveView, hasEdits);
        View panelView = this.bottomPanel;
        if (panelView != null) {
            panelView.setEnabled(true);
            View panel = this.bottomPanel;
            Preconditions.checkNotNull(panel);
            panel.setOnTouchListener(new PanelTouchListener(this));
        }
        ToolsPanelBinding panelBinding = this.binding;
        if (panelBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ToolAdapter toolAdapter = (ToolAdapter) toolAdapterLazy.getValue();
        RecyclerView recyclerView = (RecyclerView) panelBinding.toolList;
        recyclerView.setAdapter(toolAdapter);
        // Horizontal and not reversed, so the entries run in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(j0(), LinearLayoutManager.HORIZONTAL, false));
        // Both buttons go to onClick, which tells them apart by view id.
        ViewUtils.setClickListeners(this, this.cancelView, this.saveView);
        ((ToolAdapter) toolAdapterLazy.getValue()).itemClickListener = new TemplateClickListener(this, 4);
        LifecycleOwner owner = G();
        StringDecoder.decode("", "");
        // Last step, after the list and the buttons are wired: starts ImageSuperInitCollector for
        // this fragment in a coroutine.
        CoroutineLauncher.launch(LifecycleScopes.of(owner), null, new ImageSuperInitCollector(this, null), 3);
    }

    /**
     * Cancels the model's edit job and preview job when they exist, then leaves through
     * onExitRequested. Every exit path of closeEditor that closes this page ends here, and it
     * throws through getEditorModel when no model is set.
     */
    public final void cancelPendingTasks() {
        PreviewBitmapCache editorModel = getEditorModel();
        ParcelableValue editJob = editorModel.editCache;
        if (editJob != null) {
            editJob.cancel();
        }
        ParcelableValue previewJob = editorModel.previewCache;
        if (previewJob != null) {
            previewJob.cancel();
        }
        onExitRequested();
    }

    public final PreviewBitmapCache getEditorModel() {
        PreviewBitmapCache previewBitmapCache = this.editorModel;
        if (previewBitmapCache != null) {
            return previewBitmapCache;
        }
        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
        throw null;
    }

    /**
     * Checks five sub-editors in a fixed order and passes the exit to the first one that is added,
     * and to no other. skipConfirm set to true skips the unsaved-changes dialog; onClick passes
     * true after a save.
     */
    public final void closeEditor(boolean skipConfirm) {
        ImageEditNewActivity imageEditNewActivity;
        // An open sub-editor handles the exit itself
        FragmentActivity adjustHost = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.isFragmentAdded(adjustHost, ImageAdjustFragment.class)) {
            FragmentActivity lookupHost = h0();
            StringDecoder.decode("", "");
            ImageAdjustFragment imageAdjustFragment = (ImageAdjustFragment) FragmentNavigator.findFragmentByClass(lookupHost, ImageAdjustFragment.class);
            if (imageAdjustFragment != null) {
                imageAdjustFragment.onExitRequested();
                return;
            }
            // When a fragment is reported as added but the lookup returns null, nothing happens
            // and this page stays open.
            return;
        }
        FragmentActivity changeBgHost = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.isFragmentAdded(changeBgHost, ImageFragment.class)) {
            FragmentActivity lookupHost = h0();
            StringDecoder.decode("", "");
            ImageFragment changeBgFragment = (ImageFragment) FragmentNavigator.findFragmentByClass(lookupHost, ImageFragment.class);
            if (changeBgFragment != null) {
                changeBgFragment.onExitRequested();
                return;
            }
            return;
        }
        FragmentActivity outlineHost = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.isFragmentAdded(outlineHost, OutlineImageFragment.class)) {
            FragmentActivity lookupHost = h0();
            StringDecoder.decode("", "");
            OutlineImageFragment outlineImageFragment = (OutlineImageFragment) FragmentNavigator.findFragmentByClass(lookupHost, OutlineImageFragment.class);
            if (outlineImageFragment != null) {
                outlineImageFragment.onExitRequested();
                return;
            }
            return;
        }
        FragmentActivity neonHost = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.isFragmentAdded(neonHost, ImageNeonFragment.class)) {
            FragmentActivity lookupHost = h0();
            StringDecoder.decode("", "");
            ImageNeonFragment imageNeonFragment = (ImageNeonFragment) FragmentNavigator.findFragmentByClass(lookupHost, ImageNeonFragment.class);
            if (imageNeonFragment != null) {
                imageNeonFragment.onExitRequested();
                return;
            }
            return;
        }
        FragmentActivity enhanceHost = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.isFragmentAdded(enhanceHost, ImageEnhanceNewFragment.class)) {
            FragmentActivity lookupHost = h0();
            StringDecoder.decode("", "");
            ImageEnhanceNewFragment imageEnhanceNewFragment = (ImageEnhanceNewFragment) FragmentNavigator.findFragmentByClass(lookupHost, ImageEnhanceNewFragment.class);
            if (imageEnhanceNewFragment != null) {
                // The enhance editor receives handleBackPress instead of onExitRequested.
                imageEnhanceNewFragment.handleBackPress();
                return;
            }
            return;
        }
        // Used after a save, where the edit has already been handed back.
        if (skipConfirm) {
            cancelPendingTasks();
            return;
        }
        FragmentActivity host = x();
        if (host instanceof ImageEditNewActivity) {
            imageEditNewActivity = (ImageEditNewActivity) host;
        } else {
            imageEditNewActivity = null;
        }
        // Unsaved changes need a confirmation before leaving
        if (Preconditions.areEqual(imageEditNewActivity != null ? Boolean.valueOf(imageEditNewActivity.isDirty) : null, Boolean.TRUE)) {
            ResourceDialogFragment resourceDialogFragment = new ResourceDialogFragment();
            resourceDialogFragment.listener = new ResourceDialogFragment.Callback() {
                @Override
                public final void onAction() {
                    EditFragment.this.cancelPendingTasks();
                }
            };
            resourceDialogFragment.showSafely(C());
            return;
        }
        cancelPendingTasks();
    }

    @Override
    public void onClick(View view) {
        ImageEditNewActivity imageEditNewActivity;
        Integer clickedId;
        if (view != null) {
            clickedId = Integer.valueOf(view.getId());
        } else {
            clickedId = null;
        }
        if (clickedId == null || clickedId.intValue() != R.id.h5) {
            if (clickedId != null && clickedId.intValue() == R.id.h_) {
                FragmentActivity host = x();
                if (host instanceof ImageEditNewActivity) {
                    imageEditNewActivity = (ImageEditNewActivity) host;
                } else {
                    imageEditNewActivity = null;
                }
                if (imageEditNewActivity != null && imageEditNewActivity.isDirty) {
                    FragmentActivity checkHost = h0();
                    StringDecoder.decode("", "");
                    // Hand the edited bitmap back to the cartoon editor
                    if (PlatformHelper.hasFragment(checkHost, AiCartoonFragment.class)) {
                        FragmentActivity lookupHost = h0();
                        StringDecoder.decode("", "");
                        Fragment foundFragment = FragmentNavigator.findFragmentByClass(lookupHost, AiCartoonFragment.class);
                        Preconditions.checkNotNullExpressionValue(foundFragment, StringDecoder.decode("", ""));
                        AiCartoonFragment aiCartoonFragment = (AiCartoonFragment) foundFragment;
                        // An invalid edit bitmap is skipped, but the page still closes below.
                        if (ImageUtils.isBitmapValid(getEditorModel().getEditBitmap())) {
                            Bitmap editBitmap = getEditorModel().getEditBitmap();
                            Preconditions.checkNotNull(editBitmap);
                            CartoonEditorView cartoonEditorView = aiCartoonFragment.editorView;
                            if (cartoonEditorView != null) {
                                CartoonEditorView.setBitmap(cartoonEditorView, editBitmap, true, false, 12);
                            }
                        }
                    }
                    // Passing true skips the confirmation, because the change was just applied.
                    closeEditor(true);
                    FirebaseEventLogger.logActionWithLabel(j0(), AnalyticsEvent.EDIT_TOOL, StringDecoder.decode("", ""));
                    return;
                }
                // Save without changes leaves the page open and logs no event.
                return;
            }
            return;
        }
        closeEditor(false);
        FirebaseEventLogger.logActionWithLabel(j0(), AnalyticsEvent.EDIT_TOOL, StringDecoder.decode("", ""));
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void onFragmentsChanged(ArrayList items, boolean isEnter) {
        ImageEditNewActivity imageEditNewActivity;
        super.onFragmentsChanged(items, isEnter);
        if (!isEnter) {
            FragmentActivity host = x();
            if (host instanceof ImageEditNewActivity) {
                imageEditNewActivity = (ImageEditNewActivity) host;
            } else {
                imageEditNewActivity = null;
            }
            if (imageEditNewActivity != null && PlatformHelper.isFragmentAdded(imageEditNewActivity, AiCartoonFragment.class)) {
                AiCartoonFragment aiCartoonFragment = (AiCartoonFragment) FragmentNavigator.findFragmentByClass(imageEditNewActivity, AiCartoonFragment.class);
                if (aiCartoonFragment != null) {
                    aiCartoonFragment.setControlsVisible(true);
                }
                if (aiCartoonFragment != null) {
                    aiCartoonFragment.setTipVisible(true);
                }
            }
        }
    }

    @Override
    public int getToolbarId() {
        return R.id.dq;
    }

    /**
     * Same shape as getContentRect, but it subtracts 166 dp, the top offset, so the result is one
     * dp taller.
     */
    @Override
    public Rect getContentRectCropped(int width, int height) {
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        Context context = j0();
        StringDecoder.decode("", "");
        viewUtils.getClass();
        return new Rect(0, 0, width, (height - DensityUtil.dpToPx(j0(), 166.0f)) - ViewUtils.getStatusBarHeight(context, true));
    }

    /**
     * Binds ToolItem entries to R.layout.i9 rows; the title text comes from EditFragment.this.E
     * with the item's titleRes.
     */
    public final class ToolAdapter extends BaseItemAdapter {
        public ToolAdapter() {
            super(R.layout.i9, null);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            // The cast to ToolItem runs before the null checks, so an item of another type fails
            // there first.
            ToolItem toolItem = (ToolItem) item;
            Preconditions.checkNotNullParameter(baseViewHolder, "holder");
            Preconditions.checkNotNullParameter(toolItem, "item");
            AppCompatImageView iconView = (AppCompatImageView) baseViewHolder.getView(R.id.wv);
            TextView titleView = (AppCompatTextView) baseViewHolder.getView(R.id.ahv);
            iconView.setImageResource(toolItem.iconRes);
            titleView.setText(EditFragment.this.E(toolItem.titleRes));
        }
    }

    public final ToolAdapter getToolAdapter() {
        return (ToolAdapter) adapterLazy.getValue();
    }

    /** The tools panel under the editor; hidden while a tool's own editor is open. */
    public final View getToolPanel() {
        return bottomPanel;
    }

    /** Opens a tool's editor in the given container of the editor screen, on the back stack (its close pops it). */
    public final void openToolFragment(Class<?> toolClass, Bundle args, int containerId, boolean showAnimes) {
        FragmentNavigator.instantiateFragmentForActivity(h0(), toolClass, args, containerId, true, showAnimes);
    }

    /** The activity the tools page is shown in. */
    public final FragmentActivity getHostActivity() {
        return h0();
    }

    /** The edit bitmaps the page works on (the editor's store). */
    public final EditorSettings getSourceHolder() {
        return getEditorModel();
    }
}
