/*
 * Base screen for an unlock flow built around a preview image. It inflates a fixed layout into
 * AiVideoUnlockBinding, reads an image path, an image URL and a thumbnail path from r, and loads
 * the URL into the preview with Glide while a Lottie animation plays. Image paths for each slot
 * live in imagePaths, which a0 writes out; when a saved bundle exists, paths for slots 0 and 1 go
 * back to subclasses through onImageReceived. GalleryActivity is started through galleryLauncher,
 * and its result is forwarded to a ClickListenerAdapter. The AiVideoViewModel is built lazily from
 * what h0() supplies; consumePurchaseToken runs a PurchaseTokenCoroutine in its scope behind a
 * loading overlay, and ConsumeTokenCoroutine hides that overlay and then either posts follow-up
 * work or shows a dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

/**
 * Implements View.OnClickListener so onViewCreated can pass this fragment as the listener for all
 * eight controls.
 */
public abstract class BaseAiVideoUnlockFragment extends CommonFragment implements View.OnClickListener {
    /**
     * Returned as this screen's name by getScreenName.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Holds the most recently built ImageMessageDialog; showDialog and ConsumeTokenCoroutine each
     * replace it with a new instance before showing it.
     */
    public ImageMessageDialog dialog;
    /**
     * Sent to GalleryActivity as the second extra in openGallery; nothing in this class writes it,
     * so it stays 0 unless a subclass sets it.
     */
    public int selectedIndex;
    /**
     * Built once in the constructor and used by openGallery; the results of its launches come back
     * through the callback given to g0.
     */
    public final ActivityLauncher galleryLauncher;
    /**
     * Null until onCreateView has found every required child; read it through getBinding, which
     * throws while it is null.
     */
    public AiVideoUnlockBinding binding;
    /**
     * Assigned only in onViewCreated, in the order path, URL, thumbnail; onViewCreated returns at
     * the first missing value, so any later value is then left unset.
     */
    public String imagePath, imageUrl, thumbnailPath;
    /**
     * Not created here: ViewModelLazy builds the AiVideoViewModel on the first getValue call, and
     * only then do the providers call h0().
     */
    public final ViewModelLazy viewModel;
    /**
     * Image paths keyed by slot index; a0 saves every entry and V clears them all.
     */
    public final SparseArray<String> imagePaths = new SparseArray<>();
    /**
     * Only stores providers and a launcher, so h0() is not called during construction.
     */
    public BaseAiVideoUnlockFragment() {
        kotlin.reflect.KClass kotlinClass = Reflections.kotlinClass(AiVideoViewModel.class);
        final Function0 storeProvider = new StoreProvider();
        final Function0 extrasProvider = new ExtrasProvider();
        final Function0 factoryProvider = new FactoryProvider();
        // ViewModelLazy takes the class, then the store, factory and extras producers, so
        // factoryProvider goes before extrasProvider even though it was built last.
        viewModel = new ViewModelLazy(kotlinClass, storeProvider, factoryProvider, extrasProvider);
        // Each result is copied into an ActivityResultData that holds its result code and data
        // Intent, then handed to a new ClickListenerAdapter bound to this fragment with the
        // argument 1.
        ActivityLauncherBase launcher = g0(new StartActivityContract(), result -> new ClickListenerAdapter(this, 1).onActivityResult(new ActivityResultData(result.getResultCode(), result.getData())));
        StringDecoder.decode("", "");
        // The AtomicReference holds the launcher returned by g0, which ActivityLauncher uses when
        // openGallery calls launch.
        galleryLauncher = new ActivityLauncher(new java.util.concurrent.atomic.AtomicReference(launcher));
    }

