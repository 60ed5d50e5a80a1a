/*
 * Base of the photo adjust page. d0 looks up the edit views through h0(), shrinks the preview area
 * to the aspect rect minus the top offset, hides the toolbar and then passes control to the
 * subclass through onViewCreated and O. V sets viewDestroyed, lays the preview out again as the
 * aspect rect minus the 133dp bottom bar, and shows the display and the toolbar again.
 * updateLayout is the one place that resizes the preview container, refits the image and sets the
 * bar height. Subclasses override the offset, rect and state hooks; the defaults report no edits
 * and return the display's current bitmap and matrix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;

public abstract class ImageAdjustFragmentBase extends BaseFragment {
    public FrameLayout displayContainer;
    public EditDisplayView editDisplay;
    /**
     * Set in d0 from computeRect and used there to size the layout.
     */
    public Rect previewRect;

    static {
        StringDecoder.c("", "");
    }

    @Override
    public void R(Context context) {
        super.R(context);
        // Injects through the app-wide component; the cast fails for any subclass that is not an
        // ImageAdjustFragment.
        HiltComponents.get().injectImageAdjustFragment((ImageAdjustFragment) this);
    }

    @Override
    public void V() {
        super.V();
        // Set before the layout is restored; d0 clears it again.
        viewDestroyed = true;
        Context requireContext = j0();
        StringDecoder.c("", "");
        Rect aspectRect = ViewUtils.getAspectRect(requireContext);
        // The closing layout is the aspect rect minus the 133dp bottom bar; mask 8 leaves flag 4
        // unset, so the bar height passed is used as given.
        Rect computeRect = computeEditRect(aspectRect.width(), aspectRect.height());
        updateLayout(this, computeRect.width(), computeRect.height(), getBottomBarHeightPx(), 8);
        EditDisplayView editDisplayView = this.editDisplay;
        ViewUtils.visible(editDisplayView, true);
        setToolbarVisible(true);
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics3.e(inflater, "inflater");
        return null;
    }

    /**
     * Sizes R.id.a4q to width by height, takes its top and bottom margins from getEmptyRect,
     * refits the photo to the same size and sets the height of R.id.dn. For example d0 passes a
     * bar height of 0 with mask 12; since 12 & 4 = 4, the bar gets the 178dp top offset instead.
     */
    public static void updateLayout(ImageAdjustFragmentBase baseEditFragment, int width, int height, int barHeight, int defaultsMask) {
        // flag 4 selects the default bar height
        if ((defaultsMask & 4) != 0) {
            barHeight = baseEditFragment.getToolbarHeightPx();
        }
        Rect emptyRect = baseEditFragment.getEmptyRect();
        AppState.INSTANCE.getClass();
        View view = baseEditFragment.h0().findViewById(R.id.a4q);
        Intrinsics3.d(view, StringDecoder.c("", ""));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics3.c(layoutParams, StringDecoder.c("", ""));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // These writes change the existing params object; the setLayoutParams call below is what
        // makes the view lay itself out again.
        marginLayoutParams.width = width;
        marginLayoutParams.height = height;
        marginLayoutParams.topMargin = emptyRect.top;
        marginLayoutParams.bottomMargin = emptyRect.bottom;
        View view1 = baseEditFragment.h0().findViewById(R.id.a4q);
        Intrinsics3.d(view1, StringDecoder.c("", ""));
        view1.setLayoutParams(marginLayoutParams);
        EditDisplayView editDisplayView = baseEditFragment.editDisplay;
        // editDisplay is null until d0 has looked it up, so an earlier call only resizes the
        // container.
        if (editDisplayView != null) {
            editDisplayView.fitImage(width, height);
        }
        View view2 = baseEditFragment.h0().findViewById(R.id.dn);
        Intrinsics3.d(view2, StringDecoder.c("", ""));
        // The height is written to the params without a setLayoutParams call, so it takes effect
        // the next time that view is laid out.
        view2.getLayoutParams().height = barHeight;
    }

    public final void navigateTo(Class<?> cls) {
        FragmentNavigator.popFragmentByClass(h0(), cls);
    }

    @Override
    public void d0(View view, Bundle savedInstanceState) {
        Intrinsics3.e(view, "view");
        super.d0(view, savedInstanceState);
        // These views come from h0(), not from view, so they sit outside this page's own layout.
        this.editDisplay = (EditDisplayView) h0().findViewById(R.id.n0);
        this.displayContainer = (FrameLayout) h0().findViewById(R.id.dk);
        Context requireContext = j0();
        StringDecoder.c("", "");
        Rect aspectRect = ViewUtils.getAspectRect(requireContext);
        // The preview while the page is open: for example a 1080x2000 aspect rect at density 3
        // gives 1080x(2000-534) = 1080x1466.
        this.previewRect = computeRect(aspectRect.width(), aspectRect.height());
        int width = this.previewRect.width();
        Rect rect = this.previewRect;
        Intrinsics3.b(rect);
        // Mask 12 sets flag 4, so the 0 passed here is replaced by the toolbar height.
        updateLayout(this, width, rect.height(), 0, 12);
        setToolbarVisible(false);
        // All view fields are filled before onViewCreated and O run, so subclasses can use
        // editLayout, compareButton and saveButton there.
        this.viewDestroyed = false;
        this.editDisplayView = this.editDisplay;
        this.editLayout = (EditLayoutNewView) h0().findViewById(R.id.mt);
        this.compareButton = h0().findViewById(R.id.gq);
        this.saveButton = h0().findViewById(R.id.h_);
        onViewCreated(view);
        O();
    }

    public Rect computeRect(int i, int i2) {
        return getTopRect(i, i2);
    }

    /**
     * No margins by default; a subclass returns a rect whose top and bottom become the container's
     * margins.
     */
    public Rect getEmptyRect() {
        return new Rect(0, 0, 0, 0);
    }

    public final void setToolbarVisible(boolean z) {
        View findViewById = h0().findViewById(R.id.mz);
        Intrinsics3.d(findViewById, StringDecoder.c("", ""));
        ViewUtils.visible(findViewById, z);
    }

    public int getToolbarHeightPx() {
        return getTopOffset();
    }

    /**
     * V uses this for the closing layout; by default it is the bottom rect.
     */
    public Rect computeEditRect(int i, int i2) {
        return getBottomRect(i, i2);
    }

    public int getBottomBarHeightPx() {
        return getBottomOffset();
    }

    public final ViewGroup getEditContainer() {
        View findViewById = h0().findViewById(R.id.aa4);
        Intrinsics3.d(findViewById, StringDecoder.c("", ""));
        return (ViewGroup) findViewById;
    }

    // ---- the adjust page's names for the hooks above and its views ----

    /** The photo display of the edit screen (the same view as {@link #editDisplay}). */
    public EditDisplayView editDisplayView;
    /** The edit screen's layout panel that holds the filter surface. */
    public EditLayoutNewView editLayout;
    public View compareButton;
    public View saveButton;
    public boolean viewDestroyed;
    public boolean busy;

    /** The page's view is made: its own set-up. */
    public void onViewCreated(View view) {
    }

    /** The enter layout is done and the page can take touches. */
    public void onReady() {
    }

    public boolean isBusy() {
        return busy;
    }

    public final void closeFragment(Class<?> cls) {
        navigateTo(cls);
    }

    /** Leaves the page without applying it. */
    public void closeEditor() {
        // Pops this page's own class, which is how the page closes without applying anything.
        navigateTo(getClass());
    }

    /**
     * This and isSaveEnabled both default to false, so a subclass that overrides neither reports
     * no edit and nothing to save.
     */
    public boolean isEditEnabled() {
        return false;
    }

    public boolean isSaveEnabled() {
        return false;
    }

    public Bitmap getSourceBitmap() {
        return editDisplay != null ? editDisplay.getCurBitmap() : null;
    }

    public Matrix getSourceMatrix() {
        return editDisplay != null ? editDisplay.getCurMatrix() : null;
    }

    /**
     * By default the result is the unchanged source bitmap, and the matrix is likewise the source
     * matrix, until a subclass overrides them.
     */
    public Bitmap getResultBitmap() {
        return getSourceBitmap();
    }

    public Matrix getCurrentImageMatrix() {
        return getSourceMatrix();
    }

    public int getTopOffset() {
        // 178dp, e.g. 534 px at density 3.
        return DensityUtil.dpToPx(j0(), 178.0f);
    }

    public int getBottomOffset() {
        return DensityUtil.dpToPx(j0(), 133.0f);
    }

    /** The preview rect while the page is open. */
    public Rect getTopRect(int width, int height) {
        // For example, 1080x2000 at density 3 gives the rect 0,0,1080,1466.
        return new Rect(0, 0, width, height - getTopOffset());
    }

    /** The rect the photo goes back to when the page closes. */
    public Rect getBottomRect(int width, int height) {
        // Uses 133dp directly instead of getBottomOffset, so overriding getBottomOffset changes
        // the bar height but not this rect.
        return new Rect(0, 0, width, height - DensityUtil.dpToPx(j0(), 133.0f));
    }

    /** The container the page's panel goes in. */
    public int getContainerId() {
        // This and getPanelId both default to -1; a subclass overrides them to name its own ids.
        return -1;
    }

    public int getPanelId() {
        return -1;
    }

    /** The page's view and the edit layout are up: the page sets its editing surface up over them. */
    public void O() {
    }

    /** Back pressed on the page (the edit screen passes it on): the page closes without applying. */
    public void onExitRequested() {
        // Delegates to closeEditor, so overriding closeEditor also changes what back does.
        closeEditor();
    }
}
