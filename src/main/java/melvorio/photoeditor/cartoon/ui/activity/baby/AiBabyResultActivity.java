/*
 * Shows the result of the AI baby flow. onCreate checks and binds the layout, reads an image path
 * and a list of parent images from the launching intent, and finishes when the path is null or
 * empty. Otherwise it shows the cached bitmap, loads the first two parent images with Glide and
 * launches LoadResultCoroutine on the IO dispatcher. A horizontal share list calls onItemClick,
 * which picks a share action by the clicked holder's type and passes savedPath to it. Tapping the
 * result image opens ResultFragment on the back stack, and the home button launches
 * ClearCacheCoroutine before returning to the main activity.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.ActivityAiBabyResultBinding;
import unnamed.AdapterInitializer;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.AppUtils;
import unnamed.AvatarRouter;
import unnamed.BitmapCache;
import unnamed.CollectionUtils2;
import unnamed.CoroutineContexts;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.EditorMode;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.GeneratedComponentActivity;
import unnamed.GlideRequests;
import unnamed.IntentUtils;
import unnamed.LayoutRunnable;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LoadResultCoroutine;
import unnamed.MediaFileInfo;
import unnamed.NotchHelper;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.RecyclerViewUtils;
import unnamed.Reflection;
import unnamed.ResultFragment;
import unnamed.StringDecoder;
import unnamed.SwitchRunnable;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

/**
 * Acts both as the item click listener for the share list and as the click listener for the back,
 * home and result views, so onCreate wires both kinds of click to this one instance.
 */
public final class AiBabyResultActivity extends GeneratedComponentActivity implements RecyclerViewUtils.OnItemClickListener, View.OnClickListener {
    /**
     * Returned by getTAG and also put into ResultFragment's arguments, so the fragment receives
     * this screen's tag.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Filled in onCreate from the intent, with an empty list when the extra is missing; only its
     * entries at index 0 and 1 are ever shown.
     */
    public ArrayList<MediaFileInfo> parentImages;
    /**
     * Assigned in onCreate only after every required view has been found, so code that reads it
     * depends on onCreate having completed.
     */
    public ActivityAiBabyResultBinding binding;
    /**
     * Looked up in BitmapCache by imagePath in onCreate; it stays null when onCreate finishes
     * early because imagePath is missing.
     */
    public Bitmap previewBitmap;
    /**
     * Scoped to this activity's ViewModelStore and built with the default factory and creation
     * extras the first time it is read.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as "" and is overwritten in onCreate with the intent extra, which may be null; it is
     * also handed to ResultFragment when the result image is tapped.
     */
    public String imagePath;
    /**
     * Passed as the file path to each share action in onItemClick.
     */
    public String savedPath;
    /**
     * Builds the AvatarRouter adapter for the share list on the first getValue, which happens in
     * onCreate.
     */
    public final LazyValue adapter;

