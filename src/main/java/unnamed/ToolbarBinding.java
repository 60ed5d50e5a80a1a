package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.filter.beautify.widget.OutlineView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

/**
 * View binding of the edit panels' title bar (R.layout.edit_toolbar): a close button on the left,
 * the title and an apply button on the right; the panels name these views in several ways, so
 * each view is held under each of its names. The face selection screen builds it over its own
 * layout (R.layout.b8) with the photo, the face outlines, its top bar and confirm button.
 */
public final class ToolbarBinding {
    public final View root;
    public final View includedToolbar;
    // the close button
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView cancelButton;
    public final AppCompatImageView leftButton;
    public final AppCompatImageView iconButton;
    public final AppCompatImageView iconView;
    // the title
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleView;
    public final AppCompatTextView title;
    public final AppCompatTextView tvTitle;
    // the apply button
    public final AppCompatImageView actionButton;
    public final AppCompatImageView actionView;
    public final AppCompatImageView applyButton;
    public final AppCompatImageView btnApply;
    public final AppCompatImageView saveButton;
    public final AppCompatImageView rightButton;
    public final AppCompatImageView infoButton;
    // the buttons as one group (may be absent)
    public final Group group;
    public final Group actionGroup;
    // the face selection screen
    public final OutlineView outlineView;
    public final EditDisplayView displayView;
    public final View topBar;
    public final AppCompatTextView confirmButton;

    private ToolbarBinding(View root, AppCompatImageView close, AppCompatTextView titleView,
            AppCompatImageView apply, Group group, OutlineView outlineView, EditDisplayView displayView,
            View topBar, AppCompatTextView confirmButton) {
        this.root = root;
        this.includedToolbar = root;
        this.backButton = close;
        this.closeButton = close;
        this.closeImage = close;
        this.btnBack = close;
        this.cancelButton = close;
        this.leftButton = close;
        this.iconButton = close;
        this.iconView = close;
        this.titleText = titleView;
        this.titleView = titleView;
        this.title = titleView;
        this.tvTitle = titleView;
        this.actionButton = apply;
        this.actionView = apply;
        this.applyButton = apply;
        this.btnApply = apply;
        this.saveButton = apply;
        this.rightButton = apply;
        this.infoButton = apply;
        this.group = group;
        this.actionGroup = group;
        this.outlineView = outlineView;
        this.displayView = displayView;
        this.topBar = topBar;
        this.confirmButton = confirmButton;
    }

    public ToolbarBinding(ConstraintLayout root, AppCompatImageView backButton, OutlineView outlineView,
            EditDisplayView displayView, View topBar, AppCompatTextView confirmButton) {
        this(root, backButton, null, null, null, outlineView, displayView, topBar, confirmButton);
    }

    public View getRoot() {
        return root;
    }

    /** Binds the title bar inside {@code rootView} (the bar itself or a layout that holds it). */
    public static ToolbarBinding bind(View rootView) {
        int id = R.id.tt;
        AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (close != null) {
            id = R.id.edit_toolbar_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (titleView != null) {
                id = R.id.td;
                AppCompatImageView apply = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                if (apply != null) {
                    Group group = (Group) ViewFinder.findChildViewById(R.id.edit_toolbar_group, rootView);
                    return new ToolbarBinding(rootView, close, titleView, apply, group, null, null, null, null);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
