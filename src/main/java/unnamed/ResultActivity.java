/*
 * An abstract activity base that works on a result image. It lazily gets two view models scoped to
 * itself, saves the mask bitmap held by its PreviewBitmapCache through the image view model, sends
 * share options to logging plus a share helper, and shows a preview fragment for a result path.
 * Back presses go first to any added subscribe, reward or preview fragment; with none added and an
 * empty back stack, it finishes with RESULT_OK. isSaved and imagePath survive recreation through
 * the instance state bundle. resultState must be assigned before saveImage or finishWithResult
 * runs, because both read it through a getter that throws when it is null.
 */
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
    /**
     * Both lazies resolve their view model on the first getValue, from this activity's store,
     * default factory and creation extras; onCreate reads this one.
     */
    public final ViewModelLazy eventViewModel;
    public final ViewModelLazy imageViewModel;
    /**
     * True from onPause until the next onResume.
     */
    public boolean isPaused;
    public boolean isReady;
    /**
     * Written to and read from the instance state bundle, next to imagePath.
     */
    public boolean isSaved;
    public PreviewBitmapCache resultState;
    /**
     * Set from the extra returned for request code 18; the next onResume clears it and shows a
     * bottom sheet.
     */
    public boolean pendingResult;
    /**
     * saveImage requires this to be non-null, and it is restored after recreation.
     */
    public String imagePath;

    /**
     * The suppliers call back into this activity only when a lazy is first read, so the view model
     * store is not touched during construction.
     */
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

    /**
     * The holder must be a ShareOptionAdapter.OptionViewHolder, or the cast throws. Type 0 goes to
     * shareFile, 2 to the Instagram helper, 3 to 6 to shareFileToPackage with each its own string
     * arguments, and 7 to sendFileIntent. Each of these logs a SHARE event first. Type 1 and any
     * other value do nothing. Only types 2 to 6 check imagePath for null.
     */
    public static void dispatchAction(ResultActivity resultActivity, RecyclerView.ViewHolder holder, String imagePath) {
        int optionType = ((ShareOptionAdapter.OptionViewHolder) holder).optionType;
        if (optionType == 0) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            AppUtils.shareFile(resultActivity, imagePath, Bb.c("", ""));
            return;
        }
        if (optionType == 2) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(imagePath);
            AppUtils.shareToInstagram(resultActivity, imagePath, Bb.c("", ""));
            return;
        } else if (optionType == 3) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(imagePath);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), imagePath, Bb.c("", ""));
            return;
        } else if (optionType == 4) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(imagePath);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), imagePath, Bb.c("", ""));
            return;
        } else if (optionType == 5) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(imagePath);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), imagePath, Bb.c("", ""));
            return;
        } else if (optionType == 6) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            Preconditions.checkNotNull(imagePath);
            AppUtils.shareFileToPackage(resultActivity, Bb.c("", ""), imagePath, Bb.c("", ""));
            return;
        } else if (optionType == 7) {
            FirebaseEventLogger.logActionWithLabel(resultActivity, AnalyticsEvent.SHARE, Bb.c("", ""));
            AppUtils.sendFileIntent(resultActivity, imagePath, Bb.c("", ""));
        }
    }

    public final void saveImage() {
        // An invalid mask is reported as an exception and nothing is saved.
        if (!ImageUtils.isBitmapValid(getResultState().getMaskBitmap())) {
            AppUtils.recordException2(new IllegalStateException(Bb.c("", "")));
            return;
        }
        ImageResultViewModel imageViewModel = getImageViewModel();
        Bitmap maskBitmap = getResultState().getMaskBitmap();
        Preconditions.checkNotNull(maskBitmap);
        String path = this.imagePath;
        Preconditions.checkNotNull(path);
        ParcelableValue parcelableEditorEvent = getResultState().editorEvent;
        // Stays false unless the editor event and its scenePath both exist and the path matches
        // the fixed string.
        boolean useHighQuality = false;
        if (parcelableEditorEvent != null) {
            String scenePath = parcelableEditorEvent.scenePath;
            if (scenePath != null) {
                String c = Bb.c("", "");
                useHighQuality = StringUtils.textMatches(scenePath, c, false);
            }
        }
        ImageResultViewModel.launchSave(imageViewModel, maskBitmap, path, useHighQuality, 16);
    }

    public final PreviewBitmapCache getResultState() {
        // Never returns null: a missing state ends in throwUninitialized.
        PreviewBitmapCache state = this.resultState;
        if (state != null) {
            return state;
        }
        Preconditions.throwUninitialized(Bb.c("", ""));
        throw null;
    }

    public final ImageResultViewModel getImageViewModel() {
        return (ImageResultViewModel) this.imageViewModel.getValue();
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onReady() {
    }

    public final void requestStoragePermission() {
        // A finishing or destroyed activity gets no dialog, page or permission request.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        FirebaseEventLogger.logFirebaseEvent(this, Bb.c("", ""));
        // Decides between the two branches below: when true, the apply or permission path runs;
        // when false, the paywall-style page check further down runs.
        boolean checkNeedApply = ApplyHelper.needApply(this, false);
        if (checkNeedApply) {
            FirebaseEventLogger.logFirebaseEvent(this, Bb.c("", ""));
            String c = Bb.c("", "");
            String storedCountry = PreferenceReader.getString(this, null, c, "");
            if (!TextUtils.isEmpty(storedCountry)) {
                // Compare the stored value with the user's country, falling back to the system locale.
                String userCountry = SdkInitializer.getCountryCode(this);
                if (TextUtils.isEmpty(userCountry)) {
                    userCountry = "";
                    // Only the primary locale of the system configuration is used, and only when
                    // the locale list is non-empty.
                    LocaleListWrapper localeListWrapper = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration()).impl;
                    if (!localeListWrapper.localeList.isEmpty()) {
                        Locale locale = localeListWrapper.getPrimaryLocale();
                        if (locale != null) {
                            String country = locale.getCountry();
                            if (country != null) {
                                userCountry = country;
                            }
                        }
                    }
                }
                Preconditions.checkNotNull(storedCountry);
                // On a match the method returns after either applying or showing the Qs fragment,
                // so no permission request follows.
                if (StringUtils.textMatches(storedCountry, userCountry, false)) {
                    if (ApplyHelper.canApply(this)) {
                        ApplyHelper.apply(this);
                        return;
                    } else {
                        FragmentNavigator.showQsFragment(this);
                        return;
                    }
                }
            }
            // Reached when the stored string is empty or does not match the user's country.
            PermissionHelper.requestPermissions(this, new AppLowProfile(this));
        }
        // The page opens only when needApply was false, the setting value is 2 or 4, and
        // checkPurchaseState is false.
        if (checkNeedApply || !ArrayUtils.asList(new Integer[]{2, 4}).contains(AppStorageHelper.instance.getSettingIntValue()) || BillingPreferences.checkPurchaseState()) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean(Bb.c("", ""), true);
        String c = Bb.c("", "");
        // With a setting value of 4, this label becomes "Save4".
        extras.putString(c, "Save" + AppStorageHelper.instance.getSettingIntValue());
        FragmentNavigator.showPageWithDefaults(FragmentNavigator.instance, this, extras, false, false, 60);
    }

    /**
     * Restores AppState.currentFlag from savedFlag and releases the result state before finishing.
     * onBackPressed calls this when the back stack is empty.
     */
    public final void finishWithResult() {
        AppState.isActive = false;
        AppState.currentFlag = AppState.savedFlag;
        getResultState().release();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Passes a one-path list and the size of view a77 to a new ImagePreviewFragment. Width and
     * height are -1 when that view is not found.
     */
    public final void showResultFragment(String resultPath) {
        ArrayList paths = new ArrayList();
        paths.add(resultPath);
        if (paths.isEmpty()) {
            String message = getString(2131886601);
            runOnUiThread(new UiTask(message, 5));
            return;
        }
        View findViewById = findViewById(R.id.a77);
        int height = -1;
        int width = findViewById != null ? findViewById.getWidth() : -1;
        if (findViewById != null) {
            height = findViewById.getHeight();
        }
        try {
            // At most one preview is shown; a second call while one exists returns here.
            if (PlatformHelper.hasFragment(this, ImagePreviewFragment.class)) {
                return;
            }
            Bundle args = new Bundle();
            args.putInt(Bb.c("", ""), width);
            args.putInt(Bb.c("", ""), height);
            args.putBoolean(Bb.c("", ""), true);
            args.putStringArrayList(Bb.c("", ""), paths);
            FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
            getClassLoader();
            String name = ImagePreviewFragment.class.getName();
            Fragment fragment = fragmentFactory.instantiate(getClassLoader(), name);
            String string2 = Bb.c("", "");
            Preconditions.checkExpressionNotNull(fragment, string2);
            fragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
            int enterAnim = R.anim.au;
            int exitAnim = R.anim.av;
            backStackRecord.f(enterAnim, exitAnim, enterAnim, exitAnim);
            backStackRecord.e(R.id.qd, fragment, name);
            backStackRecord.c(null);
            backStackRecord.j(true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK reply to request 18 that carries an intent updates pendingResult.
        if (resultCode == Activity.RESULT_OK && requestCode == 18 && intent != null) {
            this.pendingResult = intent.getBooleanExtra(Bb.c("", ""), false);
        }
    }

    @Override
    public final void onBackPressed() {
        // The checks run in a fixed order: subscribe, then reward, then preview. An added
        // subscribe or preview fragment consumes the press even when the lookup returns null.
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
        // Only when none of the three is added does the back stack count decide: 0 finishes with a
        // result, otherwise default handling runs.
        if (FragmentNavigator.getBackStackCount(this) == 0) {
            finishWithResult();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observes pageIndex for this activity's lifecycle and forwards changes to an
        // EventCallback built with this activity and 1.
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
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back the two values written by onSaveInstanceState, using the same keys.
        Preconditions.checkParameterNotNull(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        this.isSaved = savedInstanceState.getBoolean(Bb.c("", ""));
        this.imagePath = savedInstanceState.getString(Bb.c("", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        // The AppState pending item is cleared on every resume, whether or not a result is
        // pending.
        AppState.pendingItem = null;
        AppState.isPending = false;
        if (this.pendingResult) {
            // Cleared before the sheet is shown, so one result shows the sheet only once.
            this.pendingResult = false;
            BottomSheetHelper.showBottomSheet(this, new SheetCallback() {
            }, null);
        }
        Logger2.log(getTAG(), "onResume pid=" + android.os.Process.myPid());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Preconditions.checkParameterNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(Bb.c("", ""), this.isSaved);
        outState.putString(Bb.c("", ""), this.imagePath);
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
