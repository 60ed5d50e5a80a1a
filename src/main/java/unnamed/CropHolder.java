package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.photoproc.editorview.aivideo.AiVideoEditorView;

/** View binding of the AI video crop page: the confirm button also starts the task (actionButton, saveButton), the status text and progress bar show it running. */
public final class CropHolder {
    public final ConstraintLayout cropLayout;
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleText;
    public final FrameLayout loadingView;
    public final AiVideoEditorView editorView;
    public final AppCompatImageView actionButton;
    public final View topSpace;
    public final ProgressBar progressView;
    public final AppCompatTextView statusText;
    /** The same view as actionButton, under the other name the code reads. */
    public final AppCompatImageView saveButton;

    public CropHolder(ConstraintLayout cropLayout, AppCompatImageView backButton, AppCompatTextView titleText, FrameLayout loadingView, AiVideoEditorView editorView, AppCompatImageView actionButton, View topSpace, ProgressBar progressView, AppCompatTextView statusText) {
        this.cropLayout = cropLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.editorView = editorView;
        this.actionButton = actionButton;
        this.topSpace = topSpace;
        this.progressView = progressView;
        this.statusText = statusText;
        this.saveButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return this.cropLayout;
    }
}
