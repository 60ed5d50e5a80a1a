/*
 * Holds the face swap crop page's views as final fields, set once by the single constructor and
 * read directly by the page; getRoot returns the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.SwapFaceEditorView;

/** View binding of the face swap crop page. */
public final class SwapFaceCropBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    /**
     * Typed as SwapFaceEditorView rather than a plain View, so callers reach its own methods
     * without a cast.
     */
    public final SwapFaceEditorView cropView;
    public final AppCompatImageView hintImage;
    public final AppCompatImageView resetButton;
    public final LinearLayout contentView;
    public final AppCompatRadioButton originalRatioButton;
    public final RadioGroup ratioGroup;
    public final View notchView;
    public final AppCompatTextView hintText;
    public final AppCompatTextView saveText;
    public final AppCompatTextView titleText;

    public SwapFaceCropBinding(ConstraintLayout root, AppCompatImageView closeButton, SwapFaceEditorView cropView, AppCompatImageView hintImage, AppCompatImageView resetButton, LinearLayout contentView, AppCompatRadioButton originalRatioButton, RadioGroup ratioGroup, View notchView, AppCompatTextView hintText, AppCompatTextView saveText, AppCompatTextView titleText) {
        // Each argument is stored as given, without null checks, so the binding is only as
        // complete as the caller's lookup of the views.
        this.root = root;
        this.closeButton = closeButton;
        this.cropView = cropView;
        this.hintImage = hintImage;
        this.resetButton = resetButton;
        this.contentView = contentView;
        this.originalRatioButton = originalRatioButton;
        this.ratioGroup = ratioGroup;
        this.notchView = notchView;
        this.hintText = hintText;
        this.saveText = saveText;
        this.titleText = titleText;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
