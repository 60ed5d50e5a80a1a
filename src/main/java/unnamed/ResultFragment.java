package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Missing class, written from its callers: the full-screen view of a result image that the result
 * pages lay over themselves (arguments: the image's path, the page's tag, whether a watermark is
 * shown); a tap or back closes it.
 */
public class ResultFragment extends Fragment {
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);
        this.imageView = new ImageView(inflater.getContext());
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(this.imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> handleBackPressed());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String path = arguments == null ? null : arguments.getString(StringDecoder.decode("", ""));
        Bitmap bitmap = path == null ? null : BitmapLoader.loadBitmap(path);
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    /** Closes the view (it was added to the back stack). */
    public final void handleBackPressed() {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        if (!manager.isStateSaved()) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                manager.beginTransaction().remove(this).commit();
            }
        }
    }
}