    /**
     * Only lazy holders and the initial paths are set up here; no views exist until onCreate
     * inflates the layout.
     */
    public AiBabyResultActivity() {
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                return AiBabyResultActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        // The three suppliers are called only when the view model is first read, so the store,
        // factory and extras are taken from the activity at that point rather than at
        // construction.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return AiBabyResultActivity.this.getViewModelStore();
            }
        }, factoryProducer, new Function0() {
            @Override
            public final Object invoke() {
                return AiBabyResultActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        new LazyValue<>(new LazyInitializer(this, 1));
        imagePath = "";
        savedPath = "";
        adapter = new LazyValue<>(new AdapterInitializer(this, 1));
    }

    /**
     * The holder's type selects the share action: 0 and 2 use two general share helpers, 3 and 4
     * share to a package named through StringDecoder, and any other type returns without sharing.
     * The cast assumes every holder in the list is an AvatarRouter.ItemViewHolder.
     */
    @Override
    public final void onItemClick(RecyclerView parent, RecyclerView.ViewHolder holder, int i, View view) {
        StringDecoder.decode("", "");
        AvatarRouter.ItemViewHolder adapterItem = (AvatarRouter.ItemViewHolder) holder;
        int i2 = adapterItem.type;
        String str = this.savedPath;
        if (i2 == 0) {
            AppUtils.shareImage(this, str, StringDecoder.decode("", ""));
            return;
        }
        // Example: a holder of type 2 fails the first test and calls shareImageMore with
        // savedPath.
        if (i2 == 2) {
            AppUtils.shareImageMore(this, str, StringDecoder.decode("", ""));
            return;
        }
        if (i2 == 3) {
            AppUtils.shareImageToPackage(this, StringDecoder.decode("", ""), this.savedPath, StringDecoder.decode("", ""));
        } else {
            // A type such as 1, or any value above 4, ends here without sharing.
            if (i2 != 4) {
                return;
            }
            AppUtils.shareImageToPackage(this, StringDecoder.decode("", ""), this.savedPath, StringDecoder.decode("", ""));
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * While ResultFragment is added, back is routed to that fragment instead of closing the
     * activity; if the lookup then returns null, the press is simply dropped.
     */
    @Override
    public final void onBackPressed() {
        if (PlatformHelper.isFragmentAdded(this, ResultFragment.class)) {
            ResultFragment resultFragment = (ResultFragment) FragmentNavigator.findFragment(this, ResultFragment.class);
            if (resultFragment != null) {
                resultFragment.handleBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles clicks by view id. Only the three views registered at the end of onCreate reach
     * here, and any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "");
        if (view.getId() == binding.ivBack.getId()) {
            finish();
            return;
        }
        if (view.getId() == binding.ivHome.getId()) {
            AppState.INSTANCE.getClass();
            // The temporary files are deleted on the IO dispatcher in the lifecycle scope,
            // combined with a new job from ViewFinder.createJob. return2MainActivity is called
            // right away without waiting for the deletion to finish.
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineContexts.Element.DefaultImpls.plus(ViewFinder.createJob(), CoroutineDispatchers.IO), new ClearCacheCoroutine(2, null), 2);
            return2MainActivity();
            return;
        }
        if (view.getId() == binding.ivResult.getId()) {
            // ResultFragment receives three arguments: the image path, this screen's TAG and a
            // false flag.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), this.imagePath);
            bundle.putString(StringDecoder.decode("", ""), TAG);
            bundle.putBoolean(StringDecoder.decode("", ""), false);
            try {
                // Stops a second ResultFragment from being stacked when the image is tapped while
                // one is already shown.
                if (PlatformHelper.isFragmentAdded(this, ResultFragment.class)) {
                    return;
                }
                FragmentFactory factory = getSupportFragmentManager().getFragmentFactory();
                getClassLoader();
                // Created through the manager's FragmentFactory by class name, so any factory set
                // on the manager is the one that builds the fragment.
                Fragment fragment = factory.instantiate(getClassLoader(), ResultFragment.class.getName());
                Preconditions.checkNotNullExpressionValue(fragment, StringDecoder.decode("", ""));
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The same two animations serve both the add and the pop, so leaving through back
                // plays them too.
                transaction.setCustomAnimations(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.au, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.av, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.au, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.av);
                // The fragment goes into the FrameLayout container that onCreate requires, tagged
                // with its class name.
                transaction.add(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qd, fragment, ResultFragment.class.getName());
                // Adding to the back stack lets a back-stack pop remove the fragment again.
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Binds the layout and then reads the intent. If any required view id is missing, the method
     * skips all setup and ends by throwing a NullPointerException that names the first missing id.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        ArrayList listC;
        int viewI;
        super.onCreate(bundle);
        // Inflated without a parent; the root is used directly as the content view once every
        // check passes.
        View viewInflate = getLayoutInflater().inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.a7, null, false);
        // Each required view is looked up in turn; the first missing one is reported at the end
        AppCompatImageView ivActionBack = (AppCompatImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec, viewInflate);
        if (ivActionBack != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fu, viewInflate);
            if (appCompatImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.jg, viewInflate);
                if (constraintLayout != null) {
                    // Some views, like this one, are checked for presence only and are not passed
                    // to the binding.
                    if (((ConstraintLayout) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.jh, viewInflate)) != null) {
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qd, viewInflate);
                        if (frameLayout != null) {
                            ShapeableImageView ivResult = (ShapeableImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.sm, viewInflate);
                            if (ivResult != null) {
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vq, viewInflate);
                                if (appCompatImageView2 != null) {
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vr, viewInflate);
                                    if (appCompatImageView3 != null) {
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.yl, viewInflate);
                                        if (linearLayout != null) {
                                            // The inflated root itself is cast to ConstraintLayout
                                            // and becomes both the binding root and the content
                                            // view.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate;
                                            if (((AppCompatImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7a, viewInflate)) != null) {
                                                if (((AppCompatImageView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7b, viewInflate)) != null) {
                                                    RecyclerView rvResult = (RecyclerView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a9q, viewInflate);
                                                    if (rvResult != null) {
                                                        View bottomMargin = ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx, viewInflate);
                                                        if (bottomMargin != null) {
                                                            if (((TextView) ViewFinder.findChildViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahj, viewInflate)) != null) {
                                                                binding = new ActivityAiBabyResultBinding(constraintLayout3, ivActionBack, appCompatImageView, constraintLayout, frameLayout, ivResult, appCompatImageView2, appCompatImageView3, linearLayout, rvResult, bottomMargin);
                                                                setContentView(constraintLayout3);
                                                                EditorMode mode = EditorMode.AI_BABY;
                                                                // When the stored setting is greater than AI_BABY's
                                                                // ordinal, a coroutine saves the user flow state;
                                                                // otherwise a flow event for AI_BABY is sent.
                                                                // Example: a value of -1 is never greater than an
                                                                // ordinal, since ordinals start at 0, so it always
                                                                // takes the event branch.
                                                                if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > mode.ordinal()) {
                                                                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.createJob(), new DelayedLoadCoroutine(2, null), 2);
                                                                } else {
                                                                    FirebaseEventLogger.sendFlowNewEvent(this, mode);
                                                                }
                                                                this.imagePath = getIntent().getStringExtra(StringDecoder.decode("", ""));
                                                                // From API 33 the typed lookup helper is used, and
                                                                // before that the untyped extra getter. Both
                                                                // branches fall back to an empty list, so
                                                                // parentImages is never null after this block.
                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                    listC = IntentUtils.getParcelableArrayList(getIntent(), StringDecoder.decode("", ""));
                                                                    if (listC == null) {
                                                                        listC = new ArrayList();
                                                                    }
                                                                } else {
                                                                    listC = getIntent().getParcelableArrayListExtra(StringDecoder.decode("", ""));
                                                                    if (listC == null) {
                                                                        listC = new ArrayList();
                                                                    }
                                                                }
                                                                this.parentImages = listC;
                                                                String str = this.imagePath;
                                                                // A null or empty path finishes the activity, but
                                                                // finish only schedules the close, so the share list
                                                                // and click listeners below are still set up.
                                                                if (str == null || str.length() == 0) {
                                                                    finish();
                                                                } else {
                                                                    BitmapCache.INSTANCE.getClass();
                                                                    this.previewBitmap = BitmapCache.loadFromCache(this.imagePath);
                                                                    // Both runnables are posted so that they run later
                                                                    // on the UI thread, after onCreate has returned.
                                                                    binding.layoutResult.post(new SwitchRunnable(this, 1));
                                                                    binding.ivResult.post(new LayoutRunnable(this, 1));
                                                                    ArrayList<MediaFileInfo> arrayList = this.parentImages;
                                                                    if (arrayList == null) {
                                                                        Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                                                                        throw null;
                                                                    }
                                                                    // getOrNull yields null when the list is too short,
                                                                    // so a missing parent image leaves its view unset
                                                                    // instead of throwing.
                                                                    MediaFileInfo firstImage = (MediaFileInfo) CollectionUtils2.getOrNull(0, arrayList);
                                                                    if (firstImage != null) {
                                                                        String firstPath = firstImage.filePath;
                                                                        if (firstPath != null) {
                                                                            com.bumptech.glide.Glide.with(this).load(firstPath).into(binding.ivParentFirst);
                                                                        }
                                                                    }
                                                                    ArrayList<MediaFileInfo> arrayList2 = this.parentImages;
                                                                    if (arrayList2 == null) {
                                                                        Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                                                                        throw null;
                                                                    }
                                                                    // Example: with a single parent image, index 1 gives
                                                                    // null and the second view is skipped.
                                                                    MediaFileInfo secondImage = (MediaFileInfo) CollectionUtils2.getOrNull(1, arrayList2);
                                                                    if (secondImage != null) {
                                                                        String secondPath = secondImage.filePath;
                                                                        if (secondPath != null) {
                                                                            com.bumptech.glide.Glide.with(this).load(secondPath).into(binding.ivParentSecond);
                                                                        }
                                                                    }
                                                                    // Result loading starts only after the previews are
                                                                    // set up, runs on the IO dispatcher and is tied to
                                                                    // the activity's lifecycle scope.
                                                                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), CoroutineDispatchers.IO, new LoadResultCoroutine(this, null), 2);
                                                                }
                                                                // Orientation 0 is horizontal, and the items are not
                                                                // reversed.
                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                                                                binding.rvShare.setLayoutManager(linearLayoutManager);
                                                                // Clicks on share items come back to onItemClick
                                                                // through this listener.
                                                                RecyclerViewUtils.addTo(binding.rvShare).onItemClickListener = this;
                                                                binding.rvShare.setAdapter((AvatarRouter) this.adapter.getValue());
                                                                // Only these three views are routed to onClick.
                                                                ViewUtils.setOnClickListener(this, binding.ivBack, binding.ivHome, binding.ivResult);
                                                                return;
                                                            }
                                                            viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ahj;
                                                        } else {
                                                            viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.acx;
                                                        }
                                                    } else {
                                                        viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a9q;
                                                    }
                                                } else {
                                                    viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7b;
                                                }
                                            } else {
                                                viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a7a;
                                            }
                                        } else {
                                            viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.yl;
                                        }
                                    } else {
                                        viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vr;
                                    }
                                } else {
                                    viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.vq;
                                }
                            } else {
                                viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.sm;
                            }
                        } else {
                            viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.qd;
                        }
                    } else {
                        viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.jh;
                    }
                } else {
                    viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.jg;
                }
            } else {
                viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.fu;
            }
        } else {
            viewI = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ec;
        }
        // Reached only when a lookup failed. viewI holds the id of the first missing view, and its
        // resource name goes into the exception message.
        String strResourceName = viewInflate.getResources().getResourceName(viewI);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * The notch offset is applied to the notch view after the superclass has handled the notch
     * info. This reads binding, so it depends on onCreate having set it.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        ViewOffsetUtils.applyNotchOffset(binding.viewNotch, notchInfo);
    }
}
