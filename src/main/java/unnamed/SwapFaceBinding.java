/*
 * Holds the views of three screens in one class of final fields: the face swap page, the face swap
 * result page and the portrait unlock page. Each constructor takes one screen's views and sets
 * every other field to null, so a field is usable only on a binding built by that screen's
 * constructor. root is set by all three constructors, and statusBarSpace by both the result and
 * the unlock constructors; every other view field belongs to one screen. getRoot hands back the
 * root whatever the screen.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;
import melvorio.photoeditor.cartoon.ui.widget.SwapFaceLayoutView;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

/**
 * View binding of three screens that the code builds under one name: the face swap page (its
 * frames and the swap layout), the face swap result page (bar buttons, preview card, share list,
 * video) and the portrait unlock page (face choice, unlock and pro buttons, ad frames). Each
 * constructor fills the views of its screen; the others stay null.
 */
public final class SwapFaceBinding {
    /**
     * Typed as a plain View because the constructors pass different root types: a ConstraintLayout
     * for the result and unlock pages, and a FrameLayout for the face swap page.
     */
    public final View root;
    /**
     * The fields from btnBack through videoView, statusBarSpace aside, are set only by the result
     * page constructor and are null on the other two screens' bindings.
     */
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnHome;
    public final FrameLayout topContainer;
    public final FrameLayout frameQd;
    public final FrameLayout frameQg;
    public final FrameLayout frameQj;
    public final FrameLayout frameQk;
    public final CardView cardPreview;
    public final LinearLayout layoutSaved;
    public final RecyclerView recyclerShare;
    /**
     * The only view field besides root that two constructors fill, the result page's and the
     * unlock page's; it is null on a face swap page binding.
     */
    public final View statusBarSpace;
    public final VideoView videoView;
    /**
     * These four frames and swapFaceLayout are set only by the face swap page constructor.
     */
    public final FrameLayout layoutDl;
    public final FrameLayout layoutDm;
    public final FrameLayout layoutQg;
    public final FrameLayout layoutAa4;
    public final SwapFaceLayoutView swapFaceLayout;
    /**
     * From here to indicator2 the fields belong to the portrait unlock page and are null on the
     * other two screens' bindings.
     */
    public final FrameLayout bannerContainer;
    public final AppCompatImageView ivBack;
    public final ConstraintLayout btnUnlock;
    public final LinearLayout btnPro;
    public final AppCompatImageView ivPreview;
    public final ConstraintLayout faceChooseGroup;
    public final PhotoFaceSelectionView photoFaceSelectionView;
    public final FrameLayout previewContainer;
    public final ProgressBar pbUnlock;
    public final AppCompatImageView btnChose1;
    public final AppCompatImageView btnChose2;
    public final AppCompatImageView ivFaceChoose1;
    public final AppCompatImageView ivFaceChoose2;
    public final FrameLayout adsLayout;
    public final FrameLayout adsPlaceholder;
    public final ConstraintLayout faceTip1;
    public final ConstraintLayout faceTip2;
    /**
     * A nested binding of an included layout rather than a view; like the other unlock page
     * fields, it is null unless the unlock constructor built this binding.
     */
    public final IncludeLayoutBinding removeAds;
    public final CircularProgressView loadingView;
    public final AppCompatTextView tvFreeCount;
    public final AppCompatTextView tvUnlock;
    public final AppCompatTextView tvProTitle;
    public final AppCompatTextView tvProSubtitle;
    public final AppCompatTextView tvTitle;
    public final View indicator1;
    public final View indicator2;

