/*
 * Holds typed references to the views of the AI baby edit page so the page reads them without
 * searching again. A caller gets one through inflate, which inflates R.layout.a6 and passes the
 * root to bind, or by calling bind on a root it already has. bind looks up every required id,
 * throws at the first missing one, and hands the found views to the constructor. The root becomes
 * rootView, which getRoot returns, and titleText is also returned by getStatusText.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the AI baby edit page (R.layout.a6). */
public final class BabyBinding {
    /**
     * The inflated layout root; bind casts the view it is given to ConstraintLayout, so a root of
     * another type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final LinearLayout tabOne;
    public final LinearLayout tabTwo;
    public final LinearLayout tabThree;
    public final FrameLayout submitContainer;
    public final View selectButton;
    public final LinearLayout generateButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout progressLayout;
    public final FrameLayout frameContainer;
    /**
     * The one preview view bind finds; resultImage points at this same object, so an image set
     * through either name changes the same preview.
     */
    public final ShapeableImageView imagePreview;
    /** The preview under the name the result step gives it. */
    public final ShapeableImageView resultImage;
    public final CardView imageCard;
    public final AppCompatImageView resultImageOne;
    public final AppCompatImageView resultImageTwo;
    public final View topBar;
    public final AppCompatTextView titleText;

    /**
     * Stores views that were already found and does no lookup or null check itself, so a caller
     * other than bind must pass the right non-null views. imagePreview is stored twice, as
     * imagePreview and resultImage.
     */
    public BabyBinding(ConstraintLayout rootView, AppCompatImageView backButton, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree, FrameLayout submitContainer, View selectButton, LinearLayout generateButton, ConstraintLayout contentLayout, ConstraintLayout resultLayout, ConstraintLayout progressLayout, FrameLayout frameContainer, ShapeableImageView imagePreview, CardView imageCard, AppCompatImageView resultImageOne, AppCompatImageView resultImageTwo, View topBar, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.submitContainer = submitContainer;
        this.selectButton = selectButton;
        this.generateButton = generateButton;
        this.contentLayout = contentLayout;
        this.resultLayout = resultLayout;
        this.progressLayout = progressLayout;
        this.frameContainer = frameContainer;
        this.imagePreview = imagePreview;
        // Aliases imagePreview rather than holding a second view.
        this.resultImage = imagePreview;
        this.imageCard = imageCard;
        this.resultImageOne = resultImageOne;
        this.resultImageTwo = resultImageTwo;
        this.topBar = topBar;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static BabyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the root by hand, so bind receives the
     * layout root; if the inflater attached it, the call would return parent instead. With
     * attachToParent true, parent must be non-null or addView throws.
     */
    public static BabyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in turn and stops at the first one missing, throwing NullPointerException.
     * A found view of another class than its variable fails with ClassCastException at that
     * assignment.
     */
    public static BabyBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.ec);
        if (backButton == null) {
            // getResourceName turns the int id into its full resource name, so the message shows
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ec));
        }
        LinearLayout tabOne = rootView.findViewById(R.id.fm);
        if (tabOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fm));
        }
        LinearLayout tabTwo = rootView.findViewById(R.id.fn);
        if (tabTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fn));
        }
        LinearLayout tabThree = rootView.findViewById(R.id.fo);
        if (tabThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fo));
        }
        FrameLayout submitContainer = rootView.findViewById(R.id.g5);
        if (submitContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.g5));
        }
        View selectButton = rootView.findViewById(R.id.gj);
        if (selectButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gj));
        }
        LinearLayout generateButton = rootView.findViewById(R.id.gy);
        if (generateButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gy));
        }
        ConstraintLayout unused_j1 = rootView.findViewById(R.id.j1);
        if (unused_j1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.j1));
        }
        ConstraintLayout contentLayout = rootView.findViewById(R.id.jg);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jg));
        }
        ConstraintLayout resultLayout = rootView.findViewById(R.id.jh);
        if (resultLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jh));
        }
        ConstraintLayout progressLayout = rootView.findViewById(R.id.jt);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jt));
        }
        FrameLayout frameContainer = rootView.findViewById(R.id.qg);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qg));
        }
        ShapeableImageView imagePreview = rootView.findViewById(R.id.sm);
        if (imagePreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sm));
        }
        CardView imageCard = rootView.findViewById(R.id.sn);
        if (imageCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sn));
        }
        AppCompatImageView resultImageOne = rootView.findViewById(R.id.vq);
        if (resultImageOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vq));
        }
        AppCompatImageView resultImageTwo = rootView.findViewById(R.id.vr);
        if (resultImageTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vr));
        }
        LinearLayout unused_zr = rootView.findViewById(R.id.zr);
        if (unused_zr == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.zr));
        }
        View topBar = rootView.findViewById(R.id.acx);
        if (topBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.acx));
        }
        TextView unused_aff = rootView.findViewById(R.id.aff);
        if (unused_aff == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aff));
        }
        TextView unused_afg = rootView.findViewById(R.id.afg);
        if (unused_afg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afg));
        }
        TextView unused_afh = rootView.findViewById(R.id.afh);
        if (unused_afh == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afh));
        }
        TextView unused_afi = rootView.findViewById(R.id.afi);
        if (unused_afi == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.afi));
        }
        AppCompatTextView titleText = rootView.findViewById(R.id.aha);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aha));
        }
        // The arguments follow the constructor's parameter order exactly. Several neighbours share
        // a type (the tabs and the generate button, the three ConstraintLayouts, the two result
        // images), so a swap would still compile and bind the wrong view.
        return new BabyBinding((ConstraintLayout) rootView, backButton, tabOne, tabTwo, tabThree, submitContainer, selectButton, generateButton, contentLayout, resultLayout, progressLayout, frameContainer, imagePreview, imageCard, resultImageOne, resultImageTwo, topBar, titleText);
    }

    /** The page's text that tells what is being made (the result collector's name of titleText). */
    public AppCompatTextView getStatusText() {
        return titleText;
    }
}
