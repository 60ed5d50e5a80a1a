/*
 * Shows the result of an AI expression edit and lets the user preview or share it. onCreate checks
 * that every required child view exists, builds the binding, and reads the image path from the
 * intent. A null or empty path finishes the activity; otherwise the cached bitmap is loaded and
 * follow-up work is posted and launched. It also sets up a horizontal share row whose item clicks
 * reach onItemClick, which shares filePath by view type. onClick and onBackPressed switch between
 * leaving, returning home after a directory clear, and opening or driving an ImagePreviewFragment
 * in the R.id.qd container.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.AdapterInitializer;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.AvatarRouter;
import unnamed.BaseActivity;
import unnamed.BitmapCache;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DeferredUiRunnable;
import unnamed.DelayedRunnable;
import unnamed.EditorMode;
import unnamed.ExpressionBinding;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.ImagePreviewFragment;
import unnamed.ItemClickSupport;
import unnamed.Lambda;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.NotchHelper;
import unnamed.PlatformHelper;
import unnamed.Reflection;
import unnamed.ResultIoCoroutine;
import unnamed.ResultLazyInitializer;
import unnamed.StringDecoder;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class AiExpressionResultActivity extends BaseActivity implements ItemClickSupport.OnItemClickListener, View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set once in onCreate; onClick, onResult and every later view access read it, so none of them
     * may run before onCreate has built it.
     */
    public ExpressionBinding binding;
    public Bitmap bitmap;
    /**
     * Resolves ImageResultViewModel through the three producers built in the constructor, which
     * call back into this activity only when the value is first read.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as an empty string. onCreate replaces it with the intent extra, then passes it to the
     * bitmap cache and puts it in the preview fragment's bundle.
     */
    public String imagePath;
    /**
     * Passed to every share call in onItemClick; this code only sets it to an empty string.
     */
    public String filePath;
    /**
     * Built on the first getValue call in onCreate, which produces the AvatarRouter adapter for
     * the share row.
     */
    public final LazyValue adapterLazy;

    /**
     * The producers are inner lambdas so that the store, factory and extras are fetched from the
     * activity when the view model is first read, not while the activity is still being
     * constructed.
     */
    public AiExpressionResultActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiExpressionResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiExpressionResultActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiExpressionResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), new StoreProducer(),
                factoryProducer, new ExtrasProducer());
        // This lazy value is created but never kept.
        ResultLazyInitializer initializer = new ResultLazyInitializer(this, 0);
        new LazyValue<>(initializer);
        imagePath = "";
        filePath = "";
        // The initializer gets this activity, so the adapter it builds can reach the activity when
        // adapterLazy is first read.
        AdapterInitializer adapterInitializer = new AdapterInitializer(this, 2);
        adapterLazy = new LazyValue<>(adapterInitializer);
    }

    @Override
    public final void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        StringDecoder.decode("", "");
        // The holder is cast to AvatarRouter.ItemHolder, so a holder of any other type throws
        // ClassCastException. For example, view type 2 shares to Instagram, 0 uses the generic
        // share, and 3 and 4 share to a package whose name is decoded. Type 1 and any other value
        // do nothing.
        int viewType = ((AvatarRouter.ItemHolder) holder).viewType;
        if (viewType != 0) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType == 4) {
                        AppUtils.shareFileToPackage(this, StringDecoder.decode("", ""), this.filePath, StringDecoder.decode("", ""));
                    }
                } else {
                    AppUtils.shareFileToPackage(this, StringDecoder.decode("", ""), this.filePath, StringDecoder.decode("", ""));
                }
            } else {
                AppUtils.shareToInstagram(this, this.filePath, StringDecoder.decode("", ""));
            }
        } else {
            AppUtils.shareFile(this, this.filePath, StringDecoder.decode("", ""));
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onBackPressed() {
        // While a preview is shown, Back calls its openPage and stops there. If the lookup returns
        // null, the press is still consumed and the activity stays open.
        if (PlatformHelper.isFragmentAdded(this, ImagePreviewFragment.class)) {
            ImagePreviewFragment previewFragment = (ImagePreviewFragment) FragmentNavigator.findFragmentByClass(this, ImagePreviewFragment.class);
            if (previewFragment != null) {
                previewFragment.openPage();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View p0) {
        // Ids are compared against the binding's views, so the three listeners set in onCreate are
        // the only views handled here.
        int id = p0.getId();
        if (id == this.binding.backButton.getId()) {
            finish();
            return;
        }
        if (id == this.binding.homeButton.getId()) {
            // The directory delete runs on the IO dispatcher within the activity's lifecycle
            // scope. return2MainActivity is called at once, without waiting for the delete to
            // finish.
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this),
                    kotlin.coroutines.CoroutineContext.DefaultImpls.plus(ViewFinder.defaultContext(), CoroutineDispatchers.ioDispatcher),
                    new ClearCacheCoroutine(2, null), 2);
            return2MainActivity();
            return;
        }
        if (id == this.binding.imageView.getId()) {
            // The bundle holds the image path, this activity's TAG and a false flag, each under a
            // decoded key.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), this.imagePath);
            bundle.putString(StringDecoder.decode("", ""), TAG);
            bundle.putBoolean(StringDecoder.decode("", ""), false);
            try {
                // Checked before anything is built, so a second tap while a preview is open adds
                // no second fragment.
                if (PlatformHelper.isFragmentAdded(this, ImagePreviewFragment.class)) {
                    return;
                }
                FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
                getClassLoader();
                Fragment fragment = fragmentFactory.instantiate(getClassLoader(), ImagePreviewFragment.class.getName());
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The same animations serve the enter and pop transitions. addToBackStack lets a
                // back-stack pop remove the fragment.
                transaction.setCustomAnimations(R.anim.au, R.anim.av, R.anim.au, R.anim.av);
                transaction.add(R.id.qd, fragment, ImagePreviewFragment.class.getName());
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        ViewOffsetUtils.applyTopMargin(this.binding.topSpacer, notchInfo);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view only after every child
        // lookup below succeeds.
        View view = getLayoutInflater().inflate(R.layout.ab, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.ec;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, view);
        if (backButton != null) {
            missingId = R.id.fu;
            AppCompatImageView homeButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.fu, view);
            if (homeButton != null) {
                missingId = R.id.jg;
                ConstraintLayout rootLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jg, view);
                if (rootLayout != null) {
                    missingId = R.id.qd;
                    FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qd, view);
                    if (fragmentContainer != null) {
                        missingId = R.id.sm;
                        ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.sm, view);
                        if (imageView != null) {
                            missingId = R.id.yl;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.yl, view);
                            if (linearLayout != null) {
                                missingId = R.id.a7a;
                                if (ViewFinder.findChildViewById(R.id.a7a, view) != null) {
                                    missingId = R.id.a7b;
                                    if (ViewFinder.findChildViewById(R.id.a7b, view) != null) {
                                        missingId = R.id.a9q;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.a9q, view);
                                        if (recyclerView != null) {
                                            missingId = R.id.acx;
                                            View topSpacer = ViewFinder.findChildViewById(R.id.acx, view);
                                            if (topSpacer != null) {
                                                missingId = R.id.ahj;
                                                if (ViewFinder.findChildViewById(R.id.ahj, view) != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    this.binding = new ExpressionBinding(root, backButton, homeButton, rootLayout,
                                                            fragmentContainer, imageView, linearLayout, recyclerView, topSpacer);
                                                    setContentView(root);
                                                    // The saved flow state is compared with
                                                    // EXPRESSION_RESULT's ordinal. Say that ordinal is
                                                    // 5: a state of 7 launches the coroutine that stores
                                                    // 100, while a state of 5 or less logs the flow
                                                    // event for this step instead.
                                                    int userFlowState = AppPreferences.INSTANCE.getUserFlowState();
                                                    EditorMode mode = EditorMode.EXPRESSION_RESULT;
                                                    if (userFlowState > mode.ordinal()) {
                                                        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.defaultContext(),
                                                                new StartupDelayCoroutine(2, null), 2);
                                                    } else {
                                                        FirebaseEventLogger.sendFlowNewEvent(this, mode);
                                                    }
                                                    String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
                                                    this.imagePath = stringExtra;
                                                    // finish does not return early, so the recycler and
                                                    // click setup below still run for an empty path.
                                                    if (stringExtra == null || stringExtra.length() == 0) {
                                                        finish();
                                                    } else {
                                                        this.bitmap = BitmapCache.loadFromCache(this.imagePath);
                                                        // Both runnables are posted to the views' message
                                                        // queues, so they run after onCreate returns rather
                                                        // than during it.
                                                        this.binding.rootLayout.post(new DelayedRunnable(this, 0));
                                                        this.binding.imageView.post(new DeferredUiRunnable(this, 2));
                                                        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.ioDispatcher,
                                                                new ResultIoCoroutine(this, null), 2);
                                                    }
                                                    // Orientation 0 is horizontal and the layout is not
                                                    // reversed, so the share options scroll sideways.
                                                    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                    // Registers this activity as the item-click
                                                    // listener, which routes taps on share items to
                                                    // onItemClick.
                                                    ItemClickSupport.addTo(this.binding.recyclerView).listener = this;
                                                    this.binding.recyclerView.setAdapter((AvatarRouter) this.adapterLazy.getValue());
                                                    ExpressionBinding expressionBinding = this.binding;
                                                    ViewUtils.setClickListeners(this, expressionBinding.backButton, expressionBinding.homeButton,
                                                            expressionBinding.imageView);
                                                    return;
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
        // Reached when any lookup returned null. missingId then holds the id of the first view not
        // found, and its resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
