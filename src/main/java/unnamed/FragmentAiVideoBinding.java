/*
 * Holds the AI video page's views as fields so callers read them directly instead of looking them
 * up. The constructor stores its six arguments without any check, and getRoot returns the same
 * layout as root. The top bar and the filter panel are nested bindings rather than single views.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/** View binding of the AI video page. */
public final class FragmentAiVideoBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final TopBarBinding topBar;
    public final FilterPanelBinding filterPanel;
    public final View contentView;
    public final CircularProgressView circularProgressView;

    public FragmentAiVideoBinding(ConstraintLayout root, AppCompatImageView backButton, TopBarBinding topBar, FilterPanelBinding filterPanel, View contentView, CircularProgressView circularProgressView) {
        this.root = root;
        this.backButton = backButton;
        this.topBar = topBar;
        this.filterPanel = filterPanel;
        this.contentView = contentView;
        this.circularProgressView = circularProgressView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
