package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.zip.ZipInputStream;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class LottieTemplateAdapter extends Wj {
    public LottieTemplateAdapter(final ArrayList list) {
        super(list);
    }

    @Override
    public final void b(final BaseViewHolder baseViewHolder, final Object o) {
        final TemplateItem item = (TemplateItem) o;
        G20.e(baseViewHolder, "helper");
        G20.e(item, "item");
        baseViewHolder.setText(R.id.lo, item.name);
        if (baseViewHolder.getItemViewType() == 1) {
            baseViewHolder.setText(com.youth.banner.R.id.title, 0);
        } else {
            final LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.a0n);
            if (FileUtils2.fileExists(item.lottiePath)) {
                final String path = item.lottiePath;
                G20.e(lottieAnimationView, "lottieView");
                final File file = new File(path);
                ZipInputStream stream;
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
                    final aa0<s90> task = PendingRequests.enqueue(path, new ZipReadTask(stream, path), new DeferredActionRunnable(stream, 2));
                    task.b(new CompositionLoadedListener(lottieAnimationView));
                    task.a(new LottieResultListener(lottieAnimationView, 1));
                }
            }
            final ViewGroup.LayoutParams layoutParams = baseViewHolder.getView(R.id.a0i).getLayoutParams();
            G20.c(layoutParams, StringDecoder.c("", ""));
            ((ConstraintLayout.a_2) layoutParams).G = item.coverRatio;
        }
    }
}
