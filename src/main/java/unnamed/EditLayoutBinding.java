/*
 * Holds typed references to one inflated editor layout. The constructor receives seventeen views
 * and stores each under a layout-position name. Eleven of them are also stored under a second name
 * used by the enhance page, so both names reach the same object. getRoot provides the root for the
 * ViewBinding2 contract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

public final class EditLayoutBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView leftImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final AppCompatImageView rightImage;
    public final LinearLayout bottomPanelStart;
    public final LinearLayout bottomPanelEnd;
    public final View dividerView;
    public final ConstraintLayout toolbarLayout;
    public final EditDisplayView displayView;
    public final FrameLayout overlayFrame;
    public final FrameLayout previewFrame;
    public final FrameLayout progressFrame;
    public final LayoutProgressBinding innerBinding;
    public final FrameLayout emptyFrame;
    // The same views under the names the enhance page gives them.
    public final AppCompatImageView btnBack;
    public final LinearLayout btnEnhanceOption;
    public final LinearLayout btnEnhanceOptionSecond;
    public final AppCompatImageView btnEnhanceOptionThird;
    public final LinearLayout btnHelp;
    public final LinearLayout btnSave;
    public final ConstraintLayout bottomPanel;
    public final EditDisplayView editDisplayView;
    public final FrameLayout previewContainer;
    public final LayoutProgressBinding progressLayout;
    public final FrameLayout topBar;

    /**
     * The parameter order matches the first seventeen fields. No argument is checked, so a null
     * view is stored as null under both of its names.
     */
    public EditLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView2, LinearLayout linearLayout3, LinearLayout linearLayout4, View view, ConstraintLayout constraintLayout3, EditDisplayView editDisplayView, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, LayoutProgressBinding includedPanelBinding, FrameLayout frameLayout5) {
        this.rootLayout = constraintLayout;
        this.frameContainer = frameLayout;
        this.contentLayout = constraintLayout2;
        this.leftImage = appCompatImageView;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.rightImage = appCompatImageView2;
        this.bottomPanelStart = linearLayout3;
        this.bottomPanelEnd = linearLayout4;
        this.dividerView = view;
        this.toolbarLayout = constraintLayout3;
        this.displayView = editDisplayView;
        this.overlayFrame = frameLayout2;
        this.previewFrame = frameLayout3;
        this.progressFrame = frameLayout4;
        this.innerBinding = includedPanelBinding;
        this.emptyFrame = frameLayout5;
        // In the alias block, bottomPanel is the contentLayout argument, previewContainer is the
        // progressFrame argument and topBar is the emptyFrame argument. Changing an assignment
        // here changes which view the enhance page reaches.
        this.btnBack = appCompatImageView;
        this.btnEnhanceOption = linearLayout;
        this.btnEnhanceOptionSecond = linearLayout2;
        this.btnEnhanceOptionThird = appCompatImageView2;
        this.btnHelp = linearLayout3;
        this.btnSave = linearLayout4;
        this.bottomPanel = constraintLayout2;
        this.editDisplayView = editDisplayView;
        this.previewContainer = frameLayout4;
        this.progressLayout = includedPanelBinding;
        this.topBar = frameLayout5;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
