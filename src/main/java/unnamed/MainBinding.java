/*
 * Holds the views of the template eraser toolbar: the root, three tool containers for erase,
 * repair and size, a split-view frame, two icons and the size label. It receives views that were
 * already found, through its public constructor, and does no lookup or checks itself. getRoot
 * returns the same object as the root field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the template eraser tools (R.layout.f8). */
public final class MainBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout eraserTool;
    public final ConstraintLayout repairTool;
    public final ConstraintLayout sizeTool;
    public final FrameLayout splitView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView sizeIcon;
    public final TextView sizeLabel;

    public MainBinding(ConstraintLayout root, ConstraintLayout eraserTool, ConstraintLayout repairTool, ConstraintLayout sizeTool, FrameLayout splitView, AppCompatImageView iconView, AppCompatImageView sizeIcon, TextView sizeLabel) {
        this.root = root;
        this.eraserTool = eraserTool;
        this.repairTool = repairTool;
        this.sizeTool = sizeTool;
        this.splitView = splitView;
        this.iconView = iconView;
        this.sizeIcon = sizeIcon;
        this.sizeLabel = sizeLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
