package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

public abstract class ResultActivity extends InjectableActivity {
    public static final int DEFAULT_MODE = 0;
    public final ViewModelLazy eventViewModel;
    public final ViewModelLazy imageViewModel;
    public boolean isPaused;
    public boolean isReady;
    public boolean isSaved;
    public PreviewBitmapCache resultState;
    public boolean pendingResult;
    public String imagePath;

    public ResultActivity() {
        this.imageViewModel = new ViewModelLazy<>(KClassLookup.a(ImageResultViewModel.class), new Function0Alias() {
            @Override
            public final Object c() {
                return ResultActivity.this.getViewModelStore();
            }
        }, new Function0Alias() {
            @Override
            public final Object c() {
                return ResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0Alias() {
            @Override
            public final Object c() {
                return ResultActivity.this.getDefaultViewModelCreationExtras();
            }
        });
        this.eventViewModel = new ViewModelLazy<>(KClassLookup.a(EventViewModel.class), new Function0Alias() {
            @Override
            public final Object c() {
                return ResultActivity.this.getViewModelStore();
            }
        }, new Function0Alias() {
            @Override
            public final Object c() {
                return ResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0Alias() {
            @Override
            public final Object c() {
                return ResultActivity.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    public static void dispatchAction(ResultActivity resultActivity, RecyclerView.ViewHolder e, String str) {
        int i = ((ShareOptionAdapter.OptionViewHolder) e).optionType;
        if (i == 0) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            AppUtils.shareFile(resultActivity, str, Bb.c("", ""));
            return;
        }
        if (i == 2) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(str);
            AppUtils.shareToInstagram(resultActivity, str, Bb.c("", ""));
            return;
        } else if (i == 3) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(str);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), str, Bb.c("", ""));
            return;
        } else if (i == 4) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(str);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), str, Bb.c("", ""));
            return;
        } else if (i == 5) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(str);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), str, Bb.c("", ""));
            return;
        } else if (i == 6) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(str);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), str, Bb.c("", ""));
            return;
        } else if (i == 7) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            AppUtils.sendFileIntent(resultActivity, str, Bb.c("", ""));
        }
    }

    public final void saveImage() {
        if (!ImageUtils.isBitmapValid(getResultState().getMaskBitmap())) {
            AppUtils.recordException2(new IllegalStateException(Bb.c("", "")));
            return;
        }
        ImageResultViewModel imageViewModel = getImageViewModel();
        Bitmap maskBitmap = getResultState().getMaskBitmap();
        Preconditions.checkNotNull(maskBitmap);
        String str = this.imagePath;
        Preconditions.checkNotNull(str);
        ParcelableValue parcelableEditorEvent = getResultState().editorEvent;
        boolean z = false;
        if (parcelableEditorEvent != null) {
            String scenePath = parcelableEditorEvent.scenePath;
            if (scenePath != null) {
                String c = Bb.c("", "");
                z = StringUtils.textMatches(scenePath, c, false);
            }
        }
        ImageResultViewModel.launchSave(imageViewModel, maskBitmap, str, z, 16);
    }

    public final PreviewBitmapCache getResultState() {
        PreviewBitmapCache cVar = this.resultState;
        if (cVar != null) {
            return cVar;
        }
        Preconditions.throwUninitialized(Bb.c("", ""));
        throw null;
    }

    public final ImageResultViewModel getImageViewModel() {
        return (ImageResultViewModel) this.imageViewModel.getValue();
    }

    public void onReady() {
    }

    public final void requestStoragePermission() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        FirebaseEventLogger.logFirebaseEvent(this, Bb.c("", ""));
        boolean checkNeedApply = ApplyHelper.needApply(this, false);
        if (checkNeedApply) {
            FirebaseEventLogger.logFirebaseEvent(this, Bb.c("", ""));
            String c = Bb.c("", "");
            String f = PreferenceReader.getString(this, null, c, "");
            if (!TextUtils.isEmpty(f)) {
                // Compare the stored value with the user's country, falling back to the system locale.
                String c2 = SdkInitializer.getCountryCode(this);
                if (TextUtils.isEmpty(c2)) {
                    c2 = "";
                    LocaleListWrapper localeListWrapper = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration()).impl;
                    if (!localeListWrapper.localeList.isEmpty()) {
                        Locale locale = localeListWrapper.getPrimaryLocale();
                        if (locale != null) {
                            String country = locale.getCountry();
                            if (country != null) {
                                c2 = country;
                            }
                        }
                    }
                }
                Preconditions.checkNotNull(f);
                if (StringUtils.textMatches(f, c2, false)) {
                    if (ApplyHelper.canApply(this)) {
                        ApplyHelper.apply(this);
                        return;
                    } else {
                        FragmentNavigator.showQsFragment(this);
                        return;
                    }
                }
            }
            PermissionHelper.requestPermissions(this, new AppLowProfile(this));
        }
        if (checkNeedApply || !ArrayUtils.asList(new Integer[]{2, 4}).contains(AppStorageHelper.instance.getSettingIntValue()) || BillingPreferences.checkPurchaseState()) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean(Bb.c("", ""), true);
        String c = Bb.c("", "");
        extras.putString(c, "Save" + AppStorageHelper.instance.getSettingIntValue());
        FragmentNavigator.showPageWithDefaults(FragmentNavigator.instance, this, extras, false, false, 60);
    }

    public final void finishWithResult() {
        AppState.isActive = false;
        AppState.currentFlag = AppState.savedFlag;
        getResultState().release();
        setResult(Activity.RESULT_OK);
        finish();
    }

    public final void showResultFragment(String resultPath) {
        ArrayList linkedList = new ArrayList();
        linkedList.add(resultPath);
        if (linkedList.isEmpty()) {
            String string = getString(2131886601);
            runOnUiThread(new UiTask(string, 5));
            return;
        }
        View findViewById = findViewById(R.id.a77);
        int width = -1;
        int width2 = findViewById != null ? findViewById.getWidth() : -1;
        if (findViewById != null) {
            width = findViewById.getHeight();
        }
        try {
            if (PlatformHelper.hasFragment(this, ImagePreviewFragment.class)) {
                return;
            }
            Bundle args = new Bundle();
            args.putInt(Bb.c("", ""), width2);
            args.putInt(Bb.c("", ""), width);
            args.putBoolean(Bb.c("", ""), true);
            args.putStringArrayList(Bb.c("", ""), (ArrayList) linkedList);
            FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
            getClassLoader();
            String name = ImagePreviewFragment.class.getName();
            Fragment instantiate = fragmentFactory.instantiate(getClassLoader(), name);
            String string2 = Bb.c("", "");
            Preconditions.checkExpressionNotNull(instantiate, string2);
            instantiate.setArguments(args);
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            supportFragmentManager3.getClass();
            androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(supportFragmentManager3);
            int i = R.anim.au;
            int i3 = R.anim.av;
            backStackRecord.f(i, i3, i, i3);
            int resId = R.id.qd;
            backStackRecord.e(resId, instantiate, name);
            backStackRecord.c(null);
            backStackRecord.j(true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 18 && intent != null) {
            this.pendingResult = intent.getBooleanExtra(Bb.c("", ""), false);
        }
    }

    @Override
    public final void onBackPressed() {
        if (PlatformHelper.isFragmentAdded(this, SubscribeProFragment.class)) {
            SubscribeProFragment subscribeProFragment = (SubscribeProFragment) FragmentNavigator.findFragmentByClass(this, SubscribeProFragment.class);
            if (subscribeProFragment != null) {
                subscribeProFragment.onBackPressed();
                return;
            }
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, RewardUnlockFragment2.class)) {
            Fragment rewardFragment = FragmentNavigator.findFragmentByClass(this, RewardUnlockFragment2.class);
            String c = Bb.c("", "");
            Preconditions.checkNotNullWithMessage(rewardFragment, c);
            ((RewardUnlockFragment2) rewardFragment).closeScreen();
            return;
        }
        if (PlatformHelper.isFragmentAdded(this, ImagePreviewFragment.class)) {
            ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) FragmentNavigator.findFragmentByClass(this, ImagePreviewFragment.class);
            if (imagePreviewFragment != null) {
                imagePreviewFragment.openEditor();
                return;
            }
            return;
        }
        if (FragmentNavigator.getBackStackCount(this) == 0) {
            finishWithResult();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LiveData pageIndex = ((EventViewModel) this.eventViewModel.getValue()).pageIndex;
        EventCallback eventCallback = new EventCallback(this, 1);
        pageIndex.observe(this, new ObserverAdapter(eventCallback));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Preconditions.checkParameterNotNull(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        this.isSaved = bundle.getBoolean(Bb.c("", ""));
        this.imagePath = bundle.getString(Bb.c("", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        AppState.pendingItem = null;
        AppState.isPending = false;
        if (this.pendingResult) {
            this.pendingResult = false;
            BottomSheetHelper.showBottomSheet(this, new SheetCallback() {
            }, null);
        }
        Logger2.log(getTAG(), "onResume pid=" + android.os.Process.myPid());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Preconditions.checkParameterNotNull(bundle, "outState");
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(Bb.c("", ""), this.isSaved);
        bundle.putString(Bb.c("", ""), this.imagePath);
    }

    /** Set when a save is not to be counted among the user's saves. */
    public boolean skipSaveCount;

    /** Called once a save of the result finished: pages that show a saved state update it here. */
    public void onSavedStateChanged() {
    }

    /** The save finished: the page's saved state follows. */
    public final void onImageSaved() {
        onSavedStateChanged();
    }
}
