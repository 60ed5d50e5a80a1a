package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camerasideas.baseutils.widget.AnimCircleView;

import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

public final class GalleryLayoutBinding implements ViewBinding2 {

  public final ConstraintLayout rootLayout;

  public final FrameLayout adFrame;

  public final FrameLayout bannerFrame;

  public final AppCompatImageView checkIcon;

  public final AppCompatImageView closeIcon;

  public final ConstraintLayout bottomPanel;

  public final AppCompatTextView titleText;

  public final LinearLayout extraRowEnd;

  public final AppCompatImageView backIcon;

  public final AnimCircleView progressCircle;

  public final ConstraintLayout emptyStateLayout;

  public final RecyclerView folderList;

  public final FrameLayout bottomBar;

  public final FrameLayout contentFrame;

  public final TextView cancelText;

  public final TextView doneText;

  public final FrameLayout cropFrame;

  public final FrameLayout extraFrame;

  public final FrameLayout footerFrame;

  public final RecyclerView mediaList;

  public final AppCompatImageView sortIcon;

  public final ImageView thumbnailImage;

  public final FrameLayout galleryFrame;

  public final FrameLayout headerFrame;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout toolsLayout;

  public final LinearLayout extraRowStart;

  public final FrameLayout menuFrame;

  public final ConstraintLayout mainLayout;

  public final CircularProgressView loadingSpinner;

  public final FrameLayout leftPanel;

  public final FrameLayout loadingFrame;

  public final MediaFoldersView foldersView;

  public final FrameLayout overlayFrame;

  public final AppCompatTextView hintText;

  public final FrameLayout previewFrame;

  public final TextView tipText;

  public final FeedbackLauncher presenterBinding;

  public final FrameLayout rightPanel;

  public final RecyclerView recentList;

  public final View divider;

  public final LinearLayout folderRow;

  public final LinearLayout footerRow;

  public final FrameLayout secondaryFrame;

  public final AppCompatTextView applyText;

  public final AppCompatTextView subtitleText;

  public final TextView counterText;

  public GalleryLayoutBinding(
      ConstraintLayout rootLayout,
      FrameLayout adFrame,
      FrameLayout bannerFrame,
      AppCompatImageView checkIcon,
      AppCompatImageView closeIcon,
      ConstraintLayout bottomPanel,
      AppCompatTextView titleText,
      LinearLayout extraRowEnd,
      AppCompatImageView backIcon,
      AnimCircleView progressCircle,
      ConstraintLayout emptyStateLayout,
      RecyclerView folderList,
      FrameLayout bottomBar,
      FrameLayout contentFrame,
      TextView cancelText,
      TextView doneText,
      FrameLayout cropFrame,
      FrameLayout extraFrame,
      FrameLayout footerFrame,
      RecyclerView mediaList,
      AppCompatImageView sortIcon,
      ImageView thumbnailImage,
      FrameLayout galleryFrame,
      FrameLayout headerFrame,
      ConstraintLayout topPanel,
      ConstraintLayout toolsLayout,
      LinearLayout extraRowStart,
      FrameLayout menuFrame,
      ConstraintLayout mainLayout,
      CircularProgressView loadingSpinner,
      FrameLayout leftPanel,
      FrameLayout loadingFrame,
      MediaFoldersView foldersView,
      FrameLayout overlayFrame,
      AppCompatTextView hintText,
      FrameLayout previewFrame,
      TextView tipText,
      FeedbackLauncher presenterBinding,
      FrameLayout rightPanel,
      RecyclerView recentList,
      View divider,
      LinearLayout folderRow,
      LinearLayout footerRow,
      FrameLayout secondaryFrame,
      AppCompatTextView applyText,
      AppCompatTextView subtitleText,
      TextView counterText) {
    this.rootLayout = rootLayout;
    this.adFrame = adFrame;
    this.bannerFrame = bannerFrame;
    this.checkIcon = checkIcon;
    this.closeIcon = closeIcon;
    this.bottomPanel = bottomPanel;
    this.titleText = titleText;
    this.extraRowEnd = extraRowEnd;
    this.backIcon = backIcon;
    this.progressCircle = progressCircle;
    this.emptyStateLayout = emptyStateLayout;
    this.folderList = folderList;
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.cropFrame = cropFrame;
    this.extraFrame = extraFrame;
    this.footerFrame = footerFrame;
    this.mediaList = mediaList;
    this.sortIcon = sortIcon;
    this.thumbnailImage = thumbnailImage;
    this.galleryFrame = galleryFrame;
    this.headerFrame = headerFrame;
    this.topPanel = topPanel;
    this.toolsLayout = toolsLayout;
    this.extraRowStart = extraRowStart;
    this.menuFrame = menuFrame;
    this.mainLayout = mainLayout;
    this.loadingSpinner = loadingSpinner;
    this.leftPanel = leftPanel;
    this.loadingFrame = loadingFrame;
    this.foldersView = foldersView;
    this.overlayFrame = overlayFrame;
    this.hintText = hintText;
    this.previewFrame = previewFrame;
    this.tipText = tipText;
    this.presenterBinding = presenterBinding;
    this.rightPanel = rightPanel;
    this.recentList = recentList;
    this.divider = divider;
    this.folderRow = folderRow;
    this.footerRow = footerRow;
    this.secondaryFrame = secondaryFrame;
    this.applyText = applyText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
