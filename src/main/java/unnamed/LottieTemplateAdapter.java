/*
 * Binds guide items in a multi-type list. Every row gets the item's name. Rows of view type 1 then
 * set only the title view. Other rows load a zipped Lottie animation from a local file into the
 * a0n view, and size the a0i view with the item's cover ratio.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.zip.ZipInputStream;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class LottieTemplateAdapter extends MultiItemAdapter {
    public LottieTemplateAdapter(final ArrayList list) {
        super(list);
    }

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final Object o) {
        // The cast comes before the precondition checks, so an element that is not a GuideItem
        // fails here with a ClassCastException rather than a precondition message.
        final GuideItem item = (GuideItem) o;
        Preconditions.checkNotNullParameter(baseViewHolder, "helper");
        Preconditions.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.lo, item.name);
        if (baseViewHolder.getItemViewType() == 1) {
            baseViewHolder.setText(R.id.title, 0);
        } else {
            final LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0n);
            // When the file is missing, no load is started, but the cover ratio below is still
            // applied.
            if (FileUtils.fileExists(item.animationPath)) {
                final String path = item.animationPath;
                Preconditions.checkNotNullParameter(lottieAnimationView, "lottieView");
                final File file = new File(path);
                ZipInputStream stream;
                // The File is checked again. A FileNotFoundException is printed and leaves stream
                // null, so no task is started.
                if (file.exists()) {
                    try {
                        final FileInputStream fileInputStream = new FileInputStream(file);
                        stream = new ZipInputStream(fileInputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        stream = null;
                    }
                } else {
                    stream = null;
                }
                if (stream != null) {
                    // The path is passed as the cache key for the parsed composition. The same
                    // listener class is built for results with 0 and for failures with 1, both
                    // holding the same view.
                    final LottieTask task = LottieCompositionFactory.fromZipStream(stream, path);
                    task.addListener(new LottieResultListener(lottieAnimationView, 0));
                    task.addFailureListener(new LottieResultListener(lottieAnimationView, 1));
                }
            }
            // The a0i view must sit in a ConstraintLayout, because its params are cast to
            // ConstraintLayout.LayoutParams. coverRatio becomes its dimensionRatio string, for
            // example "3:4".
            final ViewGroup.LayoutParams layoutParams = baseViewHolder.getView(R.id.a0i).getLayoutParams();
            Preconditions.checkNotNull(layoutParams, StringDecoder.decode("", ""));
            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = item.coverRatio;
        }
    }
}
