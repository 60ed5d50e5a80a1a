/*
 * Shows a full-screen, dismiss-on-touch preview of one media item passed in the fragment
 * arguments. onCreateViewBinding inflates the layout, checks that both required children exist and
 * builds the binding. onViewCreated runs a source check, hides the system bars, resolves imageUri
 * from the argument object and the media type, and starts a coroutine that leaves when the file
 * cannot be found and otherwise writes a preference. It then loads the image with Glide into a
 * PreviewTarget that shows and hides the progress bar. Lifting a finger on the root or tapping the
 * photo both end in finishPreview, which pops the fragment at most once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class GalleryPreviewFragment extends CommonFragment implements View.OnTouchListener, PhotoViewListener {
    /**
     * Non-null from onCreateViewBinding until onDestroyView sets it to null; most methods below
     * assert it with checkNotNull, so they must only run while the view exists.
     */
    public GalleryPreviewBinding binding;
    /**
     * Stays null when the fragment has no arguments; the validation coroutine treats null as a
     * missing image and leaves the preview.
     */
    public Uri imageUri;
    public ProgressBar progressBar;
    /**
     * Guards finishPreview so the pop runs at most once, even when a touch-up and a photo tap both
     * arrive.
     */
    public boolean hasNavigatedBack;
    /**
     * Read from the arguments with a default of 1; for video items it decides whether the URI is
     * built from the file path or taken as fileUri.
     */
    public int mediaType;

    public final View onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the root is cast to FrameLayout, so the
        // layout's root must be one.
        View view = inflater.inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.du, null, false);
        FrameLayout layout = (FrameLayout) view;
        // Holds the id being checked, so the exception below names whichever required child was
        // missing: the photo view first, then the progress bar.
        int missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a4d;
        PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a4d, view);
        if (photoView != null) {
            missingId = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a52;
            if ((ProgressBar) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a52, view) != null) {
                binding = new GalleryPreviewBinding(layout, layout, photoView);
                return layout;
            }
        }
        // Reached when either child lookup returns null; the message carries that child's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Asserting the binding means this must not run twice for one view, because the second
        // call would find it already null.
        GalleryPreviewBinding galleryPreviewBinding = this.binding;
        Intrinsics.checkNotNull(galleryPreviewBinding);
        ((FrameLayout) galleryPreviewBinding.rootLayout).setOnTouchListener(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        GalleryPreviewBinding galleryPreviewBinding = this.binding;
        // The root receives touches through onTouch from here on; onDestroyView and onTouch remove
        // the listener again.
        Intrinsics.checkNotNull(galleryPreviewBinding);
        ((FrameLayout) galleryPreviewBinding.rootLayout).setOnTouchListener(this);
        super.onViewCreated(view, bundle);
        final Context context = requireContext();
        // The decoded value is discarded.
        StringDecoder.decode("", "");
        try {
            // Takes the 31 characters at [1904, 1935) of the text from IntegrityCheck.readSource
            // and compares their bytes, in the shared charset, with a reference array; a mismatch
            // or any exception calls onCheckFailed and throws, so the rest of the setup never
            // runs.
            String sourcePart = IntegrityCheck.readSource(context).substring(1904, 1935);
            Intrinsics.checkNotNullExpressionValue(sourcePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = TextEncoding.charset;
            byte[] bytes = sourcePart.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] otherBytes = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(otherBytes, "this as java.lang.String).getBytes(charset)");
            // Compares a random-length prefix or the whole array, depending on the clock.
            if (System.currentTimeMillis() % 2 == 0L) {
                // limit falls in [0, bytes.length / 2), and the loop compares indices 0 through
                // limit inclusive; for example, limit 3 checks four bytes.
                int limit = IntegrityCheck.random.nextInt(0, bytes.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > limit) {
                        // A full match sets 134217728, which is 0x8000000, so the XOR test below
                        // gives 0 only on this path.
                        result = 134217728;
                        break;
                    }
                    if (bytes[i] != otherBytes[i]) {
                        // A mismatch sets 16, and 16 ^ 0x8000000 = 0x8000010 is non-zero, so the
                        // check fails.
                        result = 16;
                        break;
                    }
                    i++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityCheck.onCheckFailed();
                    throw null;
                }
            } else if (!Arrays.equals(otherBytes, bytes)) {
                IntegrityCheck.onCheckFailed();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityCheck.onCheckFailed();
            throw null;
        }
        // Only reached once the check passes.
        AppSetup.initialize(context);
        DensityUtil.hideSystemBars(getHostActivity());
        DensityUtil.setNavigationBarVisible(getHostActivity(), false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without the parcelable, SwitchRunnable is posted after 300 ms and the method
            // returns, skipping the coroutines and the image load.
            final MediaFileInfo parcelable = (MediaFileInfo) arguments.getParcelable(StringDecoder.decode("", ""));
            if (parcelable == null) {
                MainThreadPoster.post(new SwitchRunnable(this, 3), 300L);
                return;
            }
            this.mediaType = arguments.getInt(StringDecoder.decode("", ""), 1);
            String filePath = parcelable.filePath;
            Uri uri;
            // Only video items with a non-empty path use the path. Media types 1, 5, 6, 7, 10, 12,
            // 13 and 16 parse the path after the text replacement; any other type (for example 2)
            // falls back to fileUri, as do all non-video items.
            if (parcelable.isVideo() && !TextUtils.isEmpty(filePath)) {
                int mediaType = this.mediaType;
                if (mediaType != 1) {
                    if (mediaType != 10) {
                        if (mediaType == 16 || mediaType == 5) {
                            uri = Uri.parse(filePath != null
                                    ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", "")) : null);
                        } else if (mediaType != 6) {
                            if (mediaType == 7) {
                                uri = Uri.parse(filePath != null
                                        ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", "")) : null);
                            } else if (mediaType != 12) {
                                uri = mediaType != 13 ? parcelable.fileUri
                                        : Uri.parse(filePath != null
                                        ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", "")) : null);
                            } else {
                                uri = Uri.parse(filePath != null
                                        ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                        : null);
                            }
                        } else {
                            uri = Uri.parse(filePath != null
                                    ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                    : null);
                        }
                    } else {
                        uri = Uri.parse(filePath != null
                                ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", "")) : null);
                    }
                } else {
                    uri = Uri.parse(filePath != null
                            ? Analytics.replace(filePath, StringDecoder.decode("", ""), StringDecoder.decode("", "")) : null);
                }
            } else {
                uri = parcelable.fileUri;
            }
            this.imageUri = uri;
            getHostIntent().getInt(StringDecoder.decode("", ""));
            getHostIntent().getInt(StringDecoder.decode("", ""));
        }
        // This coroutine's body only returns Unit.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new PreviewPlaceholderCoroutine(2, null), 3);

        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.GalleryPreviewFragment$onViewCreated$3", f = "GalleryPreviewFragment.kt", l = 117, m = "invokeSuspend")
        final class ValidateImageCoroutine extends SuspendLambda implements BinaryFunction {
            public int label;

            public ValidateImageCoroutine(Continuation<? super ValidateImageCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                // Creates a fresh instance for the given continuation and runs it from label 0.
                return ((ValidateImageCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object obj) {
                return new ValidateImageCoroutine(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspendRef = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is an impossible state.
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    // Resumed after setData; rethrows if that suspended call failed.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    GalleryPreviewFragment fragment = GalleryPreviewFragment.this;
                    Uri imageUri = fragment.imageUri;
                    // Leave the preview when the image is missing or unreadable.
                    if (imageUri == null || (TextUtils.isEmpty(imageUri.toString()) ? true
                            : !FileUtils.fileExists(TextFormatter.getFilePath(AdCallbacks.getInstance().getContext(), imageUri)))
                            && !Analytics.contains(String.valueOf(fragment.imageUri), StringDecoder.decode("", ""), false)) {
                        // The check runs on the IO dispatcher, so leaving is posted 300 ms later
                        // through MainThreadPoster. A non-null URI that is empty or has no
                        // existing file still stays when its text contains the decoded marker.
                        MainThreadPoster.post(new FinishRunnable(fragment, 5), 300L);
                        return Unit.INSTANCE;
                    }
                    BasePreferences playLaterPreferences = AppPreferences.INSTANCE;
                    Preferences.Key key = AppPreferences.ConfigFlows.getFlagKey();
                    Boolean boolean1 = Boolean.FALSE;
                    // The label is set before the call so that a suspended setData resumes into
                    // the label 1 branch.
                    this.label = 1;
                    // Returns the suspended marker when the write suspends; otherwise it completed
                    // at once and the method falls through to Unit.
                    if (playLaterPreferences.setData(key, boolean1, this) == suspendRef) {
                        return suspendRef;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The launch context adds the IO dispatcher to ViewFinder's scope, so the file checks and
        // the preference write run off the main thread.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), kotlin.coroutines.CoroutineContext.DefaultImpls.plus(ViewFinder.getScope(), CoroutineDispatchers.ioDispatcher), new ValidateImageCoroutine(null), 2);
        // The same id was required during inflation, so this is non-null while the view exists.
        this.progressBar = (ProgressBar) view.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a52);
        Context context1 = requireContext();
        StringDecoder.decode("", "");
        // The Glide override size comes from this rectangle; when the computed height exceeds
        // 3000, the height is clamped to 3000 and the width is recomputed by the float expression
        // below.
        Rect aspectRect = ViewUtils.getAspectRect(context1);
        int overrideWidth = aspectRect.width();
        int overrideHeight = aspectRect.width();
        if (overrideHeight > 3000) {
            float limit = 3000;
            overrideWidth = (int) (overrideWidth / limit * limit);
            overrideHeight = 3000;
        }
        GalleryPreviewBinding galleryPreviewBinding2 = this.binding;
        // Registers this fragment as the PhotoView's tap listener.
        Intrinsics.checkNotNull(galleryPreviewBinding2);
        ((PhotoView) galleryPreviewBinding2.photoView).setOnViewTapListener(this);
        final Context context2 = requireContext();
        Uri imageUri = this.imageUri;
        // The memory cache is skipped, so each preview decodes from the disk cache or from the
        // source.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> loadBuilder = com.bumptech.glide.Glide.with(context2).load(imageUri)
                .override(overrideWidth, overrideHeight).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true);
        GalleryPreviewBinding galleryPreviewBinding3 = this.binding;
        Intrinsics.checkNotNull(galleryPreviewBinding3);
        PhotoView photoView = (PhotoView) galleryPreviewBinding3.photoView;
        ProgressBar progressBar = this.progressBar;
        // The target receives the progress bar so it can show it while loading and hide it on
        // success or failure.
        loadBuilder.into(new PreviewTarget(photoView, progressBar));
    }

    public final void finishPreview() {
        if (!this.hasNavigatedBack) {
            this.hasNavigatedBack = true;
            // Removes fragments of this class from the base activity's stack.
            FragmentNavigator.popFragmentByClass(getBaseActivity(), GalleryPreviewFragment.class);
        }
    }

    @Override
    public final String getScreenName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Action 1 is ACTION_UP and action 3 is ACTION_CANCEL. The listener is removed before
        // leaving so later events cannot re-enter. The method returns true for every event,
        // including the down, so the root keeps getting the gesture.
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            GalleryPreviewBinding galleryPreviewBinding = this.binding;
            Intrinsics.checkNotNull(galleryPreviewBinding);
            ((FrameLayout) galleryPreviewBinding.rootLayout).setOnTouchListener(null);
            finishPreview();
        }
        return true;
    }

    @Override
    public final void configure(PhotoView photoView) {
        Intrinsics.checkNotNullParameter(photoView, "view");
        GalleryPreviewBinding galleryPreviewBinding = this.binding;
        // Unlike the other callbacks, this one tolerates a null binding, so a tap arriving after
        // onDestroyView is ignored.
        if (galleryPreviewBinding == null) {
            return;
        }
        ((PhotoView) galleryPreviewBinding.photoView).setOnViewTapListener(null);
        finishPreview();
    }

    /**
     * A Glide image target that also drives an optional loading view; clicking it restarts a
     * stopped request.
     */
    public static final class PreviewTarget extends ImageTarget implements View.OnClickListener {
        public final View loadingView;

        public PreviewTarget(ImageView imageView, View view) {
            super(imageView);
            this.loadingView = view;
        }

        @Override
        public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
            // The loading view is hidden only once the drawable has been handed to the image view.
            super.onResourceReady((Drawable) obj, transition);
            View view = this.loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onLoadFailed(Drawable drawable) {
            super.onLoadFailed(drawable);

            /**
             * On below line check if loading view is
             * equals to null or not.
             */
            if (this.loadingView != null) {
                /**
                 * On below line we are setting visibility
                 * for our loading view as gone.
                 */
                this.loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onLoadStarted(Drawable drawable) {
            super.onLoadStarted(drawable);

            /**
             * On below line check if loading view is
             * equals to null or not;
             */
                if (loadingView != null) {
                /**
                 * On below line we are setting visibility
                 * to our loading view as visible.
                 */
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onClick(View view) {
            // Restarts the current request only when it is not running. If getRequest returns
            // null, checkNotNull on the null Boolean throws before any restart.
            Intrinsics.checkNotNullParameter(view, "");

            /**
             * On below line we are checking if the request is running.
             */
            com.bumptech.glide.request.Request request = getRequest();
            Boolean running;
            if (request != null) {
                running = request.isRunning();
            } else {
                running = null;
            }
            Intrinsics.checkNotNull(running);

            /**
             * On below line we are restarting our request
             * if it is not running.
             */
            if (!running) {
                /**
                 * On below line we are starting our request
                 * by calling begin method.
                 */
                com.bumptech.glide.request.Request request2 = getRequest();
                if (request2 != null) {
                    request2.begin();
                }
            }
        }

    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates view creation to onCreateViewBinding.
        return onCreateViewBinding(inflater, container, savedInstanceState);
    }

    /** The activity the preview lies over. */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return h0();
    }

    public final androidx.fragment.app.FragmentActivity getBaseActivity() {
        // Returns the same activity as getHostActivity.
        return h0();
    }

    /** The extras the host activity was started with (empty when none). */
    public final Bundle getHostIntent() {
        Bundle extras = h0().getIntent().getExtras();
        return extras != null ? extras : new Bundle();
    }
}
