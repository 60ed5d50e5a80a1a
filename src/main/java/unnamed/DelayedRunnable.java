/*
 * A Runnable whose action depends on which constructor built it. run() checks the targets in a
 * fixed order: swap face page, then result page, then edit layout, and falls back to the consent
 * path through owner. The swap face path lays out the pager again and enables the page. The result
 * page path resizes the picture view to fit its parent at the bitmap's aspect ratio. The edit
 * layout path empties the overlay and drops the filter view. The fallback waits for the consent
 * session and then runs DelayedAction kind 3.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    /**
     * owner, startTime and timeout carry values only from the first constructor; the other
     * constructors set them to null and zero.
     */
    public final FirebaseAnalyticsBridge owner;
    public final long startTime;
    public final long timeout;

    public DelayedRunnable(FirebaseAnalyticsBridge firebaseAnalyticsBridge, long j, long j2) {
        this.owner = firebaseAnalyticsBridge;
        this.startTime = j;
        this.timeout = j2;
        this.editLayout = null;
        this.resultPage = null;
    }

    /** The edit layout whose filter surface goes once the adjust page has closed (kind 2). */
    public final melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView editLayout;

    public DelayedRunnable(melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView editLayout, int kind) {
        this.owner = null;
        this.startTime = 0L;
        this.timeout = 0L;
        this.editLayout = editLayout;
        this.resultPage = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The swap face page is checked first. It is also the only target field that is not final,
        // and the other constructors leave it null.
        if (swapFacePage != null) {
            if (swapFacePage.viewPager != null) {
                swapFacePage.viewPager.requestLayout();
            }
            swapFacePage.enabled = true;
            return;
        }
        if (resultPage != null) {
            fitToPicture(resultPage);
            return;
        }
        if (editLayout != null) {
            android.view.ViewGroup overlay = editLayout.overlayContainer;
            if (overlay != null) {
                overlay.removeAllViews();
            }
            editLayout.filterView = null;
            return;
        }
        // This path is reached only when no page or layout is set, and it needs owner's holder to
        // be a ConsentManagerHolder; checkState runs on the session before the whenReady callback
        // is registered.
        ConsentManager consentManager = (ConsentManager) ((ConsentManagerHolder) this.owner.holder).manager;
        ConsentSession consentSession = consentManager.session;
        ConsentManager.checkState(consentSession);
        consentSession.whenReady(new DelayedAction(this, 3));
    }

    /** The expression result page whose picture view takes the picture's ratio once laid out (kind 0). */
    public final melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity resultPage;

    public DelayedRunnable(melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity resultPage, int kind) {
        this.owner = null;
        this.startTime = 0L;
        this.timeout = 0L;
        this.editLayout = null;
        this.resultPage = resultPage;
    }

    /**
     * Returns without changes when there is no binding, when the bitmap is missing or recycled, or
     * when the parent has not been laid out yet and reports a zero size.
     */
    private static void fitToPicture(melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity page) {
        android.graphics.Bitmap bitmap = page.bitmap;
        if (page.binding == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        android.view.View image = page.binding.imageView;
        android.view.View area = (android.view.View) image.getParent();
        if (area.getWidth() <= 0 || area.getHeight() <= 0) {
            return;
        }
        // The smaller of the two ratios keeps the whole bitmap inside the parent; e.g. parent
        // 1080x1920 and bitmap 2000x1000 give min(0.54, 1.92) = 0.54, so the view becomes
        // 1080x540.
        float scale = Math.min(area.getWidth() / (float) bitmap.getWidth(), area.getHeight() / (float) bitmap.getHeight());
        android.view.ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = Math.round(bitmap.getWidth() * scale);
        params.height = Math.round(bitmap.getHeight() * scale);
        image.setLayoutParams(params);
    }

    /** The swap face page whose pager lays out again and takes clicks on resume (kind 8). */
    public melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity swapFacePage;

    public DelayedRunnable(melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity swapFacePage, int kind) {
        this.owner = null;
        this.startTime = 0L;
        this.timeout = 0L;
        this.editLayout = null;
        this.resultPage = null;
        this.swapFacePage = swapFacePage;
    }
}
