/*
 * Routes each layout and animation hook of BasePhotoEditFragment through a second overridable
 * method, which by default calls the base's own version. A subclass can therefore override either
 * name with the same effect. The base calls the overridden hook, that hook forwards to the named
 * method, and the named method reaches super. createImageRect is the exception: it calls the
 * abstract getContentRectCropped, so every subclass must supply that rectangle. R also injects the
 * page's dependencies after the base's attach step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The photo edit page under the names its editor tools use: each hook here answers the one of
 * BasePhotoEditFragment that drives the enter/exit animations and the layout (crop bitmap and
 * matrix for the enter picture, display ones for the exit, editor/toolbar views, content rects,
 * insets, panel transitions); by default a hook keeps the base's answer.
 */
public abstract class BaseEditorFragment extends BasePhotoEditFragment {

    /**
     * Injection runs after super.R so the base step is done first. Because of the cast, a subclass
     * that is not an EditFragment fails here with a ClassCastException.
     */
    @Override
    public void R(Context context) {
        super.R(context);
        HiltComponents.get().injectEditFragment((EditFragment) this);
    }

    /**
     * This default calls super.isEnterAnimated directly, because calling the overridden
     * isEnterAnimated would bounce back here endlessly. Every other default in this class avoids
     * its override the same way.
     */
    public boolean allowBackNavigation() {
        return super.isEnterAnimated();
    }

    @Override
    public boolean isEnterAnimated() {
        return allowBackNavigation();
    }

    public boolean allowSwipeClose() {
        return super.shouldShowOverlay();
    }

    @Override
    public boolean shouldShowOverlay() {
        return allowSwipeClose();
    }

    public boolean allowTouchPassThrough() {
        return super.useItemAnimation();
    }

    @Override
    public boolean useItemAnimation() {
        return allowTouchPassThrough();
    }

    public boolean allowDragging() {
        return super.hasOverlayMode();
    }

    @Override
    public boolean hasOverlayMode() {
        return allowDragging();
    }

    public boolean hasWatermarkFeature() {
        return super.isPortraitMode();
    }

    @Override
    public boolean isPortraitMode() {
        return hasWatermarkFeature();
    }

    public boolean allowNestedScroll() {
        return super.canShowPanel();
    }

    @Override
    public boolean canShowPanel() {
        return allowNestedScroll();
    }

    public Bitmap getCropBitmap() {
        return super.getEnterBitmap();
    }

    @Override
    public Bitmap getEnterBitmap() {
        return getCropBitmap();
    }

    public Matrix getCropMatrix() {
        return super.getEnterMatrix();
    }

    @Override
    public Matrix getEnterMatrix() {
        return getCropMatrix();
    }

    public Bitmap getDisplayBitmap() {
        return super.getExitBitmap();
    }

    @Override
    public Bitmap getExitBitmap() {
        return getDisplayBitmap();
    }

    public Matrix getDisplayMatrix() {
        return super.getExitMatrix();
    }

    @Override
    public Matrix getExitMatrix() {
        return getDisplayMatrix();
    }

    public int getTopOffset() {
        return super.getPanelHeight();
    }

    @Override
    public int getPanelHeight() {
        return getTopOffset();
    }

    public int getBottomOffset() {
        return super.getToolbarHeight();
    }

    @Override
    public int getToolbarHeight() {
        return getBottomOffset();
    }

    public int getEditorViewId() {
        return super.getTopViewId();
    }

    @Override
    public int getTopViewId() {
        return getEditorViewId();
    }

    public int getToolbarId() {
        return super.getBottomViewId();
    }

    @Override
    public int getBottomViewId() {
        return getToolbarId();
    }

    public boolean isWatermarkEnabled() {
        return super.isPanelVisible();
    }

    @Override
    public boolean isPanelVisible() {
        return isWatermarkEnabled();
    }

    public Rect getContentRect(int width, int height) {
        return super.computeImageRect(width, height);
    }

    @Override
    public Rect computeImageRect(int width, int height) {
        return getContentRect(width, height);
    }

    /**
     * Has no default, so each subclass computes this rectangle from the given width and height.
     */
    public abstract Rect getContentRectCropped(int width, int height);

    @Override
    public Rect createImageRect(int width, int height) {
        return getContentRectCropped(width, height);
    }

    /**
     * Gets the size, panel height and padding that layoutImage receives. An override that leaves
     * out the super call also skips the base's layoutImage.
     */
    public void onInsetsChanged(int width, int height, int panelHeight, Rect padding) {
        super.layoutImage(width, height, panelHeight, padding);
    }

    @Override
    public void layoutImage(int width, int height, int panelHeight, Rect padding) {
        onInsetsChanged(width, height, panelHeight, padding);
    }

    /**
     * items is the list the base's collectTransitions works on, for entering (isEnter true) or
     * leaving. An override can add entries before or after the super call.
     */
    public void onFragmentsChanged(ArrayList items, boolean isEnter) {
        super.collectTransitions(items, isEnter);
    }

    @Override
    public void collectTransitions(ArrayList<AnimatorUtils.TransitionItem> items, boolean isEnter) {
        onFragmentsChanged(items, isEnter);
    }

    /** The editor activity's content container. */
    public final ViewGroup getContentContainer() {
        return getContainerView();
    }
}
