/*
 * Finds and holds the views of the avatar result layout. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required view under the
 * root in a fixed order and builds the binding only when all eight are found; otherwise it throws,
 * naming the first one missing. The constructor is private, so every instance comes through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/** View binding of layout avatar_result (the avatar result screen). */
public final class AvatarResultBinding implements ViewBinding2 {
    public final FrameLayout rootView;
    public final AppCompatImageView backButton;
    public final FrameLayout contentView;
    public final AppCompatImageView previewImage;
    public final RecyclerView shareList;
    public final AppCompatTextView saveButton;
    public final LinearLayout resultView;
    public final AppCompatTextView shareButton;
    public final CircularProgressView saveProgress;

    private AvatarResultBinding(FrameLayout rootView, AppCompatImageView backButton, FrameLayout contentView,
            AppCompatImageView previewImage, RecyclerView shareList, AppCompatTextView saveButton,
            LinearLayout resultView, AppCompatTextView shareButton, CircularProgressView saveProgress) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentView = contentView;
        this.previewImage = previewImage;
        this.shareList = shareList;
        this.saveButton = saveButton;
        this.resultView = resultView;
        this.shareButton = shareButton;
        this.saveProgress = saveProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AvatarResultBinding inflate(LayoutInflater inflater) {
        // With no parent the view is not attached, and it gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static AvatarResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false even when attaching, then added by hand,
        // so bind always receives the layout's own root rather than the parent; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.avatar_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarResultBinding bind(View rootView) {
        // id is set before each lookup and left as it is on failure, so the exception names the
        // missing view; for example, when no preview image is found, id still holds
        // avatar_result_preview when the throw is reached.
        int id = R.id.avatar_result_back;
        AppCompatImageView backButton = rootView.findViewById(id);
        if (backButton != null) {
            id = R.id.avatar_result_content;
            FrameLayout contentView = rootView.findViewById(id);
            if (contentView != null) {
                id = R.id.avatar_result_preview;
                AppCompatImageView previewImage = rootView.findViewById(id);
                if (previewImage != null) {
                    id = R.id.avatar_result_share_list;
                    RecyclerView shareList = rootView.findViewById(id);
                    if (shareList != null) {
                        id = R.id.avatar_result_save;
                        AppCompatTextView saveButton = rootView.findViewById(id);
                        if (saveButton != null) {
                            id = R.id.avatar_result_saved;
                            LinearLayout resultView = rootView.findViewById(id);
                            if (resultView != null) {
                                id = R.id.avatar_result_share;
                                AppCompatTextView shareButton = rootView.findViewById(id);
                                if (shareButton != null) {
                                    id = R.id.avatar_result_progress;
                                    CircularProgressView saveProgress = rootView.findViewById(id);
                                    if (saveProgress != null) {
                                        // The root itself must be a FrameLayout; any other root
                                        // type fails here with ClassCastException, after every
                                        // child has been found.
                                        return new AvatarResultBinding((FrameLayout) rootView, backButton, contentView,
                                                previewImage, shareList, saveButton, resultView, shareButton, saveProgress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
