/*
 * Holds the views of three different layouts under one type, and each layout is filled by its own
 * constructor: the template editor page, the adjust panel and the report dialog. Each constructor
 * sets root plus its own fields, and every field of the other layouts stays null. A caller must
 * therefore read only the fields of the layout it built. getRoot serves all three layouts, and
 * getJiePingLayout builds its strip lazily from root's context.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import melvorio.photoeditor.cartoon.ui.widget.CustomTabLayout;

/**
 * View binding of two layouts under one name: the template editor page (ImageEditTemplateActivity,
 * R.layout.as: containers, ad frames, remove-ads bar, loading, header) and the adjust panel
 * (AdjustFragment, R.layout.eh: top view, colour row, seek bar, tabs).
 */
public final class EditorBinding {

    /**
     * Typed as ViewGroup so that the FrameLayout, ConstraintLayout and LinearLayout roots of the
     * three layouts all fit. It is the only final field, and every constructor sets it.
     */
    public final ViewGroup root;
    // template editor page
    public FrameLayout bannerLayout;
    public FrameLayout editContainer;
    public FrameLayout editOverlayContainer;
    public FrameLayout templatesContainer;
    public FrameLayout maskLayout;
    public FrameLayout fullScreenContainer;
    public FrameLayout bottomContainer;
    public FrameLayout bottomPanelContainer;
    public FrameLayout bottomMenuContainer;
    public FrameLayout adContainer;
    public FrameLayout adPlaceholder;
    public FrameLayout previewContainer;
    public FrameLayout popupContainer;
    public SimpleViewBinding removeAdsBinding;
    public LoadingLayoutBinding loadingBinding;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout topContainer;
    public HeaderBinding header;
    /**
     * The page constructor sets this to the same HeaderBinding as header, so both names reach one
     * object. It is null for the other two layouts.
     */
    public HeaderBinding bannerGroup;
    public View statusBarView;
    // adjust panel
    public View topView;
    public LinearLayout colorContainer;
    public View seekBar;
    public CustomTabLayout tabLayout;

    /**
     * Page constructor: stores each view in the field of the same name and copies header into both
     * header and bannerGroup. The adjust-panel and report-dialog fields stay null.
     */
    public EditorBinding(FrameLayout root, FrameLayout bannerLayout, FrameLayout editContainer, FrameLayout editOverlayContainer,
            FrameLayout templatesContainer, FrameLayout maskLayout, FrameLayout fullScreenContainer, FrameLayout bottomContainer,
            FrameLayout bottomPanelContainer, FrameLayout bottomMenuContainer, FrameLayout adContainer, FrameLayout adPlaceholder,
            FrameLayout previewContainer, FrameLayout popupContainer, SimpleViewBinding removeAdsBinding,
            LoadingLayoutBinding loadingBinding, FrameLayout contentRoot, CoordinatorLayout coordinatorLayout,
            FrameLayout topContainer, HeaderBinding header, View statusBarView) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.editContainer = editContainer;
        this.editOverlayContainer = editOverlayContainer;
        this.templatesContainer = templatesContainer;
        this.maskLayout = maskLayout;
        this.fullScreenContainer = fullScreenContainer;
        this.bottomContainer = bottomContainer;
        this.bottomPanelContainer = bottomPanelContainer;
        this.bottomMenuContainer = bottomMenuContainer;
        this.adContainer = adContainer;
        this.adPlaceholder = adPlaceholder;
        this.previewContainer = previewContainer;
        this.popupContainer = popupContainer;
        this.removeAdsBinding = removeAdsBinding;
        this.loadingBinding = loadingBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.topContainer = topContainer;
        this.header = header;
        this.bannerGroup = header;
        this.statusBarView = statusBarView;
    }

    /**
     * Adjust-panel constructor: only root and these four views are set. Every page field,
     * including the loading and header bindings, reads null.
     */
    public EditorBinding(ConstraintLayout root, View topView, LinearLayout colorContainer, View seekBar, CustomTabLayout tabLayout) {
        this.root = root;
        this.topView = topView;
        this.colorContainer = colorContainer;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
    }

    /** The report dialog's views (R.layout.ds). */
    public View cancelButton;
    public View reportButton;
    public View titleText;
    public View countText;

    /**
     * Report-dialog constructor: the buttons and texts are stored in the View-typed fields
     * declared just above. All page and panel fields stay null.
     */
    public EditorBinding(LinearLayout root, Button cancelButton, Button reportButton, TextView titleText, TextView countText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.reportButton = reportButton;
        this.titleText = titleText;
        this.countText = countText;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /** The screenshot strip of the template page (a LinearLayout; the page adds it when it shows it). */
    public static final class JiePingBinding {
        public final LinearLayout rootLayout;

        public JiePingBinding(LinearLayout rootLayout) {
            this.rootLayout = rootLayout;
        }
    }

    /**
     * Created on the first request and then kept, so every call returns the same strip.
     */
    private JiePingBinding jiePing;

    public JiePingBinding getJiePingLayout() {
        // The strip is built from root's context with no parent. Attaching it to a view tree is
        // left to the caller.
        if (jiePing == null) {
            jiePing = new JiePingBinding(new LinearLayout(root.getContext()));
        }
        return jiePing;
    }
}
