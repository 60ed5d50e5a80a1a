/*
 * Holds the views of a result screen found under a ConstraintLayout root and exposes them under
 * two sets of names. bind looks up each required view in a fixed order. It either builds the
 * binding or throws, naming the first missing id. The constructor points the second set of fields
 * at the same view objects.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ResultViewBinding implements ViewBinding2 {

    /**
     * Bound views: imageOriginal is gg, imageResult hp, divider m9, imageShare td, imageSave tt,
     * actionsLayout yw, and titleText the title id from the com.youth.banner library.
     */
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageOriginal;

    public final AppCompatImageView imageResult;

    public final View divider;

    public final AppCompatImageView imageShare;

    public final AppCompatImageView imageSave;

    public final LinearLayout actionsLayout;

    public final TextView titleText;

    public ResultViewBinding(ConstraintLayout rootView, AppCompatImageView imageOriginal, AppCompatImageView imageResult, View divider, AppCompatImageView imageShare, AppCompatImageView imageSave, LinearLayout actionsLayout, TextView titleText) {
        this.rootView = rootView;
        this.imageOriginal = imageOriginal;
        this.imageResult = imageResult;
        this.divider = divider;
        this.imageShare = imageShare;
        this.imageSave = imageSave;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        // These are the same references as the arguments above: undoButton is imageResult,
        // redoButton imageOriginal, applyButton imageShare, cancelButton imageSave and actionBar
        // actionsLayout, so a change through either name affects one view.
        this.undoButton = imageResult;
        this.redoButton = imageOriginal;
        this.applyButton = imageShare;
        this.cancelButton = imageSave;
        this.actionBar = actionsLayout;
    }

    /** The same views under the names the template eraser page gives them (undo/redo, apply/cancel, their bar). */
    public final AppCompatImageView undoButton;
    public final AppCompatImageView redoButton;
    public final AppCompatImageView applyButton;
    public final AppCompatImageView cancelButton;
    public final LinearLayout actionBar;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ResultViewBinding bind(ConstraintLayout rootView) {
        // id holds the id currently being looked up, so the exception names the first absent view.
        // The Group di must be present but is not kept in the binding.
        int id = R.id.di;
        Group group = (Group) ViewFinder.findChildViewById(R.id.di, rootView);
        if (group != null) {
            id = R.id.gg;
            AppCompatImageView imageOriginal = (AppCompatImageView) ViewFinder.findChildViewById(R.id.gg, rootView);
            if (imageOriginal != null) {
                id = R.id.hp;
                AppCompatImageView imageResult = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hp, rootView);
                if (imageResult != null) {
                    id = R.id.m9;
                    View divider = ViewFinder.findChildViewById(R.id.m9, rootView);
                    if (divider != null) {
                        id = R.id.td;
                        AppCompatImageView imageShare = (AppCompatImageView) ViewFinder.findChildViewById(R.id.td, rootView);
                        if (imageShare != null) {
                            id = R.id.tt;
                            AppCompatImageView imageSave = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tt, rootView);
                            if (imageSave != null) {
                                id = R.id.yw;
                                LinearLayout actionsLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.yw, rootView);
                                if (actionsLayout != null) {
                                    id = com.youth.banner.R.id.title;
                                    TextView titleText = (TextView) ViewFinder.findChildViewById(com.youth.banner.R.id.title, rootView);
                                    if (titleText != null) {
                                        return new ResultViewBinding(rootView, imageOriginal, imageResult, divider, imageShare, imageSave, actionsLayout, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
