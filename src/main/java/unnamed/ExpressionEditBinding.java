/*
 * Ties the views of the expression edit layout to typed fields. inflate builds the layout and
 * hands its root to bind, which finds each child by id, checks that all were found and builds the
 * binding. Callers then reach the views through the fields, and getRoot gives the root to set as a
 * screen's content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;

/** View binding of the AI expression edit page (R.layout.face_expression_edit). */
public final class ExpressionEditBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatTextView saveButton;
    public final FrameLayout imageContainer;
    public final GradualImageView canvasView;
    /**
     * Not looked up by its own id: the constructor sets it to the same GradualImageView as
     * canvasView, so both fields name one view.
     */
    public final GradualImageView previewView;
    public final LinearLayout progressLayout;
    public final AppCompatTextView progressText;
    public final RecyclerView expressionList;

    public ExpressionEditBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatTextView saveButton,
            FrameLayout imageContainer, GradualImageView canvasView, LinearLayout progressLayout,
            AppCompatTextView progressText, RecyclerView expressionList) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.imageContainer = imageContainer;
        this.canvasView = canvasView;
        this.previewView = canvasView;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.expressionList = expressionList;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ExpressionEditBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ExpressionEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so the parent still supplies layout
        // params; the view is then added by hand below. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.face_expression_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpressionEditBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.face_expression_back);
        AppCompatTextView saveButton = rootView.findViewById(R.id.face_expression_save);
        FrameLayout imageContainer = rootView.findViewById(R.id.face_expression_image);
        GradualImageView canvasView = rootView.findViewById(R.id.face_expression_canvas);
        LinearLayout progressLayout = rootView.findViewById(R.id.face_expression_progress);
        AppCompatTextView progressText = rootView.findViewById(R.id.face_expression_progress_text);
        RecyclerView expressionList = rootView.findViewById(R.id.face_expression_list);
        // Every lookup must succeed: one id missing from the layout fails the whole bind instead
        // of leaving a null field.
        if (backButton == null || saveButton == null || imageContainer == null || canvasView == null
                || progressLayout == null || progressText == null || expressionList == null) {
            throw new NullPointerException("Missing required view in face_expression_edit");
        }
        // The root itself is not null-checked; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new ExpressionEditBinding((ConstraintLayout) rootView, backButton, saveButton, imageContainer, canvasView,
                progressLayout, progressText, expressionList);
    }
}
