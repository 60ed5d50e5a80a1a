/*
 * Bundles the already found views of the avatar face placement screen into one final object that
 * the screen reads from. It implements ViewBinding2, whose getRoot returns the top
 * ConstraintLayout. Nothing here inflates, looks up or null-checks a view, so each field is
 * exactly what the creator passed.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.photoproc.editorview.avatar.AvatarEditorView;

/**
 * View binding of layout bb (placing the face for an avatar, StoreAiAvatarEditActivity): the editor
 * view, the filter buttons, the effect labels and the pro marks. The activity binds the views and
 * hands them in.
 */
public final class AiAvatarEditBinding implements ViewBinding2 {
    public final ConstraintLayout root;
    public final AppCompatImageView aiAvatarBack;
    public final LinearLayout aiAvatarBase;
    public final AvatarEditorView aiEditView;
    public final FrameLayout aiEditViewContainer;
    public final ProgressBar editLoading;
    public final AppCompatImageView effectProBt;
    /**
     * Four separate checked text buttons, one per filter; nothing in this class keeps their
     * checked states exclusive, so that is up to the code that toggles them.
     */
    public final AppCompatCheckedTextView enhanceFilterBt;
    public final AppCompatCheckedTextView glowFilterBt;
    public final AppCompatCheckedTextView lightFilterBt;
    public final AppCompatCheckedTextView originFilterBt;
    public final ProgressBar filterLoading;
    public final View proFlagBottom;
    public final AppCompatTextView effectSelectedTv;
    public final AppCompatTextView filterEffectTv;
    public final AppCompatTextView proFlagTv;

    /**
     * Several neighbouring parameters share a type, such as the four AppCompatCheckedTextView
     * buttons and the two ProgressBars, so swapping two of them still compiles but mislabels the
     * views; callers must follow this exact order.
     */
    public AiAvatarEditBinding(
            ConstraintLayout root,
            AppCompatImageView aiAvatarBack,
            LinearLayout aiAvatarBase,
            AvatarEditorView aiEditView,
            FrameLayout aiEditViewContainer,
            ProgressBar editLoading,
            AppCompatImageView effectProBt,
            AppCompatCheckedTextView enhanceFilterBt,
            AppCompatCheckedTextView glowFilterBt,
            AppCompatCheckedTextView lightFilterBt,
            AppCompatCheckedTextView originFilterBt,
            ProgressBar filterLoading,
            View proFlagBottom,
            AppCompatTextView effectSelectedTv,
            AppCompatTextView filterEffectTv,
            AppCompatTextView proFlagTv) {
        this.root = root;
        this.aiAvatarBack = aiAvatarBack;
        this.aiAvatarBase = aiAvatarBase;
        this.aiEditView = aiEditView;
        this.aiEditViewContainer = aiEditViewContainer;
        this.editLoading = editLoading;
        this.effectProBt = effectProBt;
        this.enhanceFilterBt = enhanceFilterBt;
        this.glowFilterBt = glowFilterBt;
        this.lightFilterBt = lightFilterBt;
        this.originFilterBt = originFilterBt;
        this.filterLoading = filterLoading;
        this.proFlagBottom = proFlagBottom;
        this.effectSelectedTv = effectSelectedTv;
        this.filterEffectTv = filterEffectTv;
        this.proFlagTv = proFlagTv;
    }

    /**
     * Satisfies ViewBinding2, letting generic code reach the root without knowing this class.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
