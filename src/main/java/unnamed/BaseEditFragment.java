package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The photo edit page under the names the effect pages use (the background page and the enhance
 * page name its hooks differently): each hook answers the one of BasePhotoEditFragment that drives
 * the enter/exit animations and the layout (preview/display bitmap for the enter picture,
 * result/current for the exit, expanded/collapsed panels, display rects); a hook a page leaves
 * alone keeps the base's answer. It also holds the loading overlay over the editor container,
 * and gives its pages their injected field and the app's view-model factory (as the Hilt bases).
 */
public abstract class BaseEditFragment extends BasePhotoEditFragment {

    @Override
    public void R(Context context) {
        super.R(context);
        HiltComponents.get().injectEditPage(this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The loading overlay, while shown. */
    public View loadingView;

    // ---- enter/exit pictures ----

    public Bitmap getDisplayBitmap() {
        return getSnapshotBitmap();
    }

    public Bitmap getPreviewBitmap() {
        return getDisplayBitmap();
    }

    @Override
    public Bitmap getEnterBitmap() {
        return getPreviewBitmap();
    }

    public Matrix getPreviewMatrix() {
        return super.getEnterMatrix();
    }

    @Override
    public Matrix getEnterMatrix() {
        return getPreviewMatrix();
    }

    public Bitmap getCurrentBitmap() {
        return getCurBitmap();
    }

    public Bitmap getResultBitmap() {
        return getCurrentBitmap();
    }

    @Override
    public Bitmap getExitBitmap() {
        return getResultBitmap();
    }

    public Matrix getCurrentMatrix() {
        return getCurMatrix();
    }

    @Override
    public Matrix getExitMatrix() {
        return getCurrentMatrix();
    }

    // ---- panels and rects ----

    public int getTopOffset() {
        return getPreviewBottomHeight();
    }

    public int getExpandedPanelHeight() {
        return getTopOffset();
    }

    @Override
    public int getPanelHeight() {
        return getExpandedPanelHeight();
    }

    public int getBottomOffset() {
        return getBottomSheetHeight();
    }

    public int getCollapsedPanelHeight() {
        return getBottomOffset();
    }

    @Override
    public int getToolbarHeight() {
        return getCollapsedPanelHeight();
    }

    public int getExpandedContainerId() {
        return super.getTopViewId();
    }

    /** The container the page hides while it shows: the one its pages name dq (the tools panel, back in resetState). */
    @Override
    public int getTopViewId() {
        return getCollapsedContainerId();
    }

    public int getContainerId() {
        return getContentViewId();
    }

    public int getCollapsedContainerId() {
        return getContainerId();
    }

    /** The container the page shows while it is up (dl for the background page). */
    @Override
    public int getBottomViewId() {
        return getExpandedContainerId();
    }

    public Rect computeContentRect(int width, int height) {
        return calcCropRect(width, height);
    }

    public Rect getExpandedDisplayRect(int width, int height) {
        return computeContentRect(width, height);
    }

    @Override
    public Rect computeImageRect(int width, int height) {
        return getExpandedDisplayRect(width, height);
    }

    /** The picture's area; by default the whole display area. */
    public Rect computeBoundsRect(int width, int height) {
        return calcFullRect(width, height);
    }

    public Rect getCollapsedDisplayRect(int width, int height) {
        return computeBoundsRect(width, height);
    }

    @Override
    public Rect createImageRect(int width, int height) {
        return getCollapsedDisplayRect(width, height);
    }

    // ---- switches ----

    public boolean allowsBackNavigation() {
        return isCanvasEnabled();
    }

    @Override
    public boolean isEnterAnimated() {
        return allowsBackNavigation();
    }

    public boolean supportsRotation() {
        return isToolbarVisible();
    }

    @Override
    public boolean shouldShowOverlay() {
        return supportsRotation();
    }

    public boolean showsBottomBar() {
        return isBottomBarVisible();
    }

    @Override
    public boolean useItemAnimation() {
        return showsBottomBar();
    }

    public boolean isFullscreenAllowed() {
        return cancelLayoutOnTempSave();
    }

    @Override
    public boolean hasOverlayMode() {
        return isFullscreenAllowed();
    }

    public boolean isNetworkRequired() {
        return isWatermarkHidden();
    }

    @Override
    public boolean isPortraitMode() {
        return isNetworkRequired();
    }

    public boolean isProcessingAllowed() {
        return isPremiumEnabled();
    }

    public boolean isWatermarkEnabled() {
        return false;
    }

    public boolean isZoomEnabled() {
        return true;
    }

    public boolean isDragEnabled() {
        return !isCamera();
    }

    public boolean isCompareEnabled() {
        return hasCompareControl();
    }

    public boolean hasCompareControl() {
        return false;
    }

    public boolean isDoubleTapEnabled() {
        return isZoomEnabled();
    }

    public boolean isSaveEnabled() {
        return true;
    }

    public boolean keepsOriginalBitmap() {
        return false;
    }

    /** The layout of the page's toolbar, 0 when it has none. */
    public int getLayoutId() {
        return 0;
    }

    // ---- page events ----

    @Override
    public void onViewReady(View view) {
        initView(view);
    }

    public void initView(View view) {
        onViewCreated(view);
    }

    /** The page's view is made; the page sets it up here. */
    public void onViewCreated(View view) {
    }

    public void onProClick() {
    }

    /** The panel went back to its first state (true: with the picture reset as well). */
    public void onPanelReset(boolean resetPicture) {
    }

    /** Shows the original picture's icon (true) or the edited one's on the compare button. */
    public void setToggleIcon(boolean original) {
    }

    /** Sets the compare button after the shown picture changed. */
    public final void updateUIButtons() {
        if (isCompareEnabled()) {
            setToggleIcon(ViewUtils.isViewShown(originView));
        }
    }

    // ---- containers ----

    public final ViewGroup getEditorContainer() {
        return getContainerView();
    }

    public final ViewGroup getPreviewContainer() {
        return getContainerView();
    }

    /** Hides the page's preview container. */
    public final void clearPreview() {
        ViewUtils.setVisible(getContainerView(), false);
    }

    /** Shows the edited picture again in place of the original. */
    public final void resetDisplayView() {
        if (originView != null) {
            ViewUtils.setVisibilityIfChanged(View.INVISIBLE, originView);
        }
        showDisplayView();
    }

    /** Closes the layout panel. */
    public final void resetEditLayout() {
        hideLayout();
    }

    // ---- loading ----

    public final void showLoading() {
        ViewGroup container = getEditorContainer();
        if (loadingView == null && container != null) {
            ProgressBar bar = new ProgressBar(j0());
            container.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = bar;
        }
    }

    public final boolean isLoadingShown() {
        return loadingView != null && loadingView.isShown();
    }

    public final void hideLoading() {
        View view = loadingView;
        loadingView = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Busy while loading or while the picture animates. */
    public final boolean isBusy() {
        return isLoadingShown() || (animationHelper != null && animationHelper.animationView.animator != null
                && animationHelper.animationView.animator.isRunning());
    }

    /** True while this page's own save runs (the enhance page's apply). */
    public boolean saveInProgress;

    public final boolean isSaveInProgress() {
        return saveInProgress;
    }

    // ---- closing ----

    public final void closeFragment() {
        onExitRequested();
    }

    public final void closeFragment(Class<?> cls) {
        FragmentNavigator.popFragmentByClass(h0(), cls);
    }

    public final void removeFragment(Class<?> cls) {
        FragmentNavigator.removeFragmentByClass(h0(), cls);
    }

    // ---- the same hooks under the outline page's and the neon page's names (each answers the
    // base's default unless the page gives it) ----

    public boolean isCanvasEnabled() {
        return isHideMenu();
    }

    public boolean isHideMenu() {
        return super.isEnterAnimated();
    }

    public boolean isToolbarVisible() {
        return cancelLayoutOnBackPressed();
    }

    public boolean cancelLayoutOnBackPressed() {
        return super.shouldShowOverlay();
    }

    public boolean isBottomBarVisible() {
        return cancelLayoutOnDrawer();
    }

    public boolean cancelLayoutOnDrawer() {
        return super.useItemAnimation();
    }

    public boolean cancelLayoutOnTempSave() {
        return super.hasOverlayMode();
    }

    public boolean isWatermarkHidden() {
        return useStatusBar();
    }

    public boolean useStatusBar() {
        return super.isPortraitMode();
    }

    public boolean isPremiumEnabled() {
        return fitStatusBar();
    }

    public boolean fitStatusBar() {
        return true;
    }

    /** Whether the page works on a camera picture (no dragging then). */
    public boolean isCamera() {
        return false;
    }

    public Bitmap getSnapshotBitmap() {
        return getOutputBitmap();
    }

    public Bitmap getOutputBitmap() {
        return super.getEnterBitmap();
    }

    public Bitmap getCurBitmap() {
        return super.getExitBitmap();
    }

    public Matrix getCurMatrix() {
        return super.getExitMatrix();
    }

    public int getPreviewBottomHeight() {
        return super.getPanelHeight();
    }

    public int getBottomSheetHeight() {
        return getEditBottomHeight();
    }

    public int getEditBottomHeight() {
        return super.getToolbarHeight();
    }

    public int getContentViewId() {
        return getEditContainerId();
    }

    public int getEditContainerId() {
        return super.getBottomViewId();
    }

    public Rect calcCropRect(int width, int height) {
        return getPreviewImageRect(width, height);
    }

    public Rect getPreviewImageRect(int width, int height) {
        return super.computeImageRect(width, height);
    }

    public Rect calcFullRect(int width, int height) {
        return getEditImageRect(width, height);
    }

    /** The picture's area; by default the whole display area. */
    public Rect getEditImageRect(int width, int height) {
        return computeImageRect(width, height);
    }

    /** The page's title/log name. */
    public String getTitleText() {
        return super.getFragmentTag();
    }

    @Override
    public String getFragmentTag() {
        return getTitleText();
    }

    /** The compare button of the edit screen (hold to see the original) and its top action bar. */
    public View compareView;
    public View topActionView;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        compareView = tabBar;
        topActionView = bottomPanel;
        return view;
    }

    /** The container the page lays its own editor view over the picture in. */
    public final ViewGroup getOverlayContainer() {
        return getContainerView();
    }

    public final ViewGroup getContentContainer() {
        return getContainerView();
    }

    /** Closes the page of the given class (the exit animation runs first). */
    public final void openPage(Class<?> cls) {
        openActivity(cls);
    }

    public final void goBack() {
        onExitRequested();
    }

    /** Brings the edit screen's bottom bar back as the page leaves. */
    public final void resetState() {
        showBottomBar();
    }

    public final boolean isTaskRunning() {
        return isBusy();
    }
}
