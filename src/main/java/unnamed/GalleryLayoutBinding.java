/*
 * Holds typed references to the views of the gallery_layout layout so callers need no lookups of
 * their own. inflate builds the view tree from that layout and hands it to bind, which finds each
 * required view by ID under the root, throws a NullPointerException naming the first missing ID,
 * and passes all views to the constructor. The root must be a ConstraintLayout, and getRoot
 * returns it. presenterBinding has no view behind it and bind always leaves it null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camerasideas.baseutils.widget.AnimCircleView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

public final class GalleryLayoutBinding implements ViewBinding2 {

  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Found by ID gallery_ad_frame; bind throws when it is absent, so it is set whenever bind
   * returns.
   */
  public final FrameLayout adFrame;

  /**
   * Found by ID gallery_banner_frame; required by bind.
   */
  public final FrameLayout bannerFrame;

  /**
   * Found by ID gallery_check_icon; an AppCompat image view, required by bind.
   */
  public final AppCompatImageView checkIcon;

  /**
   * Found by ID gallery_close_icon; an AppCompat image view, required by bind.
   */
  public final AppCompatImageView closeIcon;

  /**
   * Found by ID gallery_bottom_panel; a nested ConstraintLayout, required by bind.
   */
  public final ConstraintLayout bottomPanel;

  /**
   * Found by ID gallery_title_text; an AppCompat text view, required by bind.
   */
  public final AppCompatTextView titleText;

  /**
   * Found by ID gallery_extra_row_end; a LinearLayout, required by bind.
   */
  public final LinearLayout extraRowEnd;

  /**
   * Found by ID gallery_back_icon; an AppCompat image view, required by bind.
   */
  public final AppCompatImageView backIcon;

  /**
   * Found by ID gallery_progress_circle; an AnimCircleView from the baseutils widget library,
   * required by bind.
   */
  public final AnimCircleView progressCircle;

  /**
   * Found by ID gallery_empty_state_layout; a nested ConstraintLayout, required by bind.
   */
  public final ConstraintLayout emptyStateLayout;

  /**
   * Found by ID gallery_folder_list; a RecyclerView whose adapter and layout manager are set
   * elsewhere.
   */
  public final RecyclerView folderList;

  /**
   * Found by ID gallery_bottom_bar; required by bind.
   */
  public final FrameLayout bottomBar;

  /**
   * Found by ID gallery_content_frame; required by bind.
   */
  public final FrameLayout contentFrame;

  /**
   * Found by ID gallery_cancel_text; a plain TextView, required by bind.
   */
  public final TextView cancelText;

  /**
   * Found by ID gallery_done_text; a plain TextView, required by bind.
   */
  public final TextView doneText;

  /**
   * Found by ID gallery_crop_frame; required by bind.
   */
  public final FrameLayout cropFrame;

  /**
   * Found by ID gallery_extra_frame; required by bind.
   */
  public final FrameLayout extraFrame;

  /**
   * Found by ID gallery_footer_frame; required by bind.
   */
  public final FrameLayout footerFrame;

  /**
   * Found by ID gallery_media_list; a RecyclerView, required by bind.
   */
  public final RecyclerView mediaList;

  /**
   * Found by ID gallery_sort_icon; an AppCompat image view, required by bind.
   */
  public final AppCompatImageView sortIcon;

  /**
   * Found by ID gallery_thumbnail_image; a plain ImageView, required by bind.
   */
  public final ImageView thumbnailImage;

  /**
   * Found by ID gallery_gallery_frame; required by bind.
   */
  public final FrameLayout galleryFrame;

  /**
   * Found by ID gallery_header_frame; required by bind.
   */
  public final FrameLayout headerFrame;

  /**
   * Found by ID gallery_top_panel; a nested ConstraintLayout, required by bind.
   */
  public final ConstraintLayout topPanel;

  /**
   * Found by ID gallery_tools_layout; a nested ConstraintLayout, required by bind.
   */
  public final ConstraintLayout toolsLayout;

  /**
   * Found by ID gallery_extra_row_start; a LinearLayout, required by bind.
   */
  public final LinearLayout extraRowStart;

  /**
   * Found by ID gallery_menu_frame; required by bind.
   */
  public final FrameLayout menuFrame;

  /**
   * Found by ID gallery_main_layout; a nested ConstraintLayout, distinct from the root.
   */
  public final ConstraintLayout mainLayout;

  /**
   * Found by ID gallery_loading_spinner; the app's own CircularProgressView, required by bind.
   */
  public final CircularProgressView loadingSpinner;

  /**
   * Found by ID gallery_left_panel; required by bind.
   */
  public final FrameLayout leftPanel;

  /**
   * Found by ID gallery_loading_frame; required by bind.
   */
  public final FrameLayout loadingFrame;

  /**
   * Found by ID gallery_folders_view; the app's own MediaFoldersView, required by bind.
   */
  public final MediaFoldersView foldersView;

  /**
   * Found by ID gallery_overlay_frame; required by bind.
   */
  public final FrameLayout overlayFrame;

  /**
   * Found by ID gallery_hint_text; an AppCompat text view, required by bind.
   */
  public final AppCompatTextView hintText;

  /**
   * Found by ID gallery_preview_frame; required by bind.
   */
  public final FrameLayout previewFrame;

  /**
   * Found by ID gallery_tip_text; a plain TextView, required by bind.
   */
  public final TextView tipText;

  /**
   * Not a view; bind always passes null, so only code that calls the constructor directly can set
   * it.
   */
  public final RateDialogListener presenterBinding;

  /**
   * Found by ID gallery_right_panel; required by bind.
   */
  public final FrameLayout rightPanel;

  /**
   * Found by ID gallery_recent_list; a RecyclerView, required by bind.
   */
  public final RecyclerView recentList;

  /**
   * Found by ID gallery_divider; held as a plain View, so any view type with that ID passes.
   */
  public final View divider;

  /**
   * Found by ID gallery_folder_row; a LinearLayout, required by bind.
   */
  public final LinearLayout folderRow;

  /**
   * Found by ID gallery_footer_row; a LinearLayout, required by bind.
   */
  public final LinearLayout footerRow;

  /**
   * Found by ID gallery_secondary_frame; required by bind.
   */
  public final FrameLayout secondaryFrame;

  /**
   * Found by ID gallery_apply_text; an AppCompat text view, required by bind.
   */
  public final AppCompatTextView applyText;

  /**
   * Found by ID gallery_subtitle_text; an AppCompat text view, required by bind.
   */
  public final AppCompatTextView subtitleText;

  /**
   * Found by ID gallery_counter_text; a plain TextView, the last view bind looks up.
   */
  public final TextView counterText;

  /**
   * Stores each argument as given with no checks. Only bind guarantees that the views are present,
   * so direct callers must supply them, and presenterBinding may be null.
   */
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
      RateDialogListener presenterBinding,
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

  /**
   * Returns the root given to bind, which inflate may already have added to a parent.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  public static GalleryLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates gallery_layout and binds it. A failed lookup throws only after inflation, and after
   * the root was added to parent when attachToParent is true.
   */
  public static GalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a given parent only supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.gallery_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GalleryLayoutBinding bind(View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // findViewById searches rootView and all its descendants; a view found with another type fails
    // the implicit cast with ClassCastException instead of reaching the null check.
    FrameLayout adFrame = rootView.findViewById(R.id.gallery_ad_frame);
    if (adFrame == null) {
      // getResourceName turns the int ID into its full resource name, so the message shows which
      // view is missing.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_ad_frame));
    }
    FrameLayout bannerFrame = rootView.findViewById(R.id.gallery_banner_frame);
    if (bannerFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_banner_frame));
    }
    AppCompatImageView checkIcon = rootView.findViewById(R.id.gallery_check_icon);
    if (checkIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_check_icon));
    }
    AppCompatImageView closeIcon = rootView.findViewById(R.id.gallery_close_icon);
    if (closeIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_close_icon));
    }
    ConstraintLayout bottomPanel = rootView.findViewById(R.id.gallery_bottom_panel);
    if (bottomPanel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_bottom_panel));
    }
    AppCompatTextView titleText = rootView.findViewById(R.id.gallery_title_text);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_title_text));
    }
    LinearLayout extraRowEnd = rootView.findViewById(R.id.gallery_extra_row_end);
    if (extraRowEnd == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_extra_row_end));
    }
    AppCompatImageView backIcon = rootView.findViewById(R.id.gallery_back_icon);
    if (backIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_back_icon));
    }
    AnimCircleView progressCircle = rootView.findViewById(R.id.gallery_progress_circle);
    if (progressCircle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_progress_circle));
    }
    ConstraintLayout emptyStateLayout = rootView.findViewById(R.id.gallery_empty_state_layout);
    if (emptyStateLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_empty_state_layout));
    }
    RecyclerView folderList = rootView.findViewById(R.id.gallery_folder_list);
    if (folderList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_folder_list));
    }
    FrameLayout bottomBar = rootView.findViewById(R.id.gallery_bottom_bar);
    if (bottomBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_bottom_bar));
    }
    FrameLayout contentFrame = rootView.findViewById(R.id.gallery_content_frame);
    if (contentFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_content_frame));
    }
    TextView cancelText = rootView.findViewById(R.id.gallery_cancel_text);
    if (cancelText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_cancel_text));
    }
    TextView doneText = rootView.findViewById(R.id.gallery_done_text);
    if (doneText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_done_text));
    }
    FrameLayout cropFrame = rootView.findViewById(R.id.gallery_crop_frame);
    if (cropFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_crop_frame));
    }
    FrameLayout extraFrame = rootView.findViewById(R.id.gallery_extra_frame);
    if (extraFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_extra_frame));
    }
    FrameLayout footerFrame = rootView.findViewById(R.id.gallery_footer_frame);
    if (footerFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_footer_frame));
    }
    RecyclerView mediaList = rootView.findViewById(R.id.gallery_media_list);
    if (mediaList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_media_list));
    }
    AppCompatImageView sortIcon = rootView.findViewById(R.id.gallery_sort_icon);
    if (sortIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_sort_icon));
    }
    ImageView thumbnailImage = rootView.findViewById(R.id.gallery_thumbnail_image);
    if (thumbnailImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_thumbnail_image));
    }
    FrameLayout galleryFrame = rootView.findViewById(R.id.gallery_gallery_frame);
    if (galleryFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_gallery_frame));
    }
    FrameLayout headerFrame = rootView.findViewById(R.id.gallery_header_frame);
    if (headerFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_header_frame));
    }
    ConstraintLayout topPanel = rootView.findViewById(R.id.gallery_top_panel);
    if (topPanel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_top_panel));
    }
    ConstraintLayout toolsLayout = rootView.findViewById(R.id.gallery_tools_layout);
    if (toolsLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_tools_layout));
    }
    LinearLayout extraRowStart = rootView.findViewById(R.id.gallery_extra_row_start);
    if (extraRowStart == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_extra_row_start));
    }
    FrameLayout menuFrame = rootView.findViewById(R.id.gallery_menu_frame);
    if (menuFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_menu_frame));
    }
    ConstraintLayout mainLayout = rootView.findViewById(R.id.gallery_main_layout);
    if (mainLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_main_layout));
    }
    CircularProgressView loadingSpinner = rootView.findViewById(R.id.gallery_loading_spinner);
    if (loadingSpinner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_loading_spinner));
    }
    FrameLayout leftPanel = rootView.findViewById(R.id.gallery_left_panel);
    if (leftPanel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_left_panel));
    }
    FrameLayout loadingFrame = rootView.findViewById(R.id.gallery_loading_frame);
    if (loadingFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_loading_frame));
    }
    MediaFoldersView foldersView = rootView.findViewById(R.id.gallery_folders_view);
    if (foldersView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_folders_view));
    }
    FrameLayout overlayFrame = rootView.findViewById(R.id.gallery_overlay_frame);
    if (overlayFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_overlay_frame));
    }
    AppCompatTextView hintText = rootView.findViewById(R.id.gallery_hint_text);
    if (hintText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_hint_text));
    }
    FrameLayout previewFrame = rootView.findViewById(R.id.gallery_preview_frame);
    if (previewFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_preview_frame));
    }
    TextView tipText = rootView.findViewById(R.id.gallery_tip_text);
    if (tipText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_tip_text));
    }
    // presenterBinding is typed as a click handler, not a view: no view of the layout stands for it.
    FrameLayout rightPanel = rootView.findViewById(R.id.gallery_right_panel);
    if (rightPanel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_right_panel));
    }
    RecyclerView recentList = rootView.findViewById(R.id.gallery_recent_list);
    if (recentList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_recent_list));
    }
    View divider = rootView.findViewById(R.id.gallery_divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_divider));
    }
    LinearLayout folderRow = rootView.findViewById(R.id.gallery_folder_row);
    if (folderRow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_folder_row));
    }
    LinearLayout footerRow = rootView.findViewById(R.id.gallery_footer_row);
    if (footerRow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_footer_row));
    }
    FrameLayout secondaryFrame = rootView.findViewById(R.id.gallery_secondary_frame);
    if (secondaryFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_secondary_frame));
    }
    AppCompatTextView applyText = rootView.findViewById(R.id.gallery_apply_text);
    if (applyText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_apply_text));
    }
    AppCompatTextView subtitleText = rootView.findViewById(R.id.gallery_subtitle_text);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_subtitle_text));
    }
    TextView counterText = rootView.findViewById(R.id.gallery_counter_text);
    if (counterText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gallery_counter_text));
    }
    // The argument order must match the constructor's; many neighbors share a type, so a swap
    // would still compile and bind the wrong view.
    return new GalleryLayoutBinding(rootLayout, adFrame, bannerFrame, checkIcon, closeIcon, bottomPanel, titleText, extraRowEnd, backIcon, progressCircle, emptyStateLayout, folderList, bottomBar, contentFrame, cancelText, doneText, cropFrame, extraFrame, footerFrame, mediaList, sortIcon, thumbnailImage, galleryFrame, headerFrame, topPanel, toolsLayout, extraRowStart, menuFrame, mainLayout, loadingSpinner, leftPanel, loadingFrame, foldersView, overlayFrame, hintText, previewFrame, tipText, null, rightPanel, recentList, divider, folderRow, footerRow, secondaryFrame, applyText, subtitleText, counterText);
  }
}
