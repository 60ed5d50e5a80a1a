/*
 * Same pattern as the beauty unlock binding, for layout ae: inflate builds the tree and defers to
 * bind, which fetches thirteen child views through the require helper and passes them by position
 * to the constructor. The child ids match those the beauty binding looks up, but here they are
 * stored under different field names, and the root cast runs before any lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.PhotoFaceSelectionView;

/** View binding of the AI gender unlock page (R.layout.ae); AiGenderUnlockActivity builds it inline. */
public final class ActivityAiGenderUnlockBinding {
    /**
     * The root of the inflated tree, cast from the view given to bind; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final ConstraintLayout unlockButton;
    public final LinearLayout proButton;
    public final AppCompatImageView previewImage;
    public final PhotoFaceSelectionView faceSelectionView;
    public final FrameLayout faceContainer;
    public final ProgressBar unlockProgress;
    public final View notchSpace;
    public final AppCompatTextView adBadgeText;
    public final AppCompatTextView unlockText;
    public final AppCompatTextView proText;
    public final AppCompatTextView proTitleText;
    public final View bottomSpace;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees each argument is
     * non-null.
     */
    public ActivityAiGenderUnlockBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, ConstraintLayout unlockButton, LinearLayout proButton, AppCompatImageView previewImage, PhotoFaceSelectionView faceSelectionView, FrameLayout faceContainer, ProgressBar unlockProgress, View notchSpace, AppCompatTextView adBadgeText, AppCompatTextView unlockText, AppCompatTextView proText, AppCompatTextView proTitleText, View bottomSpace) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.unlockButton = unlockButton;
        this.proButton = proButton;
        this.previewImage = previewImage;
        this.faceSelectionView = faceSelectionView;
        this.faceContainer = faceContainer;
        this.unlockProgress = unlockProgress;
        this.notchSpace = notchSpace;
        this.adBadgeText = adBadgeText;
        this.unlockText = unlockText;
        this.proText = proText;
        this.proTitleText = proTitleText;
        this.bottomSpace = bottomSpace;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivityAiGenderUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView attaches afterwards, so a null parent with
     * attachToParent true throws a NullPointerException.
     */
    public static ActivityAiGenderUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ae, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first argument, the root cast, is evaluated first, so a root that is not a
     * ConstraintLayout fails before any child lookup. The ids then map in order: ec to backButton,
     * fp to unlockButton, ga to proButton, and so on up to agu to proTitleText and ajz to
     * bottomSpace. Each require's type comes from the parameter at the same position, so
     * reordering the ids reassigns the fields.
     */
    public static ActivityAiGenderUnlockBinding bind(View rootView) {
        return new ActivityAiGenderUnlockBinding((ConstraintLayout) rootView,
                require(rootView, R.id.ec), require(rootView, R.id.fp), require(rootView, R.id.ga),
                require(rootView, R.id.i7), require(rootView, R.id.p5), require(rootView, R.id.qg),
                require(rootView, R.id.va), require(rootView, R.id.a3v), require(rootView, R.id.afj),
                require(rootView, R.id.afl), require(rootView, R.id.agt), require(rootView, R.id.agu),
                require(rootView, R.id.ajz));
    }

    /**
     * Because of erasure, (T) does not check anything here; a view of the wrong class throws
     * ClassCastException at the call in bind, where the compiler adds a check against the inferred
     * parameter type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's readable name, so the message says which view the
            // layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
