package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.PlayerView;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/**
 * View binding of a feature preview page (R.layout.en): close icon, action text, the framed
 * content with its picture, loading animation and video player, title, subtitle and divider.
 * The face swap screen uses the same binding in its short form over its back button.
 */
public final class PreviewBinding implements ViewBinding2 {
    public final View rootLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView actionText;
    public final FrameLayout contentFrame;
    public final AppCompatImageView previewImage;
    public final CustomLottieAnimationView loadingAnimation;
    public final PlayerView playerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider;
    /** The short form's one view (the face swap screen's back button) and its kind. */
    public final View helper;
    public final int kind;

    public PreviewBinding(FrameLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView actionText,
            FrameLayout contentFrame, AppCompatImageView previewImage, CustomLottieAnimationView loadingAnimation,
            PlayerView playerView, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.contentFrame = contentFrame;
        this.previewImage = previewImage;
        this.loadingAnimation = loadingAnimation;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.helper = iconImage;
        this.kind = 0;
    }

    public PreviewBinding(int kind, View helper, View rootLayout) {
        this.kind = kind;
        this.helper = helper;
        this.rootLayout = rootLayout;
        this.iconImage = helper instanceof AppCompatImageView ? (AppCompatImageView) helper : null;
        this.actionText = null;
        this.contentFrame = null;
        this.previewImage = null;
        this.loadingAnimation = null;
        this.playerView = null;
        this.titleText = null;
        this.subtitleText = null;
        this.divider = null;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
