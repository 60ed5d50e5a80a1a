/*
 * Gives typed access to the age edit page's views, found by ID once after inflation. The inflate
 * methods build the layout detached, attach it by hand when asked, and pass it to bind. Bind
 * checks each required view in a fixed order and throws on the first one missing, naming its
 * resource. Three views are kept under two field names each, so both names of a pair reach the
 * same view, and a change made through one shows through the other. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

/** View binding of the AI age edit page (R.layout.a3). */
public final class AiAgeEditBinding {
    /**
     * The inflated root; getRoot and rootLayout return this same view.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView touchButton;
    public final AppCompatTextView saveButton;
    /**
     * AiAgeProBannerShow makes this visible as the banner slides in.
     */
    public final LinearLayout proBanner;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bannerOverlay;
    public final FrameLayout bannerButton;
    public final FrameLayout adContainer;
    /**
     * Holds both pictures: AiAgePreviewUpdate gives it the original and the result, and
     * AiAgeCompareTouchListener switches its mode while the compare button is pressed.
     */
    public final GradualInteractiveImageView previewImage;
    public final FrameLayout previewContainer;
    /**
     * Filled by AiAgeBannerAnimationLoader from the promotion folder, then made visible and played
     * once the load reports back.
     */
    public final CustomLottieAnimationView bannerImage;
    public final AppCompatImageView bannerIcon;
    public final AppCompatTextView bannerTitle;
    public final RecyclerView styleList;
    /** The style list under the name the list collector gives it. */
    public final RecyclerView recyclerView;
    public final View topSpace;
    public final View bottomSpace;
    /** The page's root and the preview frame under the names the ratio fitting uses (the frame takes the photo's ratio). */
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentView;

    /**
     * Stores its arguments without checks, so any caller other than bind must pass non-null views;
     * bind passes only views it has found.
     */
    public AiAgeEditBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView touchButton, AppCompatTextView saveButton, LinearLayout proBanner, ConstraintLayout contentLayout, ConstraintLayout bannerOverlay, FrameLayout bannerButton, FrameLayout adContainer, GradualInteractiveImageView previewImage, FrameLayout previewContainer, CustomLottieAnimationView bannerImage, AppCompatImageView bannerIcon, AppCompatTextView bannerTitle, RecyclerView styleList, View topSpace, View bottomSpace) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.touchButton = touchButton;
        this.saveButton = saveButton;
        this.proBanner = proBanner;
        this.contentLayout = contentLayout;
        this.bannerOverlay = bannerOverlay;
        this.bannerButton = bannerButton;
        this.adContainer = adContainer;
        this.previewImage = previewImage;
        this.previewContainer = previewContainer;
        this.bannerImage = bannerImage;
        this.bannerIcon = bannerIcon;
        this.bannerTitle = bannerTitle;
        this.styleList = styleList;
        // These are aliases, not copies: recyclerView, rootLayout and contentView hold the same
        // objects as styleList, rootView and previewContainer.
        this.recyclerView = styleList;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.rootLayout = rootView;
        this.contentView = previewContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AiAgeEditBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout is returned unattached.
        return inflate(inflater, null, false);
    }

    public static AiAgeEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the call returns the layout's own root for bind;
        // with true it would return the parent instead. When attachToParent is true the parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.a3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the whole tree under rootView. The checks run in a fixed order, so when
     * several views are absent the exception names the first absent one in that order, for example
     * R.id.em before R.id.es.
     */
    public static AiAgeEditBinding bind(View rootView) {
        // findViewById is generic here, so each result is cast to the declared type; a view of
        // another class under that ID throws ClassCastException.
        AppCompatImageView backButton = rootView.findViewById(R.id.em);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.em));
        }
        AppCompatImageView touchButton = rootView.findViewById(R.id.es);
        if (touchButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.es));
        }
        AppCompatTextView saveButton = rootView.findViewById(R.id.g8);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.g8));
        }
        CardView unused_g9 = rootView.findViewById(R.id.g9);
        if (unused_g9 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.g9));
        }
        LinearLayout proBanner = rootView.findViewById(R.id.h_);
        if (proBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.h_));
        }
        ConstraintLayout contentLayout = rootView.findViewById(R.id.jg);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jg));
        }
        ConstraintLayout bannerOverlay = rootView.findViewById(R.id.jp);
        if (bannerOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.jp));
        }
        FrameLayout bannerButton = rootView.findViewById(R.id.qd);
        if (bannerButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qd));
        }
        FrameLayout adContainer = rootView.findViewById(R.id.qg);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.qg));
        }
        GradualInteractiveImageView previewImage = rootView.findViewById(R.id.sm);
        if (previewImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sm));
        }
        FrameLayout previewContainer = rootView.findViewById(R.id.sn);
        if (previewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sn));
        }
        CustomLottieAnimationView bannerImage = rootView.findViewById(R.id.a4u);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a4u));
        }
        AppCompatImageView bannerIcon = rootView.findViewById(R.id.a4v);
        if (bannerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a4v));
        }
        AppCompatTextView bannerTitle = rootView.findViewById(R.id.a4x);
        if (bannerTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a4x));
        }
        RecyclerView styleList = rootView.findViewById(R.id.a7x);
        if (styleList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.a7x));
        }
        View topSpace = rootView.findViewById(R.id.acx);
        if (topSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.acx));
        }
        View bottomSpace = rootView.findViewById(R.id.ak9);
        if (bottomSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ak9));
        }
        // Reached only when every lookup has found its view, so the constructor gets no nulls from
        // here.
        return new AiAgeEditBinding((ConstraintLayout) rootView, backButton, touchButton, saveButton, proBanner, contentLayout, bannerOverlay, bannerButton, adContainer, previewImage, previewContainer, bannerImage, bannerIcon, bannerTitle, styleList, topSpace, bottomSpace);
    }
}