    /** The face swap result page. */
    public SwapFaceBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatImageView btnHome, FrameLayout topContainer, FrameLayout frameQd, FrameLayout frameQg, FrameLayout frameQj, FrameLayout frameQk, CardView cardPreview, LinearLayout layoutSaved, RecyclerView recyclerShare, View statusBarSpace, VideoView videoView) {
        // Result page: the thirteen arguments go straight into the matching fields with no null
        // check, so a null argument stays null in the field.
        this.root = root;
        this.btnBack = btnBack;
        this.btnHome = btnHome;
        this.topContainer = topContainer;
        this.frameQd = frameQd;
        this.frameQg = frameQg;
        this.frameQj = frameQj;
        this.frameQk = frameQk;
        this.cardPreview = cardPreview;
        this.layoutSaved = layoutSaved;
        this.recyclerShare = recyclerShare;
        this.statusBarSpace = statusBarSpace;
        this.videoView = videoView;
        // Every field the result page lacks is set to null explicitly, since Java requires each
        // final field to be assigned exactly once in every constructor.
        this.layoutDl = null;
        this.layoutDm = null;
        this.layoutQg = null;
        this.layoutAa4 = null;
        this.swapFaceLayout = null;
        this.bannerContainer = null;
        this.ivBack = null;
        this.btnUnlock = null;
        this.btnPro = null;
        this.ivPreview = null;
        this.faceChooseGroup = null;
        this.photoFaceSelectionView = null;
        this.previewContainer = null;
        this.pbUnlock = null;
        this.btnChose1 = null;
        this.btnChose2 = null;
        this.ivFaceChoose1 = null;
        this.ivFaceChoose2 = null;
        this.adsLayout = null;
        this.adsPlaceholder = null;
        this.faceTip1 = null;
        this.faceTip2 = null;
        this.removeAds = null;
        this.loadingView = null;
        this.tvFreeCount = null;
        this.tvUnlock = null;
        this.tvProTitle = null;
        this.tvProSubtitle = null;
        this.tvTitle = null;
        this.indicator1 = null;
        this.indicator2 = null;
    }

    /** The face swap page. */
    public SwapFaceBinding(FrameLayout root, FrameLayout layoutDl, FrameLayout layoutDm, FrameLayout layoutQg, FrameLayout layoutAa4, SwapFaceLayoutView swapFaceLayout) {
        // Face swap page: only root and the five swap page views are taken; all other fields,
        // statusBarSpace included, are left null.
        this.root = root;
        this.btnBack = null;
        this.btnHome = null;
        this.topContainer = null;
        this.frameQd = null;
        this.frameQg = null;
        this.frameQj = null;
        this.frameQk = null;
        this.cardPreview = null;
        this.layoutSaved = null;
        this.recyclerShare = null;
        this.statusBarSpace = null;
        this.videoView = null;
        this.layoutDl = layoutDl;
        this.layoutDm = layoutDm;
        this.layoutQg = layoutQg;
        this.layoutAa4 = layoutAa4;
        this.swapFaceLayout = swapFaceLayout;
        this.bannerContainer = null;
        this.ivBack = null;
        this.btnUnlock = null;
        this.btnPro = null;
        this.ivPreview = null;
        this.faceChooseGroup = null;
        this.photoFaceSelectionView = null;
        this.previewContainer = null;
        this.pbUnlock = null;
        this.btnChose1 = null;
        this.btnChose2 = null;
        this.ivFaceChoose1 = null;
        this.ivFaceChoose2 = null;
        this.adsLayout = null;
        this.adsPlaceholder = null;
        this.faceTip1 = null;
        this.faceTip2 = null;
        this.removeAds = null;
        this.loadingView = null;
        this.tvFreeCount = null;
        this.tvUnlock = null;
        this.tvProTitle = null;
        this.tvProSubtitle = null;
        this.tvTitle = null;
        this.indicator1 = null;
        this.indicator2 = null;
    }

    /** The portrait unlock page. */
    public SwapFaceBinding(ConstraintLayout root, FrameLayout bannerContainer, AppCompatImageView ivBack, ConstraintLayout btnUnlock, LinearLayout btnPro, AppCompatImageView ivPreview, ConstraintLayout faceChooseGroup, PhotoFaceSelectionView photoFaceSelectionView, FrameLayout previewContainer, ProgressBar pbUnlock, AppCompatImageView btnChose1, AppCompatImageView btnChose2, AppCompatImageView ivFaceChoose1, AppCompatImageView ivFaceChoose2, FrameLayout adsLayout, FrameLayout adsPlaceholder, ConstraintLayout faceTip1, ConstraintLayout faceTip2, IncludeLayoutBinding removeAds, CircularProgressView loadingView, View statusBarSpace, AppCompatTextView tvFreeCount, AppCompatTextView tvUnlock, AppCompatTextView tvProTitle, AppCompatTextView tvProSubtitle, AppCompatTextView tvTitle, View indicator1, View indicator2) {
        // Unlock page: the parameter order does not follow the field order, because statusBarSpace
        // comes after loadingView, so callers must pass the views in the constructor's order, not
        // the declaration order.
        this.root = root;
        this.btnBack = null;
        this.btnHome = null;
        this.topContainer = null;
        this.frameQd = null;
        this.frameQg = null;
        this.frameQj = null;
        this.frameQk = null;
        this.cardPreview = null;
        this.layoutSaved = null;
        this.recyclerShare = null;
        // Filled here from the unlock page's argument, as in the result page constructor.
        this.statusBarSpace = statusBarSpace;
        this.videoView = null;
        this.layoutDl = null;
        this.layoutDm = null;
        this.layoutQg = null;
        this.layoutAa4 = null;
        this.swapFaceLayout = null;
        // From bannerContainer through indicator2, each unlock page argument lands in its own
        // field; the result and swap page fields above stay null.
        this.bannerContainer = bannerContainer;
        this.ivBack = ivBack;
        this.btnUnlock = btnUnlock;
        this.btnPro = btnPro;
        this.ivPreview = ivPreview;
        this.faceChooseGroup = faceChooseGroup;
        this.photoFaceSelectionView = photoFaceSelectionView;
        this.previewContainer = previewContainer;
        this.pbUnlock = pbUnlock;
        this.btnChose1 = btnChose1;
        this.btnChose2 = btnChose2;
        this.ivFaceChoose1 = ivFaceChoose1;
        this.ivFaceChoose2 = ivFaceChoose2;
        this.adsLayout = adsLayout;
        this.adsPlaceholder = adsPlaceholder;
        this.faceTip1 = faceTip1;
        this.faceTip2 = faceTip2;
        this.removeAds = removeAds;
        this.loadingView = loadingView;
        this.tvFreeCount = tvFreeCount;
        this.tvUnlock = tvUnlock;
        this.tvProTitle = tvProTitle;
        this.tvProSubtitle = tvProSubtitle;
        this.tvTitle = tvTitle;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
    }

    /**
     * Returns the same root field for all three screens; a caller needing the concrete type must
     * cast it, to ConstraintLayout for the result and unlock pages and to FrameLayout for the swap
     * page.
     */
    public View getRoot() {
        return this.root;
    }
}
