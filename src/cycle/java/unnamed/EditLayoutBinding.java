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
    public final IncludedPanelBinding innerBinding;
    public final FrameLayout emptyFrame;

    public EditLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView2, LinearLayout linearLayout3, LinearLayout linearLayout4, View view, ConstraintLayout constraintLayout3, EditDisplayView editDisplayView, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, IncludedPanelBinding includedPanelBinding, FrameLayout frameLayout5) {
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
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
