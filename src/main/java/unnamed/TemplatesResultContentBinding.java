/*
 * Keeps the views of the result page's content, built once and read by field. These include the
 * result image, the pro and saved rows, the progress view, the share list and the icons. getRoot
 * gives the top ConstraintLayout to whoever attaches it.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/** View binding of the templates result page's content (R.id.y8 in R.layout.bf), bound in TemplatesResultActivity.onCreate. */
public final class TemplatesResultContentBinding {

    public final ConstraintLayout root;
    public final LinearLayout proLayout;
    public final LinearLayout savedLayout;
    public final ShapeableImageView resultImage;
    public final AppCompatImageView removeWatermarkButton;
    public final AppCompatImageView savedIcon;
    public final CircularProgressView progressView;
    public final RecyclerView shareList;
    public final AppCompatTextView proText;
    public final AppCompatImageView brandIcon;

    /**
     * Only stores the views it is given; it does no lookup and no null checks, so callers must
     * pass views already found in the layout.
     */
    public TemplatesResultContentBinding(ConstraintLayout root, LinearLayout proLayout, LinearLayout savedLayout,
            ShapeableImageView resultImage, AppCompatImageView removeWatermarkButton, AppCompatImageView savedIcon,
            CircularProgressView progressView, RecyclerView shareList, AppCompatTextView proText, AppCompatImageView brandIcon) {
        this.root = root;
        this.proLayout = proLayout;
        this.savedLayout = savedLayout;
        this.resultImage = resultImage;
        this.removeWatermarkButton = removeWatermarkButton;
        this.savedIcon = savedIcon;
        this.progressView = progressView;
        this.shareList = shareList;
        this.proText = proText;
        this.brandIcon = brandIcon;
    }

    /**
     * The view to attach or show; the other fields are views inside it.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
