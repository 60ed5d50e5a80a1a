/*
 * Holds the gallery screen's views as final references, each set once by the constructor from a
 * view the fragment found, and getRoot hands back the root layout. The second group of fields adds
 * no views. Each one is copied from a parameter already stored above, so it points to the very
 * same object. Code that hides, fills or scrolls a view under one name changes it under every
 * other name too.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.camerasideas.baseutils.widget.AnimCircleView;

import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/**
 * View binding of layout e_ (the gallery fragment); ImageGalleryFragment binds the views itself and
 * hands them in. The callers name some views twice (the photo grid is also {@code recyclerView}, the
 * face grid {@code portraitHintView}, the face-scan spinner {@code loadingView}/{@code emptyPortraitView}/
 * {@code container}, the folder label {@code selectedFolderLabel}); those names hold the same views.
 */
public final class ImageGalleryBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView actionButton;
    public final ConstraintLayout allTab;
    public final AnimCircleView progressView;
    public final ConstraintLayout emptyStatePanel;
    public final RecyclerView portraitList;
    public final TextView portraitTab;
    public final TextView recentTab;
    public final RecyclerView mainList;
    public final View selectionBar;
    public final AppCompatImageView panelIcon;
    public final LinearLayout permissionPanel;
    public final ConstraintLayout noAccessPanel;
    public final CircularProgressView portraitEmptyView;
    public final FrameLayout contentFrame;
    public final FrameLayout folderFrame;
    public final MediaFoldersView mediaFoldersView;
    public final AppCompatTextView openSettingsButton;
    public final FrameLayout footerFrame;
    public final TextView statusText;
    public final FrameLayout portraitFrame;
    public final AppCompatTextView grantButton;

    /**
     * These aliases are set only at the end of the constructor, and their values come from
     * mainList, portraitList, portraitEmptyView and statusText.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView portraitHintView;
    /**
     * These three and portraitEmptyView are four names for one CircularProgressView, so showing
     * loadingView also shows emptyPortraitView and container.
     */
    public final CircularProgressView loadingView;
    public final CircularProgressView emptyPortraitView;
    public final CircularProgressView container;
    public final TextView selectedFolderLabel;

    /**
     * The parameters follow the field order of the first group, and nothing is checked for null,
     * so each view is stored exactly as the fragment passes it.
     */
    public ImageGalleryBinding(ConstraintLayout rootLayout, AppCompatImageView actionButton, ConstraintLayout allTab,
            AnimCircleView progressView, ConstraintLayout emptyStatePanel, RecyclerView portraitList,
            TextView portraitTab, TextView recentTab, RecyclerView mainList, View selectionBar,
            AppCompatImageView panelIcon, LinearLayout permissionPanel, ConstraintLayout noAccessPanel,
            CircularProgressView portraitEmptyView, FrameLayout contentFrame, FrameLayout folderFrame,
            MediaFoldersView mediaFoldersView, AppCompatTextView openSettingsButton, FrameLayout footerFrame,
            TextView statusText, FrameLayout portraitFrame, AppCompatTextView grantButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.allTab = allTab;
        this.progressView = progressView;
        this.emptyStatePanel = emptyStatePanel;
        this.portraitList = portraitList;
        this.portraitTab = portraitTab;
        this.recentTab = recentTab;
        this.mainList = mainList;
        this.selectionBar = selectionBar;
        this.panelIcon = panelIcon;
        this.permissionPanel = permissionPanel;
        this.noAccessPanel = noAccessPanel;
        this.portraitEmptyView = portraitEmptyView;
        this.contentFrame = contentFrame;
        this.folderFrame = folderFrame;
        this.mediaFoldersView = mediaFoldersView;
        this.openSettingsButton = openSettingsButton;
        this.footerFrame = footerFrame;
        this.statusText = statusText;
        this.portraitFrame = portraitFrame;
        this.grantButton = grantButton;
        // The aliases are filled after the primary fields from the same parameters, not from new
        // views, so recyclerView == mainList holds as reference identity.
        this.recyclerView = mainList;
        this.portraitHintView = portraitList;
        this.loadingView = portraitEmptyView;
        this.emptyPortraitView = portraitEmptyView;
        this.container = portraitEmptyView;
        // The folder label and the status text are one TextView, so setting the text under either
        // name replaces it under the other.
        this.selectedFolderLabel = statusText;
    }

    /**
     * Returns the root ConstraintLayout passed as the first constructor argument.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}
