/*
 * Shows a finished edit result, saves it, and offers follow-up actions: going back, returning to
 * the main screen, redoing the edit for the same result type, sharing, opening paid features and
 * trying a recommended template. onCreate builds the view binding by hand. It then starts a
 * lifecycle coroutine that collects recommended templates and save events and, for a fresh result,
 * launches the save. onSaveFinished turns the save result code into UI state and savedPath, which
 * onClick later shares. binding, recommendTemplate, savedPath and awaitingPro are the shared
 * state; binding must be set by onCreate before any other method touches views.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;

import unnamed.ActivityArgLambda;
import unnamed.ActivityIntLambda;
import unnamed.StatusBarSetup;
import unnamed.ActivityStringLambda;
import unnamed.ActivityValueLambda;
import unnamed.AdLayoutBinding;
import unnamed.AdType;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AppCharsets;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.ArityLambda;
import unnamed.ArrayUtils;
import unnamed.BannerAdManager;
import unnamed.BaseItemAdapter;
import unnamed.BaseResultActivity;
import unnamed.BaseTemplate;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.BitmapResultHandler;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.EditCache;
import unnamed.ErrorReporter;
import unnamed.FragmentImageSuperBinding;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.Function0Alias;
import unnamed.ImageUtils;
import unnamed.IntegrityGuard;
import unnamed.Intrinsics;
import unnamed.ItemClickLambda;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.NotchHelper;
import unnamed.ParcelableValue;
import unnamed.PlatformHelper;
import unnamed.PromoBannerAction;
import unnamed.PromoIconAction;
import unnamed.PromInfo;
import unnamed.RecommendAdapter;
import unnamed.RecommendTemplate;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.ResultFragment;
import unnamed.SaveImageAction;
import unnamed.SaveSuccessUiAction;
import unnamed.SaveSuccessUiAction;
import unnamed.ScreenEvent;
import unnamed.StringBuilders;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.TextHelper;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class ImageResultNewActivity extends BaseResultActivity implements View.OnClickListener {
    /**
     * Returned by getTAG and also put into the ResultFragment arguments when the preview card is
     * clicked.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Assigned only in onCreate, after every required view has been found. Each method that reads
     * it first checks it and throws if it is still null.
     */
    public FragmentImageSuperBinding binding;
    /**
     * Created in onCreate for the horizontal recommendation list. Its item clicks go to an
     * ItemClickLambda bound to this activity.
     */
    public RecommendAdapter recommendAdapter;
    /**
     * Written by HomeDataCollector when a recommended template arrives and read when imagePhoto is
     * clicked to choose the launch target. While it is null, photo taps do nothing.
     */
    public RecommendTemplate recommendTemplate;
    /**
     * Resolved on first getValue using this activity's store, default factory and creation extras.
     * LoadHomeDataAction reads its recommendState to collect templates.
     */
    public final ViewModelLazy homeViewModel;
    /**
     * Lazy string passed as an extra when the bottom panel reopens MainActivity for the
     * avatar-style result types.
     */
    public final LazyValue styleExtra;
    /**
     * Lazy result type read through getResultType. onStart picks the screen event from it, and the
     * bottom panel click picks the activity to reopen from it.
     */
    public final LazyValue resultTypeValue;

    /**
     * The three local producer classes hand ViewModelLazy this activity's store, default factory
     * and creation extras only when they are asked for. Nothing is read from the activity while it
     * is still being constructed.
     */
    public ImageResultNewActivity() {
        final class FactoryProducer extends ArityLambda implements Function0Alias {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return ImageResultNewActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends ArityLambda implements Function0Alias {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return ImageResultNewActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends ArityLambda implements Function0Alias {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return ImageResultNewActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        homeViewModel = new ViewModelLazy<>(Reflection.a(HomeViewModel.class), new StoreProducer(), factoryProducer,
                new ExtrasProducer());
        ActivityValueLambda valueLambda = new ActivityValueLambda(this, 4);
        new LazyValue<>(valueLambda);
        ActivityArgLambda argLambda = new ActivityArgLambda(this, 5);
        new LazyValue<>(argLambda);
        ActivityStringLambda stringLambda = new ActivityStringLambda(this, 7);
        styleExtra = new LazyValue<>(stringLambda);
        ActivityIntLambda intLambda = new ActivityIntLambda(this, 3);
        resultTypeValue = new LazyValue<>(intLambda);
    }

    /**
     * Applies the outcome of a save. resultCode 0 means success and any other value is a failure
     * or a hint. savedPath is cleared first and set to path only on success, so a failed save
     * leaves no path for the share action.
     */
    public static final void onSaveFinished(ImageResultNewActivity activity, int resultCode, String path) {
        FragmentImageSuperBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        // The compare control is re-enabled for every outcome, so it does not stay disabled after
        // a failed save.
        binding.imageCompare.setEnabled(true);
        activity.savedPath = "";
        // For nonzero codes, 261 is reported as an error and shows the error dialog. 256 and 257
        // show hints with their own messages and are only logged. Any other code, e.g. 300, is
        // reported with an exception built from the code, shown as an error and logged as
        // Save_OtherFail_300.
        if (resultCode != 0) {
            if (resultCode != 261) {
                if (resultCode != 256) {
                    if (resultCode != 257) {
                        ErrorReporter.report(new IllegalStateException(TextHelper.concat(resultCode, "SaveError: resultCode = ")));
                        FragmentNavigator.showSaveError(activity, activity.getString(2131886732), resultCode);
                        Analytics2.logEvent(activity, AnalyticsEvent.SAVE_RESULT, "Save_OtherFail_" + resultCode);
                    } else {
                        FragmentNavigator.showSaveHint(activity, activity.getString(2131886737), resultCode);
                        Analytics2.logEvent(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                    }
                } else {
                    FragmentNavigator.showSaveHint(activity, activity.getString(2131886736), resultCode);
                    Analytics2.logEvent(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                }
            } else {
                ErrorReporter.report(new IllegalStateException(StringDecoder.decode("", "")));
                FragmentNavigator.showSaveError(activity, activity.getString(2131886599), resultCode);
                Analytics2.logEvent(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
            }
        } else {
            // On success, one SaveSuccessUiAction is launched here on the main dispatcher and a
            // second one at the end of this branch with no context given. In between, savedPath is
            // stored before showResultBitmap, and the progress view is completed and hidden while
            // the actions and done views are shown.
            CoroutineLauncher.launch(LifecycleScopes.of(activity), ViewFinder.mainDispatcher(), new SaveSuccessUiAction(activity, null), 2);
            activity.savedPath = path;
            activity.showResultBitmap();
            FragmentImageSuperBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding2.frameTop, true);
            FragmentImageSuperBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // complete is called while the progress view is still visible; it is hidden a few
            // steps later.
            binding3.progressView.complete();
            FragmentImageSuperBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            binding4.imageCompare.setEnabled(true);
            FragmentImageSuperBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding5.progressView, false);
            FragmentImageSuperBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding6.layoutActions, true);
            FragmentImageSuperBinding binding7 = activity.binding;
            if (binding7 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding7.imageDone, true);
            CoroutineLauncher.launch(LifecycleScopes.of(activity), null, new SaveSuccessUiAction(activity, null), 3);
        }
    }

    /**
     * Opens MainActivity with the chosen template and closes this screen; it does nothing if key
     * is null or empty. mask overrides the arguments bit by bit: 4 sets source to 0 (otherwise 5),
     * 8 forces subType to -1, 0x10 and 0x20 null styleId and styleCode, 0x40 forces flag to true,
     * and a clear 0x80 bit makes extra an empty string instead of null.
     */
    public static void launchMainWithParams(ImageResultNewActivity activity, String key, int type, int subType,
            String styleId, String styleCode, boolean flag, int mask) {
        // Worked example: mask 124 (0x7C) sets bits 4, 8, 0x10, 0x20 and 0x40. That gives source
        // 0, subType -1, both style values null and flag true, whatever was passed, and extra is
        // empty because 0x80 is clear. 252 (0xFC) is the same but leaves extra null.
        int source = (mask & 4) != 0 ? 0 : 5;
        if ((mask & 8) != 0) {
            subType = -1;
        }
        String extra = null;
        if ((mask & 0x10) != 0) {
            styleId = null;
        }
        if ((mask & 0x20) != 0) {
            styleCode = null;
        }
        if ((mask & 0x40) != 0) {
            flag = true;
        }
        if ((mask & 0x80) == 0) {
            extra = "";
        }
        if (!TextUtils.isEmpty(key)) {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task forward and
            // removes the activities above it. finish() below also closes this one explicitly.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(activity, MainActivity.class);
            AppState.Companion.getClass();
            AppState.entryPoint = 0;
            AppState.entryLabel = StringDecoder.decode("", "");
            intent.putExtra(StringDecoder.decode("", ""), key);
            intent.putExtra(StringDecoder.decode("", ""), type);
            intent.putExtra(StringDecoder.decode("", ""), source);
            intent.putExtra(StringDecoder.decode("", ""), styleId);
            intent.putExtra(StringDecoder.decode("", ""), styleCode);
            intent.putExtra(StringDecoder.decode("", ""), flag);
            intent.putExtra(StringDecoder.decode("", ""), subType);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), extra);
            intent.removeExtra(StringDecoder.decode("", ""));
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Unboxes the lazy result type; the cast fails with ClassCastException if the lazy value is
     * not a Number.
     */
    public final int getResultType() {
        return ((Number) resultTypeValue.getValue()).intValue();
    }

    /**
     * Puts the edit result bitmap into frameTop. It is skipped while the activity is finishing or
     * destroyed, or when there is no result bitmap. The bitmap is fetched a second time after the
     * check.
     */
    public final void showResultBitmap() {
        if (!isFinishing() && !isDestroyed() && getEditViewModel().getResultBitmap() != null) {
            FragmentImageSuperBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            Bitmap bitmap = getEditViewModel().getResultBitmap();
            binding.frameTop.setImageBitmap(bitmap);
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Routes clicks by comparing the view id with each bound control in turn: back, compare,
     * bottom panel, filters panel, preview card, tools panel, ad container root and finally the
     * recommended photo. A null view gives a null id, which fails every comparison. It then
     * reaches the photo check, which needs a non-null id, so nothing happens.
     */
    @Override
    public void onClick(View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }
        FragmentImageSuperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        int id = binding.imageBack.getId();
        // The else branches close from the innermost outward, so the action for each id sits at
        // the far end of its if. The back action is the last else of this method.
        if (clickedId == null || clickedId.intValue() != id) {
            FragmentImageSuperBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            int id1 = binding2.imageCompare.getId();
            if (clickedId == null || clickedId.intValue() != id1) {
                FragmentImageSuperBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }
                int id2 = binding3.panelBottom.getId();
                if (clickedId == null || clickedId.intValue() != id2) {
                    FragmentImageSuperBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int id3 = binding4.panelFilters.getId();
                    if (clickedId == null || clickedId.intValue() != id3) {
                        FragmentImageSuperBinding binding5 = this.binding;
                        if (binding5 == null) {
                            Intrinsics.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        int id4 = binding5.cardPreview.getId();
                        if (clickedId == null || clickedId.intValue() != id4) {
                            FragmentImageSuperBinding binding6 = this.binding;
                            if (binding6 == null) {
                                Intrinsics.j(StringDecoder.decode("", ""));
                                throw null;
                            }
                            int id5 = binding6.panelTools.getId();
                            if (clickedId == null || clickedId.intValue() != id5) {
                                FragmentImageSuperBinding binding7 = this.binding;
                                if (binding7 == null) {
                                    Intrinsics.j(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                int id6 = binding7.adContainer.root.getId();
                                if (clickedId == null || clickedId.intValue() != id6) {
                                    FragmentImageSuperBinding binding8 = this.binding;
                                    if (binding8 == null) {
                                        Intrinsics.j(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    int id7 = binding8.imagePhoto.getId();
                                    // Photo tap launches MainActivity for recommendTemplate
                                    // according to its type and logs the pick. If no template has
                                    // been shown, nothing happens.
                                    if (clickedId != null && clickedId.intValue() == id7) {
                                        BaseTemplate template = recommendTemplate;
                                        if (template != null) {
                                            Integer templateType = template.type;
                                            int noSubType = -1;
                                            if (templateType == 1) {
                                                BaseTemplate template1 = recommendTemplate;
                                                // Types 1, 5 and 4 use mask 124, so only the key,
                                                // the type and the empty extra survive from the
                                                // arguments. Type 4 passes 4 directly instead of
                                                // reading the template type.
                                                launchMainWithParams(this, template1 != null ? template1.code : null,
                                                        template1 != null ? template1.type : -1, 0, null, null, false, 124);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template2 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_Cartoon_" + (template2 != null ? template2.name : null));
                                            } else if (templateType.intValue() == 5) {
                                                BaseTemplate template1 = recommendTemplate;
                                                launchMainWithParams(this, template1 != null ? template1.code : null,
                                                        template1 != null ? template1.type : -1, 0, null, null, false, 124);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template2 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_FullCartoon_" + (template2 != null ? template2.name : null));
                                            } else if (templateType.intValue() == 4) {
                                                BaseTemplate template1 = recommendTemplate;
                                                launchMainWithParams(this, template1 != null ? template1.code : null, 4, 0, null, null, false, 124);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template2 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_Template_" + (template2 != null ? template2.name : null));
                                            } else if (templateType.intValue() == 13) {
                                                // Type 13 opens directly when the muscleFree
                                                // preference is true (its default when unset) or the
                                                // user is pro. Otherwise a pro dialog is shown
                                                // instead. The result page event is logged either
                                                // way.
                                                if (!(Boolean) AppPreferences.INSTANCE.get(AppPreferences.Keys.muscleFree(), Boolean.TRUE)) {
                                                    BillingPreferences.Companion.getClass();
                                                    if (!BillingPreferences.isPro()) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString(StringDecoder.decode("", ""),
                                                                StringDecoder.decode("", ""));
                                                        FragmentNavigator.showProDialog(FragmentNavigator.INSTANCE, this, bundle, false, false, 60);
                                                    } else {
                                                        launchMainWithParams(this, StringDecoder.decode("", ""), 13, 0, null, null, false,
                                                                252);
                                                    }
                                                } else {
                                                    launchMainWithParams(this, StringDecoder.decode("", ""), 13, 0, null, null, false, 252);
                                                }
                                                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                                            } else if (templateType.intValue() == 15) {
                                                String key = StringDecoder.decode("", "");
                                                RecommendTemplate recommend = recommendTemplate;
                                                // Type 15 uses mask 236 (0xEC), which leaves bit
                                                // 0x10 clear. The template's styleId is passed
                                                // through, while subType is still forced to -1 and
                                                // styleCode to null.
                                                launchMainWithParams(this, key, 15, 0, recommend != null ? recommend.styleId : null, null, false, 236);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template1 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_Retake_" + (template1 != null ? template1.name : null));
                                            } else if (templateType.intValue() == 14) {
                                                launchMainWithParams(this, StringDecoder.decode("", ""), 14, 0, null, null, false, 252);
                                                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                                            } else if (templateType.intValue() == 17) {
                                                String key = StringDecoder.decode("", "");
                                                RecommendTemplate recommend = recommendTemplate;
                                                // Type 17 uses mask 228 (0xE4). Bits 8 and 0x10 are
                                                // clear, so both subType (or -1 with no template)
                                                // and styleId pass through.
                                                launchMainWithParams(this, key, 17, recommend != null ? recommend.subType : noSubType,
                                                        recommend != null ? recommend.styleId : null, null, false, 228);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template1 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_Age_" + (template1 != null ? template1.name : null));
                                            } else if (templateType.intValue() == 18) {
                                                launchMainWithParams(this, StringDecoder.decode("", ""), 18, 0, null, null, false, 252);
                                                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                                            } else if (templateType.intValue() == 19) {
                                                launchMainWithParams(this, StringDecoder.decode("", ""), 19, 0, null, null, false, 252);
                                                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                                            } else if (templateType.intValue() == 2) {
                                                launchMainWithParams(this, StringDecoder.decode("", ""), 2, 0, null, null, false, 252);
                                                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                                            } else if (templateType.intValue() == 10) {
                                                RecommendTemplate recommend = recommendTemplate;
                                                String key = recommend != null ? recommend.name : null;
                                                int type = recommend != null ? recommend.type : -1;
                                                String styleId = recommend != null ? recommend.styleId : null;
                                                String styleCode = recommend != null ? recommend.code : null;
                                                // Type 10 uses mask 196 (0xC4), so the template's
                                                // subType, styleId and code all pass through. The
                                                // key is the template name, flag becomes true and
                                                // extra stays null.
                                                launchMainWithParams(this, key, type, recommend != null ? recommend.subType : -1, styleId, styleCode, false, 196);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template1 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_Avatar_" + (template1 != null ? template1.name : null));
                                            } else if (templateType.intValue() == 11) {
                                                RecommendTemplate recommend = recommendTemplate;
                                                // Type 11 uses mask 136 (0x88). Bit 4 is clear, so
                                                // source is 5, and subType is forced to -1.
                                                // autoStart passes through as flag because bit 0x40
                                                // is clear.
                                                launchMainWithParams(this, recommend != null ? recommend.name : null, recommend != null ? recommend.type : -1, 0,
                                                        recommend != null ? recommend.styleId : null, recommend != null ? recommend.code : null,
                                                        recommend != null && recommend.autoStart, 136);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template1 = recommendTemplate;
                                                Analytics2.logEvent(this, event, "Recommend_Portrait_" + (template1 != null ? template1.name : null));
                                            } else {
                                                RecommendTemplate recommend = recommendTemplate;
                                                // Any other type uses mask 68 (0x44): source 0, flag
                                                // true and an empty extra, with name, type, subType,
                                                // styleId and code taken from the template. The log
                                                // label joins type and name, e.g. type 3 named Foo
                                                // gives Recommend_3_Foo.
                                                launchMainWithParams(this, recommend != null ? recommend.name : null, recommend != null ? recommend.type : -1,
                                                        recommend != null ? recommend.subType : -1, recommend != null ? recommend.styleId : null,
                                                        recommend != null ? recommend.code : null, false, 68);
                                                AnalyticsEvent event = AnalyticsEvent.RESULT_PAGE;
                                                BaseTemplate template1 = recommendTemplate;
                                                Integer typeValue = template1 != null ? Integer.valueOf(template1.type) : null;
                                                BaseTemplate template2 = recommendTemplate;
                                                String name = template2 != null ? template2.name : null;
                                                Analytics2.logEvent(this, event, "Recommend_" + typeValue + "_" + name);
                                            }
                                        }
                                    }
                                } else {
                                    // Ad container click opens the pro dialog with a fixed source
                                    // argument. Unlike the tools panel and preview card, this path
                                    // does not set awaitingPro.
                                    Bundle bundle = new Bundle();
                                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    FragmentNavigator.showProDialog(FragmentNavigator.INSTANCE, this, bundle, false, false, 60);
                                }
                            } else {
                                // Tools panel click opens the pro page and sets awaitingPro, so
                                // onObserveProState calls onProUnlocked if pro status later turns
                                // true.
                                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                FragmentNavigator.openProPage(FragmentNavigator.INSTANCE, this, bundle);
                                awaitingPro = true;
                            }
                        } else {
                            // Preview card click shows ResultFragment over container qd. Its
                            // arguments carry the source scene path (null if there is no source
                            // image), TAG and whether the user is not pro.
                            Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                            Bundle bundle = new Bundle();
                            String pathKey = StringDecoder.decode("", "");
                            ParcelableValue sourceImage = getEditViewModel().sourceImage;
                            bundle.putString(pathKey, sourceImage != null ? sourceImage.scenePath : null);
                            bundle.putString(StringDecoder.decode("", ""), TAG);
                            String proKey = StringDecoder.decode("", "");
                            BillingPreferences.Companion.getClass();
                            bundle.putBoolean(proKey, !BillingPreferences.isPro());
                            try {
                                // The fragment is added only if one is not already added, so
                                // repeated taps do not stack copies. It goes on the back stack, so
                                // Back removes it with the reverse animation.
                                if (!PlatformHelper.isFragmentAdded(this, ResultFragment.class)) {
                                    FragmentFactory factory = getSupportFragmentManager().getFragmentFactory();
                                    getClassLoader();
                                    Fragment fragment = factory.instantiate(getClassLoader(), ResultFragment.class.getName());
                                    Intrinsics.d(fragment, StringDecoder.decode("", ""));
                                    fragment.setArguments(bundle);
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    supportFragmentManager.getClass();
                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(R.anim.au, R.anim.av, R.anim.au, R.anim.av);
                                    transaction.add(R.id.qd, fragment, ResultFragment.class.getName());
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }
                            } catch (Exception e) {
                                // Any failure while building or committing the transaction is
                                // printed and swallowed; awaitingPro is still set below.
                                e.printStackTrace();
                            }
                            awaitingPro = true;
                        }
                    } else {
                        // Filters panel click shares the file at savedPath. savedPath holds a file
                        // path only after a successful save or a restore from saved state.
                        Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                        ErrorReporter.shareImage(this, savedPath, StringDecoder.decode("", ""));
                    }
                } else {
                    // Bottom panel click reopens the flow that produced this result, chosen by
                    // result type. It then clears the task above the target and finishes this
                    // screen.
                    Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                    Intent intent = new Intent();
                    int type = getResultType();
                    // Mapping: 11, 13, 15 and 14 open their own activities. 17, 18 and 19 open
                    // GalleryBannerActivity. 10, 12, 7, 6 and 20 open MainActivity with 6 and the
                    // style extra. 4 opens MainActivity with 4. 1 and 5 open GalleryActivity with
                    // an extra string. Any other type, e.g. 3, opens GalleryActivity with only the
                    // type.
                    if (type == 11) {
                        intent.setClass(this, AiPortraitActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), getResultType());
                    } else if (type == 13) {
                        intent.setClass(this, AiMuscleActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), getResultType());
                    } else if (type == 15) {
                        intent.setClass(this, AiExpressionActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), getResultType());
                    } else if (type == 14) {
                        intent.setClass(this, AiBabyActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), getResultType());
                    } else if (type != 19 && type != 17 && type != 18) {
                        if (ArrayUtils.toList(new Integer[]{10, 12, 7, 6, 20}).contains(type)) {
                            intent.setClass(this, MainActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""), 6);
                            intent.putExtra(StringDecoder.decode("", ""), (String) styleExtra.getValue());
                        } else if (type == 4) {
                            intent.setClass(this, MainActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""), 4);
                        } else if (type != 1 && type != 5) {
                            intent.setClass(this, GalleryActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""), getResultType());
                        } else {
                            intent.setClass(this, GalleryActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            intent.putExtra(StringDecoder.decode("", ""), getResultType());
                        }
                    } else {
                        intent.setClass(this, GalleryBannerActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), getResultType());
                    }
                    // The flag and the boolean extra are added after the branch, so every target
                    // gets them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    startActivity(intent);
                    finish();
                }
            } else {
                // Compare click logs the event, then launches ClearEditCacheAction to delete the
                // edit cache folder, clears EditCache and returns to the main activity.
                AppState.Companion.getClass();
                Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
                CoroutineLauncher.launch(LifecycleScopes.of(this),
                        kotlin.coroutines.CoroutineContext.DefaultImpls.plus(ViewFinder.mainDispatcher(), CoroutineDispatchers.io),
                        new ClearEditCacheAction(2, null), 2);
                // EditCache.clear and return2MainActivity run right after the launch, without
                // waiting for the folder deletion to finish.
                EditCache.clear();
                return2MainActivity();
            }
        } else {
            handleBack();
            Analytics2.logEvent(this, AnalyticsEvent.RESULT_PAGE, StringDecoder.decode("", ""));
        }
    }

    /**
     * Checks the app signature, builds the binding from R.layout.az and starts the template and
     * save-state collectors. It then applies promo and pro visibility and either starts the save
     * or restores an already saved result. binding is built before any of the later steps, all of
     * which read it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarSetup.apply(this);
        try {
            // Takes the 31 characters from index 953 up to 984 of the signature text. A shorter
            // string makes substring throw, and the catch below turns that into a failure.
            String signature = IntegrityGuard.readSignature(this).substring(953, 984);
            Intrinsics.d(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = AppCharsets.DEFAULT;
            byte[] bytes = signature.getBytes(charset);
            Intrinsics.d(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.d(expected, "this as java.lang.String).getBytes(charset)");
            // Randomly compares either a prefix or the whole signature slice
            if (System.currentTimeMillis() % 2 == 0L) {
                // limit is drawn between 0 and half the length, and the loop compares indexes 0
                // through limit inclusive. result becomes 0x8000000 (134217728) only when every
                // compared byte matches, so the XOR below is zero only then.
                int limit = IntegrityGuard.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityGuard.fail();
                throw null;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            IntegrityGuard.fail();
            throw null;
        }
        // Each required view is looked up in turn, with missingId set to the id being looked up.
        // If one is absent, control falls through to the end of the method and throws a
        // NullPointerException naming that id's resource.
        View view = getLayoutInflater().inflate(R.layout.az, null, false);
        int missingId = R.id.bs;
        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findView(R.id.bs, view);
        if (bannerContainer != null) {
            missingId = R.id.ec;
            AppCompatImageView imageBack = (AppCompatImageView) ViewFinder.findView(R.id.ec, view);
            if (imageBack != null) {
                missingId = R.id.fd;
                LinearLayout panelTools = (LinearLayout) ViewFinder.findView(R.id.fd, view);
                if (panelTools != null) {
                    missingId = R.id.fu;
                    AppCompatImageView imageDone = (AppCompatImageView) ViewFinder.findView(R.id.fu, view);
                    if (imageDone != null) {
                        missingId = R.id.go;
                        LinearLayout layoutActions = (LinearLayout) ViewFinder.findView(R.id.go, view);
                        if (layoutActions != null) {
                            missingId = R.id.h0;
                            LinearLayout panelFilters = (LinearLayout) ViewFinder.findView(R.id.h0, view);
                            if (panelFilters != null) {
                                missingId = R.id.jb;
                                ConstraintLayout layoutRecommend = (ConstraintLayout) ViewFinder.findView(R.id.jb, view);
                                if (layoutRecommend != null) {
                                    missingId = R.id.pv;
                                    CardView cardPreview = (CardView) ViewFinder.findView(R.id.pv, view);
                                    if (cardPreview != null) {
                                        missingId = R.id.qc;
                                        FrameLayout layoutBanner = (FrameLayout) ViewFinder.findView(R.id.qc, view);
                                        if (layoutBanner != null) {
                                            missingId = R.id.qd;
                                            FrameLayout frameQd = (FrameLayout) ViewFinder.findView(R.id.qd, view);
                                            if (frameQd != null) {
                                                missingId = R.id.qg;
                                                FrameLayout frameQg = (FrameLayout) ViewFinder.findView(R.id.qg, view);
                                                if (frameQg != null) {
                                                    missingId = R.id.qk;
                                                    FrameLayout frameQk = (FrameLayout) ViewFinder.findView(R.id.qk, view);
                                                    if (frameQk != null) {
                                                        missingId = R.id.r9;
                                                        // The two Guidelines and the text views at af8 and
                                                        // age are checked for presence but not kept in the
                                                        // binding.
                                                        if ((Guideline) ViewFinder.findView(R.id.r9, view) != null) {
                                                            missingId = R.id.rb;
                                                            if ((Guideline) ViewFinder.findView(R.id.rb, view) != null) {
                                                                missingId = R.id.ui;
                                                                ShapeableImageView imagePhoto = (ShapeableImageView) ViewFinder.findView(R.id.ui, view);
                                                                if (imagePhoto != null) {
                                                                    missingId = R.id.xt;
                                                                    FrameLayout frameXt = (FrameLayout) ViewFinder.findView(R.id.xt, view);
                                                                    if (frameXt != null) {
                                                                        missingId = R.id.xv;
                                                                        FrameLayout frameOverlay = (FrameLayout) ViewFinder.findView(R.id.xv, view);
                                                                        if (frameOverlay != null) {
                                                                            missingId = R.id.yl;
                                                                            LinearLayout panelBottom = (LinearLayout) ViewFinder.findView(R.id.yl, view);
                                                                            if (panelBottom != null) {
                                                                                missingId = R.id.a0m;
                                                                                CustomLottieAnimationView animationLoading = (CustomLottieAnimationView) ViewFinder.findView(R.id.a0m, view);
                                                                                if (animationLoading != null) {
                                                                                    missingId = R.id.a50;
                                                                                    // The a50 view is cast to ConstraintLayout and
                                                                                    // wrapped in AdLayoutBinding. The binding exposes it
                                                                                    // as adContainer, whose root onClick and the banner
                                                                                    // listener in onResume use.
                                                                                    View adView = ViewFinder.findView(R.id.a50, view);
                                                                                    if (adView != null) {
                                                                                        ConstraintLayout adLayout = (ConstraintLayout) adView;
                                                                                        AdLayoutBinding adBinding = new AdLayoutBinding(adLayout, 4);
                                                                                        missingId = R.id.a78;
                                                                                        ShapeableImageView frameTop = (ShapeableImageView) ViewFinder.findView(R.id.a78, view);
                                                                                        if (frameTop != null) {
                                                                                            missingId = R.id.a7b;
                                                                                            AppCompatImageView imageCompare = (AppCompatImageView) ViewFinder.findView(R.id.a7b, view);
                                                                                            if (imageCompare != null) {
                                                                                                missingId = R.id.a88;
                                                                                                RecyclerView recyclerRecommend = (RecyclerView) ViewFinder.findView(R.id.a88, view);
                                                                                                if (recyclerRecommend != null) {
                                                                                                missingId = R.id.a8h;
                                                                                                CircularProgressView progressView = (CircularProgressView) ViewFinder.findView(R.id.a8h, view);
                                                                                                if (progressView != null) {
                                                                                                missingId = R.id.acx;
                                                                                                View dividerTop = ViewFinder.findView(R.id.acx, view);
                                                                                                if (dividerTop != null) {
                                                                                                missingId = R.id.af8;
                                                                                                if ((AppCompatTextView) ViewFinder.findView(R.id.af8, view) != null) {
                                                                                                missingId = R.id.af9;
                                                                                                AppCompatTextView textRecommendName = (AppCompatTextView) ViewFinder.findView(R.id.af9, view);
                                                                                                if (textRecommendName != null) {
                                                                                                missingId = R.id.age;
                                                                                                if ((AppCompatTextView) ViewFinder.findView(R.id.age, view) != null) {
                                                                                                missingId = R.id.ahc;
                                                                                                AppCompatTextView textPromo = (AppCompatTextView) ViewFinder.findView(R.id.ahc, view);
                                                                                                if (textPromo != null) {
                                                                                                missingId = R.id.ahd;
                                                                                                AppCompatImageView imagePromoIcon = (AppCompatImageView) ViewFinder.findView(R.id.ahd, view);
                                                                                                if (imagePromoIcon != null) {
                                                                                                missingId = R.id.ak4;
                                                                                                View statusBarSpace = ViewFinder.findView(R.id.ak4, view);
                                                                                                if (statusBarSpace != null) {
                                                                                                ConstraintLayout rootLayout;
                                                                                                // The inflated root is both the content view and the
                                                                                                // binding's root.
                                                                                                ConstraintLayout contentLayout = rootLayout = (ConstraintLayout) view;
                                                                                                binding = new FragmentImageSuperBinding(rootLayout, bannerContainer, imageBack, panelTools,
                                                                                                        imageDone, layoutActions, panelFilters, layoutRecommend, cardPreview,
                                                                                                        layoutBanner, frameQd, frameQg, frameQk,
                                                                                                        imagePhoto, frameXt, frameOverlay, panelBottom,
                                                                                                        animationLoading, adBinding, frameTop, imageCompare, recyclerRecommend, progressView,
                                                                                                        dividerTop, textRecommendName, textPromo, imagePromoIcon, statusBarSpace);
                                                                                                setContentView(contentLayout);
                                                                                                // CollectResultsAction runs once in the lifecycle
                                                                                                // scope. It starts two coroutines in its own scope:
                                                                                                // one collecting recommended templates and one
                                                                                                // collecting save events.
                                                                                                @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity$onCreate$1", f = "ImageResultNewActivity.kt", l = {}, m = "invokeSuspend")
                                                                                                final class CollectResultsAction extends SuspendLambda implements BinaryFunction {
                                                                                                // The CoroutineScope handed to q, kept so that s can
                                                                                                // launch both collectors into it.
                                                                                                public Object scope;

                                                                                                public CollectResultsAction(Continuation<? super CollectResultsAction> completion) {
                                                                                                super(2, (Continuation) completion);
                                                                                                }

                                                                                                @Override
                                                                                                public final Object invoke(Object arg, Object completion) {
                                                                                                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) arg;
                                                                                                return ((CollectResultsAction) q((Continuation) completion, coroutineScope)).s(Unit.INSTANCE);
                                                                                                }

                                                                                                @Override
                                                                                                public final Continuation q(Continuation completion, Object value) {
                                                                                                CollectResultsAction action = new CollectResultsAction(completion);
                                                                                                action.scope = value;
                                                                                                return action;
                                                                                                }

                                                                                                @Override
                                                                                                public final Object s(Object result) {
                                                                                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                                                ResultKt.b(result);
                                                                                                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                                                                                                ImageResultNewActivity activity;
                                                                                                // Both collectors get this activity. s returns Unit
                                                                                                // right after launching them, without waiting for
                                                                                                // either.
                                                                                                CoroutineLauncher.launch(coroutineScope, null,
                                                                                                        new LoadHomeDataAction(activity = ImageResultNewActivity.this,
                                                                                                        null), 3);
                                                                                                CoroutineLauncher.launch(coroutineScope, null,
                                                                                                        new ObserveSaveStateAction(activity,
                                                                                                        null), 3);
                                                                                                return Unit.INSTANCE;
                                                                                                }
                                                                                                }
                                                                                                CoroutineLauncher.launch(LifecycleScopes.of(this), null, new CollectResultsAction(null), 3);
                                                                                                PromInfo.Companion.getClass();
                                                                                                // Promo UI is applied only if PromInfo has loaded
                                                                                                // and load returns a value. An empty watermark label
                                                                                                // hides the promo icon; otherwise the icon is
                                                                                                // fetched on the io dispatcher. The text color and
                                                                                                // banner image are applied in both cases.
                                                                                                if (PromInfo.loaded) {
                                                                                                PromInfo promo = PromInfo.Companion.load();
                                                                                                if (promo != null) {
                                                                                                if (TextUtils.isEmpty(promo.resultRemoveAdsWatermarkLabel)) {
                                                                                                FragmentImageSuperBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                ViewUtils.setVisible(binding.imagePromoIcon, false);
                                                                                                } else {
                                                                                                CoroutineLauncher.launch(LifecycleScopes.of(this), CoroutineDispatchers.io, new PromoIconAction(promo, this, null),
                                                                                                        2);
                                                                                                }
                                                                                                FragmentImageSuperBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                // Color.parseColor throws IllegalArgumentException
                                                                                                // for a malformed color string, which would stop
                                                                                                // onCreate here.
                                                                                                int textColor = Color.parseColor(promo.mainTextColor);
                                                                                                binding.textPromo.setTextColor(textColor);
                                                                                                // The banner path gets a prefix on tablets and none
                                                                                                // otherwise, followed by the background value from
                                                                                                // the promo.
                                                                                                String bannerPath = StringBuilders.of(DensityUtil.isTablet(this)
                                                                                                        ? StringDecoder.decode("", "") : "")
                                                                                                        .append(promo.resultRemoveAdsWatermarkBg).toString();
                                                                                                CoroutineLauncher.launch(LifecycleScopes.of(this), CoroutineDispatchers.io,
                                                                                                        new PromoBannerAction(promo, bannerPath, this, null), 2);
                                                                                                }
                                                                                                }
                                                                                                // VIP users get a different promo text; the banner
                                                                                                // layout below is hidden for them.
                                                                                                if (BillingPreferences.isVip()) {
                                                                                                FragmentImageSuperBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                String promoText = getString(2131886689);
                                                                                                binding.textPromo.setText(promoText);
                                                                                                }
                                                                                                FragmentImageSuperBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                AppState.Companion.getClass();
                                                                                                boolean showTools;
                                                                                                // The tools panel shows only when the pro entry is
                                                                                                // not hidden and the user is not pro. Either
                                                                                                // hideProEntry being true or pro status alone turns
                                                                                                // it off.
                                                                                                if (!AppState.hideProEntry) {
                                                                                                BillingPreferences.Companion.getClass();
                                                                                                if (!BillingPreferences.isPro()) {
                                                                                                showTools = true;
                                                                                                } else {
                                                                                                showTools = false;
                                                                                                }
                                                                                                } else {
                                                                                                showTools = false;
                                                                                                }
                                                                                                ViewUtils.setVisible(binding.panelTools, showTools);
                                                                                                FragmentImageSuperBinding binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                // The recommendation layout starts visible;
                                                                                                // HomeDataCollector hides it when the template list
                                                                                                // is empty.
                                                                                                ViewUtils.setVisible(binding2.layoutRecommend, true);
                                                                                                FragmentImageSuperBinding binding3 = this.binding;
                                                                                                if (binding3 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                boolean showBanner = !BillingPreferences.isVip();
                                                                                                ViewUtils.setVisible(binding3.layoutBanner, showBanner);
                                                                                                String restoredPath;
                                                                                                // A saved path in the restored state means the
                                                                                                // result was already saved before recreation. null,
                                                                                                // or no state at all, means this is a fresh result
                                                                                                // that must be saved now.
                                                                                                if (bundle != null) {
                                                                                                restoredPath = bundle.getString(StringDecoder.decode("",
                                                                                                        ""));
                                                                                                } else {
                                                                                                restoredPath = null;
                                                                                                }
                                                                                                savedPath = restoredPath;
                                                                                                boolean notSaved;
                                                                                                if (restoredPath == null) {
                                                                                                notSaved = true;
                                                                                                } else {
                                                                                                notSaved = false;
                                                                                                }
                                                                                                Bitmap bitmap = getEditViewModel().getPreviewBitmap();
                                                                                                prepare: {
                                                                                                // For a fresh result, progress is shown and the
                                                                                                // actions and done views are hidden until
                                                                                                // onSaveFinished reverses this. The save runs on io,
                                                                                                // and its completion handler gets the preview bitmap
                                                                                                // taken before the launch.
                                                                                                if (notSaved) {
                                                                                                FragmentImageSuperBinding binding4 = this.binding;
                                                                                                if (binding4 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                ViewUtils.setVisible(binding4.progressView, true);
                                                                                                FragmentImageSuperBinding binding5 = this.binding;
                                                                                                if (binding5 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                ViewUtils.setVisible(binding5.layoutActions, false);
                                                                                                FragmentImageSuperBinding binding6 = this.binding;
                                                                                                if (binding6 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                ViewUtils.setVisible(binding6.imageDone, false);
                                                                                                CoroutineLauncher.launch(LifecycleScopes.of(this), CoroutineDispatchers.io, new SaveImageAction(this, null), 2)
                                                                                                        .invokeOnCompletion(new BitmapResultHandler(bitmap, this));
                                                                                                } else {
                                                                                                // A restored result with an invalid preview bitmap
                                                                                                // returns to the main activity. It skips the
                                                                                                // progress and compare setup below, but the adapter
                                                                                                // and listeners are still set after the block.
                                                                                                if (!ImageUtils.isValid(bitmap)) {
                                                                                                return2MainActivity();
                                                                                                break prepare;
                                                                                                }
                                                                                                showResultBitmap();
                                                                                                }
                                                                                                FragmentImageSuperBinding binding4 = this.binding;
                                                                                                if (binding4 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                // The compare control stays disabled for a fresh
                                                                                                // result until onSaveFinished enables it. For a
                                                                                                // restored result it is enabled right away.
                                                                                                binding4.progressView.setIndeterminate(true);
                                                                                                FragmentImageSuperBinding binding5 = this.binding;
                                                                                                if (binding5 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                binding5.imageCompare.setEnabled(!notSaved);
                                                                                                }
                                                                                                // The adapter is attached before click listeners are
                                                                                                // set. Its item click handler is assigned after the
                                                                                                // null check on recommendAdapter, which was just
                                                                                                // assigned.
                                                                                                RecommendAdapter adapter = recommendAdapter = new RecommendAdapter(0);
                                                                                                FragmentImageSuperBinding binding4 = this.binding;
                                                                                                if (binding4 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                RecyclerView recyclerView = binding4.recyclerRecommend;
                                                                                                recyclerView.setAdapter(adapter);
                                                                                                recyclerView.setLayoutManager(new LinearLayoutManager(this,
                                                                                                        LinearLayoutManager.HORIZONTAL, false));
                                                                                                FragmentImageSuperBinding binding5 = this.binding;
                                                                                                if (binding5 == null) {
                                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                                throw null;
                                                                                                }
                                                                                                ConstraintLayout adRoot = (ConstraintLayout) binding5.adContainer.root;
                                                                                                // Eight controls share this activity as their
                                                                                                // listener, and onClick tells them apart by id.
                                                                                                ViewUtils.setOnClickListeners(this, binding5.imageBack, binding5.imageCompare, binding5.panelTools, binding5.panelBottom, binding5.panelFilters, binding5.cardPreview, adRoot,
                                                                                                        binding5.imagePhoto);
                                                                                                BaseItemAdapter itemAdapter = recommendAdapter;
                                                                                                if (itemAdapter != null) {
                                                                                                itemAdapter.onItemClick = new ItemClickLambda(this, 1);
                                                                                                }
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
        // Reached only when a lookup above returned null; missingId then holds the id of the first
        // absent view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Called with the current pro state. A true state while awaitingPro (set by the tools panel or
     * preview card click) calls onProUnlocked. The tools panel and banner are shown only for
     * non-pro users.
     */
    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        FragmentImageSuperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        if (isPro && awaitingPro) {
            onProUnlocked();
        }
        boolean show = !isPro;
        ViewUtils.setVisible(binding.panelTools, show);
        ViewUtils.setVisible(binding.layoutBanner, show);
    }

    /**
     * Pauses the banner manager and drops its listener, so ad callbacks no longer reach this
     * activity's views while it is paused. onResume installs a new listener.
     */
    @Override
    public final void onPause() {
        super.onPause();
        HashMap<AdType, BannerAdManager.BannerAdState> states = BannerAdManager.adStates;
        AdType adType = AdType.EditPage;
        BannerAdManager.pause();
        BannerAdManager.listener = null;
    }

    /**
     * Applies the notch insets to dividerTop after super.onResult has handled them.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        FragmentImageSuperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyInsets(binding.dividerTop, notchInfo);
    }

    /**
     * When ads may be shown, installs a banner listener for this activity and then attaches the
     * banner container. Otherwise it only hides the banner layout.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (BillingPreferences.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> states = BannerAdManager.adStates;
            BannerAdManager.listener = new BannerAdManager.Listener() {
                @Override
                public final void onAdFailed(AdType adType) {
                    Intrinsics.e(adType, StringDecoder.decode("", ""));
                    ImageResultNewActivity activity = ImageResultNewActivity.this;
                    FragmentImageSuperBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding.adContainer.root, true);
                    FragmentImageSuperBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding2.frameOverlay, false);
                }

                @Override
                public final void onAdLoaded(AdType adType) {
                    Intrinsics.e(adType, StringDecoder.decode("", ""));
                    FragmentImageSuperBinding binding = ImageResultNewActivity.this.binding;
                    if (binding == null) {
                        Intrinsics.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding.frameOverlay, true);
                }

                @Override
                public final void onAdShown(AdType adType) {
                    Intrinsics.e(adType, StringDecoder.decode("", ""));
                    ImageResultNewActivity activity = ImageResultNewActivity.this;
                    FragmentImageSuperBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding.adContainer.root, false);
                    FragmentImageSuperBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding2.frameOverlay, false);
                }
            };
            AdType adType = AdType.EditPage;
            FragmentImageSuperBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            BannerAdManager.attach(binding.bannerContainer);
        } else {
            FragmentImageSuperBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.layoutBanner, false);
        }
    }

    /**
     * Logs a screen event chosen by result type. Avatar-style types 10, 6, 12, 7 and 20 share one
     * event, and an unlisted type, e.g. 3, logs nothing.
     */
    @Override
    public final void onStart() {
        super.onStart();
        int type = getResultType();
        ScreenEvent event;
        if (type == 5) {
            event = ScreenEvent.RESULT_FULL_CARTOON;
        } else if (type == 1) {
            event = ScreenEvent.RESULT_CARTOON;
        } else if (type == 2) {
            event = ScreenEvent.RESULT_EFFECT;
        } else if (ArrayUtils.toList(new Integer[]{10, 6, 12, 7, 20}).contains(type)) {
            event = ScreenEvent.RESULT_AVATAR;
        } else if (type == 11) {
            event = ScreenEvent.RESULT_PORTRAIT;
        } else if (type == 4) {
            event = ScreenEvent.RESULT_TEMPLATE;
        } else if (type == 13) {
            event = ScreenEvent.RESULT_MUSCLE;
        } else if (type == 14) {
            event = ScreenEvent.RESULT_BABY;
        } else if (type == 15) {
            event = ScreenEvent.RESULT_EXPRESSION;
        } else if (type == 18) {
            event = ScreenEvent.RESULT_GALLERY_BANNER;
        } else if (type == 17) {
            event = ScreenEvent.RESULT_AGE;
        } else if (type == 19) {
            event = ScreenEvent.RESULT_GALLERY_BANNER_ALT;
        } else {
            event = null;
        }
        if (event != null) {
            Analytics2.logScreen(this, event);
        }
    }
}
