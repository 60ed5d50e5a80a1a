package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.ui.widget.VideoView;

/**
 * View binding of layout b0 as the lifetime result screen reads it (LifetimeResultActivity binds the
 * views itself and hands them in; the large image screen reads its own views of the same layout).
 */
public final class LifetimeResultBinding implements ViewBinding2 {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView btnHome;
    public final LinearLayout itemLayout;
    public final RecyclerView recyclerView;
    public final View topSpace;
    public final VideoView videoView;

    public LifetimeResultBinding(ConstraintLayout rootView, AppCompatImageView btnBack, AppCompatImageView secondImage,
            AppCompatImageView btnHome, LinearLayout itemLayout, RecyclerView recyclerView, View topSpace, VideoView videoView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.secondImage = secondImage;
        this.btnHome = btnHome;
        this.itemLayout = itemLayout;
        this.recyclerView = recyclerView;
        this.topSpace = topSpace;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