    /**
     * Hook for subclasses, and the default ignores both arguments; onViewCreated calls it with
     * slot 0 and slot 1 for paths found in a saved bundle.
     */
    public void onImageReceived(int index, String path) {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if inflater is null, before anything is inflated.
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is not added to container here; the caller attaches
        // the root that this method returns.
        View view = inflater.inflate(R.layout.dd, container, false);
        // view_id always names the child looked up next. When a lookup returns null, the nested
        // ifs fall through to the throw below carrying the id of the first missing child: if ec is
        // found but ey is not, view_id is R.id.ey and the message names that resource.
        int view_id = R.id.ec;
        AppCompatImageView view_ec = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, view);
        if (view_ec != null) {
            view_id = R.id.ey;
            ConstraintLayout view_ey = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ey, view);
            if (view_ey != null) {
                view_id = R.id.gl;
                AppCompatImageView view_gl = (AppCompatImageView) ViewFinder.findChildViewById(R.id.gl, view);
                if (view_gl != null) {
                    view_id = R.id.gm;
                    AppCompatImageView view_gm = (AppCompatImageView) ViewFinder.findChildViewById(R.id.gm, view);
                    if (view_gm != null) {
                        view_id = R.id.gn;
                        AppCompatImageView view_gn = (AppCompatImageView) ViewFinder.findChildViewById(R.id.gn, view);
                        if (view_gn != null) {
                            view_id = R.id.jq;
                            ConstraintLayout view_jq = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jq, view);
                            if (view_jq != null) {
                                view_id = R.id.ju;
                                ConstraintLayout view_ju = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ju, view);
                                if (view_ju != null) {
                                    view_id = R.id.jv;
                                    ConstraintLayout view_jv = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jv, view);
                                    if (view_jv != null) {
                                        view_id = R.id.jw;
                                        ConstraintLayout view_jw = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jw, view);
                                        if (view_jw != null) {
                                            view_id = R.id.jx;
                                            ConstraintLayout view_jx = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jx, view);
                                            if (view_jx != null) {
                                                view_id = R.id.jy;
                                                ConstraintLayout view_jy = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jy, view);
                                                if (view_jy != null) {
                                                    view_id = R.id.qf;
                                                    FrameLayout view_qf = (FrameLayout) ViewFinder.findChildViewById(R.id.qf, view);
                                                    if (view_qf != null) {
                                                        view_id = R.id.s6;
                                                        AppCompatImageView view_s6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.s6, view);
                                                        if (view_s6 != null) {
                                                            view_id = R.id.s7;
                                                            AppCompatImageView view_s7 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.s7, view);
                                                            if (view_s7 != null) {
                                                                view_id = R.id.s8;
                                                                AppCompatImageView view_s8 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.s8, view);
                                                                if (view_s8 != null) {
                                                                    view_id = R.id.va;
                                                                    ProgressBar view_va = (ProgressBar) ViewFinder.findChildViewById(R.id.va, view);
                                                                    if (view_va != null) {
                                                                        view_id = R.id.w6;
                                                                        AppCompatImageView view_w6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.w6, view);
                                                                        if (view_w6 != null) {
                                                                            view_id = R.id.wq;
                                                                            ShapeableImageView view_wq = (ShapeableImageView) ViewFinder.findChildViewById(R.id.wq, view);
                                                                            if (view_wq != null) {
                                                                                view_id = R.id.wr;
                                                                                ShapeableImageView view_wr = (ShapeableImageView) ViewFinder.findChildViewById(R.id.wr, view);
                                                                                if (view_wr != null) {
                                                                                    view_id = R.id.ws;
                                                                                    ShapeableImageView view_ws = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ws, view);
                                                                                    if (view_ws != null) {
                                                                                        view_id = R.id.x9;
                                                                                        ShapeableImageView view_x9 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.x9, view);
                                                                                        if (view_x9 != null) {
                                                                                            view_id = R.id.xc;
                                                                                            AppCompatImageView view_xc = (AppCompatImageView) ViewFinder.findChildViewById(R.id.xc, view);
                                                                                            if (view_xc != null) {
                                                                                                view_id = R.id.xd;
                                                                                                AppCompatImageView view_xd = (AppCompatImageView) ViewFinder.findChildViewById(R.id.xd, view);
                                                                                                if (view_xd != null) {
                                                                                                    view_id = R.id.xe;
                                                                                                    AppCompatImageView view_xe = (AppCompatImageView) ViewFinder.findChildViewById(R.id.xe, view);
                                                                                                    if (view_xe != null) {
                                                                                                        view_id = R.id.a3v;
                                                                                                        View view_a3v = ViewFinder.findChildViewById(R.id.a3v, view);
                                                                                                        if (view_a3v != null) {
                                                                                                            view_id = R.id.a51;
                                                                                                            CircularProgressView view_a51 = (CircularProgressView) ViewFinder.findChildViewById(R.id.a51, view);
                                                                                                            if (view_a51 != null) {
                                                                                                                view_id = R.id.aeh;
                                                                                                                AppCompatTextView view_aeh = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aeh, view);
                                                                                                                if (view_aeh != null) {
                                                                                                                    view_id = R.id.aeo;
                                                                                                                    AppCompatTextView view_aeo = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aeo, view);
                                                                                                                    if (view_aeo != null) {
                                                                                                                        view_id = R.id.aep;
                                                                                                                        AppCompatTextView view_aep = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aep, view);
                                                                                                                        if (view_aep != null) {
                                                                                                                            view_id = R.id.aeq;
                                                                                                                            AppCompatTextView view_aeq = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aeq, view);
                                                                                                                            if (view_aeq != null) {
                                                                                                                                view_id = R.id.afk;
                                                                                                                                AppCompatTextView view_afk = (AppCompatTextView) ViewFinder.findChildViewById(R.id.afk, view);
                                                                                                                                if (view_afk != null) {
                                                                                                                                    view_id = R.id.agx;
                                                                                                                                    AppCompatTextView view_agx = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agx, view);
                                                                                                                                    if (view_agx != null) {
                                                                                                                                        view_id = R.id.aia;
                                                                                                                                        AppCompatTextView view_aia = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aia, view);
                                                                                                                                        if (view_aia != null) {
                                                                                                                                            view_id = R.id.aim;
                                                                                                                                            AppCompatTextView view_aim = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aim, view);
                                                                                                                                            if (view_aim != null) {
                                                                                                                                                view_id = R.id.ain;
                                                                                                                                                AppCompatTextView view_ain = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ain, view);
                                                                                                                                                if (view_ain != null) {
                                                                                                                                                    view_id = R.id.aio;
                                                                                                                                                    AppCompatTextView view_aio = (AppCompatTextView) ViewFinder.findChildViewById(R.id.aio, view);
                                                                                                                                                    if (view_aio != null) {
                                                                                                                                                        view_id = R.id.aji;
                                                                                                                                                        CustomLottieAnimationView view_aji = (CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.aji, view);
                                                                                                                                                        if (view_aji != null) {
                                                                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                                                                            // is cast to ConstraintLayout, so the layout's root
                                                                                                                                                            // element must be one or a ClassCastException
                                                                                                                                                            // follows.
                                                                                                                                                            binding = new AiVideoUnlockBinding((ConstraintLayout) view,
                                                                                                                                                                    view_ec,
                                                                                                                                                                    view_ey,
                                                                                                                                                                    view_gl,
                                                                                                                                                                    view_gm,
                                                                                                                                                                    view_gn,
                                                                                                                                                                    view_ju,
                                                                                                                                                                    view_jv,
                                                                                                                                                                    view_jw,
                                                                                                                                                                    view_jx,
                                                                                                                                                                    view_jy,
                                                                                                                                                                    view_qf,
                                                                                                                                                                    view_va,
                                                                                                                                                                    view_w6,
                                                                                                                                                                    view_wq,
                                                                                                                                                                    view_wr,
                                                                                                                                                                    view_ws,
                                                                                                                                                                    view_x9,
                                                                                                                                                                    view_a3v,
                                                                                                                                                                    view_aeh,
                                                                                                                                                                    view_afk,
                                                                                                                                                                    view_aji);
                                                                                                                                                            // getBinding cannot throw here because binding was
                                                                                                                                                            // assigned on the line above.
                                                                                                                                                            return getBinding().root;
                                                                                                                                                        }

                                                                                                                                                    }
                                                                                                                                                }

                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                    }
                                                                                                                                }

                                                                                                                            }
                                                                                                                        }

                                                                                                                    }
                                                                                                                }

                                                                                                            }
                                                                                                        }

                                                                                                    }
                                                                                                }

                                                                                            }
                                                                                        }

                                                                                    }
                                                                                }

                                                                            }
                                                                        }

                                                                    }
                                                                }

                                                            }
                                                        }

                                                    }
                                                }

                                            }
                                        }

                                    }
                                }

                            }
                        }

                    }
                }

            }
        }

        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(view_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onPreUnlock() {
        // Do nothing
    }

    /**
     * Runs the inherited V first, then drops every stored image path, so a later use of this
     * instance starts with none.
     */
    @Override
    public final void V() {
        super.V();
        imagePaths.clear();
    }
    /**
     * Sets the inherited flag Q directly rather than calling super.Y(); Z below does the same.
     */
    @Override
    public final void Y() {
        Q = true;
    }
    @Override
    public final void Z() {
        Q = true;
    }

    /**
     * Writes each stored path under "image_" plus its slot, so slot 1 with path p becomes key
     * "image_1" with value p. An empty imagePaths writes nothing, and super.a0 is not called.
     */
    @Override
    public final void a0(Bundle outState) {
        for (int i = 0; i < imagePaths.size(); i++) {
            int index = imagePaths.keyAt(i);
            String path = imagePaths.valueAt(i);
            outState.putString("image_" + index, path);
        }
    }

    /**
     * Order matters: values from r are read first, then saved paths are restored, then listeners
     * are set and the image is loaded. loadImage needs imageUrl, which this class sets only in the
     * block on r.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When r is null this whole block is skipped, and imagePath, imageUrl and thumbnailPath
        // keep their current values.
        if (r != null) {
            Preconditions.checkNotNullParameter(r.getString(StringDecoder.decode("", ""), ""), "<set-?>");
            // A missing path ends onViewCreated right here, so no saved paths are restored, no
            // click listeners are set and loadImage does not run; a missing URL or thumbnail below
            // has the same effect.
            String path = r.getString(StringDecoder.decode("", ""));
            if (path == null) {
                return;
            }
            imagePath = path;
            String url = r.getString(StringDecoder.decode("", ""));
            if (url == null) {
                return;
            }
            imageUrl = url;
            String thumbnail = r.getString(StringDecoder.decode("", ""));
            if (thumbnail == null) {
                return;
            }
            thumbnailPath = thumbnail;
            r.getBoolean(StringDecoder.decode("", ""));
        }
        // Restores up to two slots: the first key's path goes to onImageReceived as slot 0 and the
        // second key's as slot 1, and a key with no value is skipped.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(StringDecoder.decode("", ""));
            if (path != null) {
                onImageReceived(0, path);
            }
            path = savedInstanceState.getString(StringDecoder.decode("", ""));
            if (path != null) {
                onImageReceived(1, path);
            }
        }
        // Routes clicks on these eight controls to this fragment as listener.
        ViewUtils.setClickListeners(this, getBinding().closeButton, getBinding().thirdOptionLayout, getBinding().firstOptionLayout, getBinding().secondOptionLayout, getBinding().infoButton, getBinding().firstImageButton, getBinding().secondImageButton, getBinding().unlockButton);
        // Registers a FragmentResultAdapter, bound to this fragment with the argument 0, on what
        // C() returns, with this fragment passed as owner.
        C().setFragmentResultListener(StringDecoder.decode("", ""), this, new FragmentResultAdapter(this, 0));
        // Runs last, once binding exists and imageUrl has been read from r.
        loadImage();
    }

    /**
     * Applies the notch result as a top margin on topSpace.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo result) {ViewOffsetUtils.applyTopMargin(getBinding().topSpace, result);
    }

    @Override
    public final String getScreenName() {return TAG;}

    /**
     * Shows the loading overlay, then starts a PurchaseTokenCoroutine in the view model's scope on
     * the IO dispatcher, with a callback that hides the overlay again. Reading viewModel here
     * creates the view model if this is its first use.
     */
    public final void consumePurchaseToken() {
        ViewUtils.setVisible(getBinding().loadingOverlay, true);
        AiVideoViewModel model = (AiVideoViewModel) viewModel.getValue();
        Runnable callback = () -> ViewUtils.setVisible(getBinding().loadingOverlay, false);
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(model), CoroutineDispatchers.ioDispatcher, new PurchaseTokenCoroutine(callback, null), 2);
    }

    /**
     * Each branch sets all four views, so the final state depends only on the argument: true
     * disables the unlock button and swaps its text and icon for the progress view, and false
     * reverses every step.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            getBinding().unlockButton.setEnabled(false);
            ViewUtils.setVisible(getBinding().unlockText, false);
            ViewUtils.setVisible(getBinding().unlockIcon, false);
            ViewUtils.setVisible(getBinding().unlockProgress, true);
        } else {
            getBinding().unlockButton.setEnabled(true);
            ViewUtils.setVisible(getBinding().unlockText, true);
            ViewUtils.setVisible(getBinding().unlockIcon, true);
            ViewUtils.setVisible(getBinding().unlockProgress, false);
        }
    }

    /**
     * Throws through throwUninitialized when binding is null, that is, before onCreateView has
     * built it or after one of its lookups failed.
     */
    public final AiVideoUnlockBinding getBinding() {
        AiVideoUnlockBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        return binding;
    }

    /**
     * Throws through throwUninitialized when onViewCreated never stored a path.
     */
    public final String getImagePath() {
        String imagePath = this.imagePath;
        if (imagePath == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        return imagePath;
    }

    /**
     * Starts the Lottie loading animation, then asks Glide for imageUrl using the context from
     * MelvoRioApplication. The preview view, the animation and a BindingCallbackAdapter over the
     * binding with argument 6 go to an ImageLoadTarget.
     */
    public void loadImage() {
        AiVideoUnlockBinding binding = getBinding();
        LottieAnimationView lottieView = binding.loadingAnimation;
        lottieView.playAnimation();
        MelvoRioApplication application = MelvoRioApplication.instance;
        Context context = MelvoRioApplication.Companion.getAppContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        String imageUrl = this.imageUrl;
        // Throws when imageUrl was never set, for instance when r was null during onViewCreated.
        if (imageUrl == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(imageUrl);
        if (this.imageUrl == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        BindingCallbackAdapter callback = new BindingCallbackAdapter(binding, 6);
        ShapeableImageView imageView = binding.previewImage;
        // Glide's into starts the request and delivers its result to the target.
        request.into(new ImageLoadTarget(imageView, lottieView, null, false, callback));
    }

    /**
     * Replaces dialog with a new ImageMessageDialog whose texts come from string resources through
     * D(). The close control is hidden, a touch outside cancels it, and its action goes to an
     * ImageDialogCallback; the dialog is then shown on what y() returns.
     */
    public final void showDialog() {
        dialog = new ImageMessageDialog();
        dialog.title = D().getString(2131886572);
        dialog.message = D().getString(2131886186);
        dialog.messageGravity = 8388659;
        dialog.imageRes = R.drawable.rp;
        dialog.imageUrl = null;
        dialog.showClose = false;
        dialog.cancelOnTouchOutside = true;
        String positive = D().getString(2131886173);
        ImageDialogCallback listener = new ImageDialogCallback();
        dialog.actionText = positive;
        dialog.resultCallback = listener;
        ImageMessageDialog d = dialog;
        Preconditions.checkNotNull(d);
        androidx.fragment.app.FragmentManager y10 = y();
        PathUtils2.showDialog("", "", y10, d, y10);
    }

    /**
     * Starts GalleryActivity with 16 and selectedIndex as extras through galleryLauncher, so its
     * result reaches the constructor's callback, then applies the anim resources au and q as the
     * transition.
     */
    public final void openGallery() {
        Intent intent = new Intent(h0(), GalleryActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), 16);
        intent.putExtra(StringDecoder.decode("", ""), selectedIndex);
        galleryLauncher.launch(intent);
        h0().overridePendingTransition(R.anim.au, R.anim.q);
    }

    /**
     * Called by ViewModelLazy on first getValue. Returning h0()'s store places the view model
     * there, so anything else asking that store for AiVideoViewModel gets the same instance.
     */
    private final class StoreProvider extends ArityLambda implements Function0 {
        StoreProvider() {
            // Arity 0 matches the no-argument invoke of Function0; the other two providers do the
            // same.
            super(0);
        }

        @Override
        public final Object invoke() {
            return h0().getViewModelStore();
        }
    }

    /**
     * Supplies h0()'s default creation extras, which the factory can read while it builds the view
     * model.
     */
    private final class ExtrasProvider extends ArityLambda implements Function0 {
        ExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return h0().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies h0()'s default factory, and like the other providers calls h0() only when
     * ViewModelLazy invokes it.
     */
    private final class FactoryProvider extends ArityLambda implements Function0 {
        FactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return h0().getDefaultViewModelProviderFactory();
        }
    }
}
