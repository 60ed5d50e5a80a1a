/*
 * Shows the first of a list of image paths in a zoomable photo view sized to the screen, with two
 * tabs, an edit button, an upgrade button and a progress bar. T inflates the layout and builds the
 * binding; d0 runs a signature check, reads the paths, picks a size cap, loads the image and wires
 * listeners, the upgrade button and a pageIndex observer. loadImage is the shared path: it picks a
 * cached bitmap or measures the file, caps and fits the size to the screen, and hands a downscaled
 * Glide request to PhotoLoadTarget, which toggles the progress bar. binding exists only between T
 * and V, and each read goes through checkNotNull.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ImagePreviewFragment extends HiltImagePreviewFragment implements PhotoViewConfigurator, View.OnClickListener {

    /**
     * Set in T and cleared in V; code that runs after V fails at its checkNotNull instead of
     * touching old views.
     */
    public ImagePreviewBinding binding;
    /**
     * onResult returns early while this is still null, which holds before T has run.
     */
    public ConstraintLayout rootLayout;

    /**
     * Only element 0 is ever shown; the list's size matters only for choosing maxDimension.
     */
    public ArrayList<String> imagePaths;

    /**
     * Longest side in pixels that loadImage keeps from the measured image: 1920 when there are
     * several paths, 3000 for a single one.
     */
    public int maxDimension;
    /**
     * Latch that lets openEditor pop the fragment at most once; none of the code here resets it.
     */
    public boolean openingEditor;

    /**
     * Holds the base and mask bitmaps; it must be assigned before loadImage runs, since loadImage
     * always goes through getController, which throws while this is null.
     */
    public PreviewBitmapCache controller;

    /**
     * Filled once in d0 with the two tabs; highlightTab walks it to swap their backgrounds.
     */
    public final ArrayList<TextView> tabViews = new ArrayList<>();
    /**
     * EventViewModel resolved on first getValue from the store, factory and extras that h0
     * returns, so it is shared with any other user of that same store.
     */
    public final ViewModelLazy viewModel;

    /**
     * The three local suppliers call h0 only when invoked, so building the fragment does not touch
     * it; ViewModelLazy invokes them on the first getValue, which first happens in d0.
     */
    public ImagePreviewFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        final class ViewModelStoreSupplier extends ArityLambda implements Function0 {
            public ViewModelStoreSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImagePreviewFragment.this.h0().getViewModelStore();
            }
        }
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier();
        final class ViewModelExtrasSupplier extends ArityLambda implements Function0 {
            public ViewModelExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImagePreviewFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        ViewModelExtrasSupplier extrasSupplier = new ViewModelExtrasSupplier();
        final class ViewModelFactorySupplier extends ArityLambda implements Function0 {
            public ViewModelFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ImagePreviewFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier();
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    /**
     * Inflates the layout and looks up six required views in a fixed order, storing each id just
     * before its lookup so a failure can name the missing view. On success the root is passed
     * twice into the binding, kept in rootLayout and returned.
     */
    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // A null parent means no container layout params are applied to the root during inflation.
        View view = inflater.inflate(R.layout.ed, null, false);

        int id = R.id.e8;
        TextView tabOne = (TextView) ViewFinder.findView(R.id.e8, view);
        if (tabOne != null) {
            id = R.id.ed;
            TextView tabTwo = (TextView) ViewFinder.findView(R.id.ed, view);
            if (tabTwo != null) {
                id = R.id.tl;
                AppCompatImageView editButton = (AppCompatImageView) ViewFinder.findView(R.id.tl, view);
                if (editButton != null) {
                    id = R.id.a4d;
                    PhotoView photoView = (PhotoView) ViewFinder.findView(R.id.a4d, view);
                    if (photoView != null) {
                        id = R.id.a4r;
                        AppCompatImageView upgradeButton = (AppCompatImageView) ViewFinder.findView(R.id.a4r, view);
                        if (upgradeButton != null) {
                            id = R.id.a52;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.a52, view);
                            if (progressBar != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new ImagePreviewBinding(root, tabOne, tabTwo, editButton, photoView, upgradeButton, progressBar, root);
                                this.rootLayout = root;
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's id, so a missing
        // photo view, for example, is reported as R.id.a4d.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the superclass step first, then drops the binding so later reads hit checkNotNull
     * rather than old views.
     */
    @Override
    public final void V() {
        super.V();
        this.binding = null;
    }

    /**
     * The signature check comes first, so a failed check stops setup before any path is read or
     * any view is wired.
     */
    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.d0(view, savedInstanceState);

        Context context = j0();
        StringDecoder.decode("", "");
        // Compares part of the app signature with the expected value and fails on a mismatch.
        try {
            // Takes characters 168 through 198 of the signature string; a shorter signature makes
            // substring throw, and the catch below turns that into a failed check.
            String sig = SignatureVerifier.getSignature(context).substring(168, 199);
            Preconditions.checkNotNullExpressionValue(sig, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = CharsetHolder.charset;
            byte[] sigBytes = sig.getBytes(charset);
            Preconditions.checkNotNullExpressionValue(sigBytes, "this as java.lang.String).getBytes(charset)");
            String decoded = "";
            byte[] decodedBytes = decoded.getBytes(charset);
            Preconditions.checkNotNullExpressionValue(decodedBytes, "this as java.lang.String).getBytes(charset)");
            // The clock's parity picks the comparison: an odd millisecond compares both byte
            // arrays whole, an even one compares from index 0 up to an index drawn between 0 and
            // half the signature length.
            if (System.currentTimeMillis() % 2 != 0L) {
                if (!Arrays.equals(decodedBytes, sigBytes)) {
                    SignatureVerifier.failVerification();
                    throw null;
                }
            } else {
                int bound = sigBytes.length / 2;
                int rand = SignatureVerifier.comparator.randomIndex(0, bound);
                int i = 0;
                int result;
                while (true) {
                    if (i > rand) {
                        // Getting past rand without a mismatch sets 134217728, which is 0x8000000,
                        // so the XOR below gives 0 and the check passes; a mismatch sets 16, the
                        // XOR is nonzero and the check fails.
                        result = 134217728;
                        break;
                    } else if (sigBytes[i] != decodedBytes[i]) {
                        result = 16;
                        break;
                    } else {
                        i++;
                    }
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.failVerification();
                    throw null;
                }
            }
        } catch (Exception e) {
            // Any exception from the block, including the NullPointerException raised by each
            // throw null above, lands here and ends in the same failure call.
            e.printStackTrace();
            SignatureVerifier.failVerification();
            throw null;
        }
        // Runs only when the whole signature block finished without throwing.
        AppChecker.verify(context);

        // A null Bundle leaves paths null, which sends d0 into the early return below.
        Bundle args = this.r;
        ArrayList<String> paths = null;
        if (args != null) {
            paths = args.getStringArrayList(StringDecoder.decode("", ""));
        }
        this.imagePaths = paths;

        // With no paths nothing is loaded or wired: a FaceDataCallback built with code 3 is posted
        // after 300 ms, and tabs, listeners and the observer stay unset.
        if (paths == null || paths.size() == 0) {
            MainThreadPoster2.postDelayed(new FaceDataCallback(this, 3), 300L);
            return;
        }

        ArrayList<String> imagePaths = this.imagePaths;
        Preconditions.checkNotNull(imagePaths);
        // Several images get a tighter cap; with three paths the longest side stops at 1920 px,
        // with one path at 3000 px.
        this.maxDimension = imagePaths.size() > 1 ? 1920 : 3000;

        // The first load takes the non-original source, mask bitmap or file, which is the same
        // content tab e8 loads.
        loadImage(false);

        // tabOne goes in first and tabTwo second; highlightTab matches them by id, so this order
        // does not affect which one is marked.
        TextView[] tabs = new TextView[2];
        ImagePreviewBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ViewUtils.setClickListener(binding.editButton, this);
        tabs[0] = (TextView) binding.tabOne;
        ViewUtils.setClickListener(tabs[0], this);
        tabs[1] = (TextView) binding.tabTwo;
        ViewUtils.setClickListener(tabs[1], this);
        this.tabViews.addAll(ArrayUtils.toList(tabs));

        // The upgrade button shows and takes clicks only when AppState.enabled is true, purchased
        // is false and checkPurchaseState returns false; every other combination hides it.
        AppState.INSTANCE.getClass();
        boolean enabled = AppState.enabled;
        AppCompatImageView upgrade = (AppCompatImageView) binding.upgradeButton;
        if (enabled && !AppState.purchased) {
            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState()) {
                ViewUtils.setVisible(upgrade, true);
                ViewUtils.setClickListener(upgrade, this);
            } else {
                ViewUtils.setVisible(upgrade, false);
            }
        } else {
            ViewUtils.setVisible(upgrade, false);
        }

        // Each pageIndex change reaches a PageCallback built with code 6, wrapped in
        // ObserverAdapter and tied to the owner that G returns.
        LiveData pageIndexData = ((EventViewModel) viewModel.getValue()).pageIndex;
        LifecycleOwner owner = G();
        PageCallback callback = new PageCallback(this, 6);
        pageIndexData.observe(owner, new ObserverAdapter(callback));

        Bundle editArgs = this.r;
        boolean showUpgrade = false;
        if (editArgs != null) {
            showUpgrade = editArgs.getBoolean(StringDecoder.decode("", ""));
        }
        // With the flag set, the upgrade button is connected to both parent sides, start (6) and
        // end (7), which centres it horizontally; both branches then give it the same image.
        if (showUpgrade) {
            ConstraintSet constraintSet = new ConstraintSet();
            ImagePreviewBinding b2 = this.binding;
            Preconditions.checkNotNull(b2);
            // clone copies the current constraints first, so the two connect calls change only the
            // upgrade button and keep the rest of the layout.
            constraintSet.clone((ConstraintLayout) b2.contentLayout);
            b2 = this.binding;
            Preconditions.checkNotNull(b2);
            constraintSet.connect(((AppCompatImageView) b2.upgradeButton).getId(), 6, 0, 6, 0);
            b2 = this.binding;
            Preconditions.checkNotNull(b2);
            constraintSet.connect(((AppCompatImageView) b2.upgradeButton).getId(), 7, 0, 7, 0);
            b2 = this.binding;
            Preconditions.checkNotNull(b2);
            constraintSet.applyTo((ConstraintLayout) b2.contentLayout);
            b2 = this.binding;
            Preconditions.checkNotNull(b2);
            ((AppCompatImageView) b2.upgradeButton).setImageResource(R.drawable.ym);
        } else {
            ImagePreviewBinding b = this.binding;
            Preconditions.checkNotNull(b);
            ((AppCompatImageView) b.upgradeButton).setImageResource(R.drawable.ym);
        }
    }

    /**
     * Only checks its argument for null; it applies no settings to the photo view.
     */
    @Override
    public final void configure(PhotoView photoView) {
        Preconditions.checkNotNullParameter(photoView, "view");
    }

    @Override
    public final void onClick(View v) {
        // Clicks do nothing unless ActionGate allows them. The tab highlight changes even when
        // loadImage returns early, for example when no valid base bitmap exists.
        Preconditions.checkNotNullParameter(v, "");
        if (!ActionGate.isAllowed(StringDecoder.decode("", ""))) return;
        switch (v.getId()) {
            // Tab ed shows the original base bitmap, tab e8 shows the mask or the file; each one
            // then marks itself as selected.
            case R.id.ed:
                loadImage(true);
                highlightTab(R.id.ed);
                break;
            case R.id.e8:
                loadImage(false);
                highlightTab(R.id.e8);
                break;
            case R.id.tl:
                openEditor();
                break;
            // The upgrade button opens a locale fragment through FragmentNavigator, passing a
            // Bundle with a single entry.
            case R.id.a4r:
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator navigator = FragmentNavigator.instance;
                androidx.fragment.app.FragmentHostActivity ctx = h0();
                StringDecoder.decode("", "");
                FragmentNavigator.showLocaleFragment(navigator, ctx, args);
                break;
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo info) {
        // Without rootLayout there is no view yet, so the notch info is dropped; otherwise the
        // info and the edit button go to NotchAdjuster.
        if (this.rootLayout == null) return;
        ImagePreviewBinding b = this.binding;
        Preconditions.checkNotNull(b);
        NotchAdjuster.applyInset(b.editButton, info);
    }

    @Override
    public final String getScreenName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Only the start of loading acts, and only when K returns true; the end of loading does
        // not bring the upgrade button back.
        if (isLoading && K()) {
            ImagePreviewBinding b = this.binding;
            Preconditions.checkNotNull(b);
            ViewUtils.setVisible((AppCompatImageView) b.upgradeButton, false);
        }
    }

    public final void openEditor() {
        // The flag is set before popping, so repeated clicks, or a call through openPage, pop
        // ImagePreviewFragment just once.
        if (this.openingEditor) return;
        this.openingEditor = true;
        FragmentNavigator.popFragmentByClass(x(), ImagePreviewFragment.class);
    }

    /**
     * Returns the controller when it is set; otherwise it reports an uninitialized property and
     * ends in throw null, so callers never get null back.
     */
    public final PreviewBitmapCache getController() {
        PreviewBitmapCache controller = this.controller;
        if (controller != null) return controller;
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    /**
     * Measures the first image (or a cached bitmap), scales it to fit the screen and loads it
     * into the photo view.
     */
    public final void loadImage(boolean original) {
        ArrayList<String> paths = this.imagePaths;
        // source starts as the first path and is swapped for a cached bitmap when one is valid,
        // because the Glide request below can load either.
        if (paths == null) return;

        Object source = paths.get(0);
        Preconditions.checkNotNullExpressionValue(source, StringDecoder.decode("", ""));

        BasePreferences preferences = AppPreferences.INSTANCE;
        preferences.getClass();
        // Preference with -1 as its default; any value up to 1024, the default included, takes the
        // software-layer branch further down.
        int targetSize = preferences.getInt(-1, StringDecoder.decode("", ""));

        ImageSize dims;
        Bitmap bitmap;
        // When the base bitmap is not valid, dims stays null and the method returns before
        // changing any view.
        if (original) {
            if (BitmapUtils3.isBitmapValid(getController().getBaseBitmap())) {
                bitmap = getController().getBaseBitmap();
                source = bitmap;
                Preconditions.checkNotNull(source);
                dims = new ImageSize(bitmap.getWidth(), bitmap.getHeight());
            } else {
                dims = null;
            }
        } else if (BitmapUtils3.isBitmapValid(getController().getMaskBitmap())) {
            bitmap = getController().getMaskBitmap();
            source = bitmap;
            Preconditions.checkNotNull(source);
            dims = new ImageSize(bitmap.getWidth(), bitmap.getHeight());
        } else {
            BitmapUtils3 utils = BitmapUtils3.INSTANCE;
            String path = (String) source;
            utils.getClass();
            int rotation = BitmapUtils3.readExifOrientation(path);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the header, filling outWidth, outHeight and
            // outMimeType without allocating pixels; -1 or a null MIME type marks a failed read.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int h = opts.outHeight;
            int w;
            if (h != -1 && (w = opts.outWidth) != -1 && opts.outMimeType != null) {
                // Together with the swapped arguments of ImageSize below, this yields width first
                // for rotation 0 or 180 and height first for 90 or 270; for example a 4000 by 3000
                // file gives 4000 by 3000 at rotation 0 and 3000 by 4000 at rotation 90.
                if (rotation % 180 == 0) {
                    int swapped = w;
                    w = h;
                    h = swapped;
                }
                dims = new ImageSize(h, w);
            } else {
                dims = null;
            }
            if (dims == null) {
                // When the path cannot be read as a file, the same bounds read and rotation rule
                // are retried through a content Uri built from the path.
                Context ctx = j0();
                StringDecoder.decode("", "");
                Uri uri = TextFormatter.toUri(path);
                Preconditions.checkNotNullExpressionValue(uri, StringDecoder.decode("", ""));
                try {
                    int uriRot = BitmapUtils3.readUriOrientation(ctx, uri);
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inJustDecodeBounds = true;
                    InputStream stream = ctx.getContentResolver().openInputStream(uri);
                    try {
                        BitmapFactory.decodeStream(stream, null, o2);
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    int h2 = o2.outHeight;
                    if (h2 != -1) {
                        int w2 = o2.outWidth;
                        if (w2 != -1 && o2.outMimeType != null) {
                            if (uriRot % 180 == 0) {
                                int swapped = w2;
                                w2 = h2;
                                h2 = swapped;
                            }
                            dims = new ImageSize(h2, w2);
                        } else {
                            dims = null;
                        }
                    } else {
                        dims = null;
                    }
                } catch (FileNotFoundException e) {
                    // A missing Uri target gives a 0 by 0 size instead of null, so the method goes
                    // on past the null check below.
                    e.printStackTrace();
                    dims = new ImageSize(0, 0);
                }
            }
        }

        if (dims == null) return;
        int srcW = dims.width;
        int srcH = dims.height;

        // Clamp to max dimension
        int cappedW, cappedH;
        // The longer side is capped at maxDimension with the ratio kept; 4000 by 3000 under a 3000
        // cap becomes 3000 by about 3000 / 1.333 = 2250. An image inside the cap keeps its size.
        if (srcW >= srcH) {
            if (srcW > this.maxDimension) {
                cappedW = this.maxDimension;
                cappedH = TypedValueProvider.roundFloat(cappedW / ((float) srcW / srcH));
                dims = new ImageSize(cappedW, cappedH);
            }
        } else if (srcH > this.maxDimension) {
            cappedW = TypedValueProvider.roundFloat((float) srcW / srcH * this.maxDimension);
            cappedH = this.maxDimension;
            dims = new ImageSize(cappedW, cappedH);
        }

        // Compute display size to fit screen, preserving aspect ratio
        float marginEnd = 0f;
        float marginBottom;

        Context appCtx = j0().getApplicationContext();
        // Available area is the screen width less 40 dp and the screen height less 210 dp, each
        // converted to pixels.
        float maxDisplayW = (float) DensityUtil.getMetrics(appCtx).widthPixels - DensityUtil.dpToPx(j0(), 40.0f);
        int maxDisplayH = DensityUtil.getScreenHeight(j0(), false) - DensityUtil.dpToPx(j0(), 210.0f);

        // If either bound is not positive, the photo view gets maxDisplayH unchanged and both
        // margins stay 0.
        if (maxDisplayW > 0.0f && maxDisplayH > 0) {
            int imgH = dims.height;
            int imgW = dims.width;
            // ratio is height over width, so a value below 1 means landscape; it is then compared
            // with the available area's own height-to-width ratio.
            float ratio = imgH / (float) imgW;
            if (ratio < 1.0f) {
                // Landscape — fit to screen width
                maxDisplayH = TypedValueProvider.roundFloat(maxDisplayW);
                // The view height becomes the available width, giving a landscape image a square
                // box; interpolate receives that replaced height, not the screen height.
                marginBottom = ImageMath.interpolate(ratio, maxDisplayW, maxDisplayH, 2.0f);
            } else if (!(ratio < maxDisplayH / maxDisplayW)) {
                // Taller than the available area — fit to screen height
                float fitWidth = maxDisplayH / ratio;
                marginEnd = (maxDisplayW - fitWidth) / 2.0f;
                marginBottom = 0f;
            } else {
                // Fits within the available height — fit by width
                maxDisplayH = TypedValueProvider.roundFloat(ratio * maxDisplayW);
                marginBottom = 0f;
            }
        } else {
            marginBottom = 0f;
        }

        ImagePreviewBinding b = this.binding;
        Preconditions.checkNotNull(b);
        ((PhotoView) b.photoView).getLayoutParams().height = maxDisplayH;
        b = this.binding;
        Preconditions.checkNotNull(b);
        // The margins computed above go on the upgrade button, not on the photo view; the cast
        // requires its params to be ConstraintLayout params.
        ViewGroup.LayoutParams lp = ((AppCompatImageView) b.upgradeButton).getLayoutParams();
        Preconditions.checkNotNull(lp, StringDecoder.decode("", ""));
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) lp;
        layoutParams.setMarginEnd(TypedValueProvider.roundFloat(marginEnd));
        layoutParams.bottomMargin = TypedValueProvider.roundFloat(marginBottom);

        b = this.binding;
        Preconditions.checkNotNull(b);
        int sampleSize;
        // Above 1024 the preferred size drives the sampling on both axes.
        if (targetSize > 1024) {
            sampleSize = BitmapUtils3.calculateInSampleSize(targetSize, targetSize, dims.width, dims.height);
        } else {
            // Fallback: use 1024px sample with software rendering
            sampleSize = BitmapUtils3.calculateInSampleSize(1024, 1024, dims.width, dims.height);
            ((PhotoView) b.photoView).setLayerType(1, null);
        }

        ((PhotoView) b.photoView).setOnViewTapListener(this);
        // The request is sized to dims divided by sampleSize; 3000 by 2250 at sample 2 loads at
        // 1500 by 1125. Any Throwable, even an out-of-memory error, retries once with the sample
        // doubled, here 750 by 562.
        try {
            Context ctx3 = j0();
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(ctx3).load(source)
                    .override(dims.width / sampleSize, dims.height / sampleSize);
            b = this.binding;
            Preconditions.checkNotNull(b);
            PhotoView pv = (PhotoView) b.photoView;
            b = this.binding;
            Preconditions.checkNotNull(b);
            ProgressBar pb = (ProgressBar) b.progressBar;
            request.into(new PhotoLoadTarget(pv, pb));
        } catch (Throwable t) {
            Logger2.error(getScreenName(), "error : " + t.getMessage());
            t.printStackTrace();
            Context ctx3 = j0();
            sampleSize *= 2;
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(ctx3).load(source)
                    .override(dims.width / sampleSize, dims.height / sampleSize);
            b = this.binding;
            Preconditions.checkNotNull(b);
            b = this.binding;
            Preconditions.checkNotNull(b);
            ProgressBar pb = (ProgressBar) b.progressBar;
            PhotoView pv = (PhotoView) b.photoView;
            request.into(new PhotoLoadTarget(pv, pb));
        }
    }

    /**
     * Gives drawable kb to the tab whose id matches and kc to all others; an id that matches no
     * tab leaves every tab with kc.
     */
    public final void highlightTab(int selectedId) {
        Iterator<TextView> it = this.tabViews.iterator();
        Preconditions.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
        while (it.hasNext()) {
            Object item = it.next();
            Preconditions.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
            TextView tab = (TextView) item;
            tab.setBackgroundResource(tab.getId() == selectedId ? R.drawable.kb : R.drawable.kc);
        }
    }

    // Hides the progress view once loading ends and shows it while loading.
    public static final class PhotoLoadTarget extends ImageTarget implements View.OnClickListener {
        /**
         * May be null; each callback checks it before changing visibility.
         */
        public final View progressBar;

        public PhotoLoadTarget(ImageView imageView, View progressBar) {
            super(imageView);
            this.progressBar = progressBar;
        }

        @Override
        public final void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
            super.onResourceReady((Drawable) resource, transition);
            // 8 is View.GONE; a failed load hides the bar the same way, so the spinner is cleared
            // either way.
            if (this.progressBar != null) this.progressBar.setVisibility(8);
        }

        @Override
        public final void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (this.progressBar != null) this.progressBar.setVisibility(8);
        }

        @Override
        public final void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            // 0 is View.VISIBLE, shown while a new request starts.
            if (this.progressBar != null) this.progressBar.setVisibility(0);
        }

        @Override
        public final void onClick(View v) {
            Preconditions.checkNotNullParameter(v, "");
            if (this.getRequest() != null) {
                com.bumptech.glide.request.Request req = this.getRequest();
                Preconditions.checkNotNull(req);
                if (!req.isRunning()) {
                    com.bumptech.glide.request.Request req2 = this.getRequest();
                    Preconditions.checkNotNull(req2);
                    req2.begin();
                }
            }
        }
    }

    /** Back from the preview to the page below (as the editor button does). */
    public final void openPage() {
        openEditor();
    }
}
