/*
 * Routes a click on a trending item to the matching editor flow, for one of two hosts. The
 * constructor stores a host object and a kind. onItemClick uses the kind to cast the host to
 * either the trending home fragment (kind 4) or the video result screen (any other kind). It then
 * reads the clicked item's event tag from that host's adapter and picks a branch by comparing the
 * tag with decoded constants. Every matched branch logs an analytics click and starts the main
 * activity with its own arguments. One tag is gated on both hosts: when a config flag is off and
 * no purchase is found, a fragment is shown instead and nothing else happens.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * Holds no state beyond its two final fields, so one instance serves a single host and kind for
 * its whole life, and switching hosts needs a new instance.
 */
public final class ActionHandler implements DatabaseFunction {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * Host the click acts on. onItemClick casts it without a check, so it must be a
     * HomeTrendingNewFragment when kind is 4 and a VideoResultActivity for every other kind, or
     * the first click throws ClassCastException.
     */
    public final Object target;

    /**
     * The host comes first and the kind second, the reverse of the field declarations.
     */
    public ActionHandler(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    /**
     * Only position is used; adapter and view are ignored, so the item is always read from the
     * host's own adapter, and position must index that adapter's items.
     */
    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        HomeTrendingNewFragment.TrendingGroupFuncBean item;
        String eventTag;
        int kind = this.kind;
        Object target = this.target;
        // Only kind 4 has its own case; every other value, including 0 or negative ones, falls to
        // default and is treated as the video result screen.
        switch (kind) {
            case 4:
                String TAG = HomeTrendingNewFragment.TAG;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                HomeTrendingNewFragment homeTrendingNewFragment = (HomeTrendingNewFragment) target;
                // A host without an adapter gives a null item, which leaves eventTag null and
                // skips every tag branch, though the conditional event below is still logged.
                if (homeTrendingNewFragment.trendingAdapter != null) {
                    item = (HomeTrendingNewFragment.TrendingGroupFuncBean) homeTrendingNewFragment.trendingAdapter.items.get(position);
                } else {
                    item = null;
                }
                Context context = homeTrendingNewFragment.getContext();
                MainActivity mainActivity = null;
                // instanceof is false for null, so a fragment whose getContext returns null also
                // ends up with mainActivity null.
                if (context instanceof MainActivity) {
                    mainActivity = (MainActivity) context;
                }
                // Leaving here, before any logging, means a click on a fragment whose context is
                // not a MainActivity has no effect at all.
                if (mainActivity == null) {
                    break;
                }
                // Logged once for every click that reaches a MainActivity host, before the tag is
                // checked, so it also fires for items whose tag matches no branch.
                FirebaseEventLogger.logConditionalEvent(homeTrendingNewFragment.getContext(), StringDecoder.decode("", ""), false);
                if (item != null) {
                    eventTag = item.eventTag;
                } else {
                    eventTag = null;
                }
                if (eventTag != null) {
                    // The hash only narrows the candidate. The equals check inside each case
                    // confirms it, and a tag whose hash matches but whose text differs reaches the
                    // inner break and does nothing.
                    switch (eventTag.hashCode()) {
                        case -2133680829:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                // The stored setting is compared with the ordinal of this branch's
                                // mode. If it is strictly greater, templates load in a coroutine
                                // on the activity's lifecycle scope; otherwise the flow event for
                                // that mode is sent. For example, with an ordinal of 3, a setting
                                // of 3 sends the flow event, and only 4 or more starts the
                                // coroutine.
                                if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.MODE_FIRST.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), ViewFinder.dispatcher(), new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(mainActivity, EditorMode.MODE_FIRST);
                                }
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                // The numeric arguments differ per branch (17 here, and 19, 15,
                                // 13, 18, 5 or 6 elsewhere) and are passed through unchanged. The
                                // last argument also varies: 124 here, and 764 or 700 in the other
                                // branches.
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 17, 0, 0, null, null, 0,
                                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), 124);
                                break;
                            }
                            break;
                        case -1157736484:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.MODE_SECOND.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), ViewFinder.dispatcher(), new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(mainActivity, EditorMode.MODE_SECOND);
                                }
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 19, 0, 0, null, null, 0,
                                        StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            break;
                        case 423347836:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.MODE_THIRD.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), ViewFinder.dispatcher(), new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(mainActivity, EditorMode.MODE_THIRD);
                                }
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 15, 0, 0, null, null, 0,
                                        StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            break;
                        case 946809126:
                            // Unlike the mode-based branches, this one skips the setting check and
                            // passes a decoded string as the sixth argument. Its launch call has
                            // the same arguments as the last case of this switch.
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 6, 0, 0, null,
                                        StringDecoder.decode("", ""), 0,
                                        StringDecoder.decode("", ""), null, 700);
                                break;
                            }
                            break;
                        case 1051917895:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                AppPreferences appPreferences = AppPreferences.INSTANCE;
                                // getValue falls back to TRUE, so the gate applies only when the
                                // flag is stored as false. In that case a missing purchase shows a
                                // fragment with a one-entry bundle, and the break leaves before
                                // any click logging or launch.
                                if (!((Boolean) appPreferences.getValue(AppPreferences.ConfigFlows.getConfigJ(), Boolean.TRUE)).booleanValue()) {
                                    if (!BillingPreferences.checkPurchaseState()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""),
                                                StringDecoder.decode("", ""));

                                        FragmentNavigator.showFragmentInActivity(FragmentNavigator.instance, mainActivity, bundle, false, false, 60);
                                        break;
                                    }
                                }
                                // Here the click is logged before the setting check, whereas the
                                // other mode branches check the setting first and log afterwards.
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                if (appPreferences.getSettingIntOrMinusOne() > EditorMode.MODE_FOURTH.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), ViewFinder.dispatcher(), new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(mainActivity, EditorMode.MODE_FOURTH);
                                }
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 13, 0, 0, null, null, 0,
                                        StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            break;
                        case 1864995911:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.MODE_FIFTH.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), ViewFinder.dispatcher(), new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(homeTrendingNewFragment.getContext(), EditorMode.MODE_FIFTH);
                                }
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                // These static AppState fields are written before
                                // MainActivity.launch, so they already hold 2, the decoded label
                                // and 2 when the launch runs. The variant event is logged between
                                // the first two writes.
                                AppState.entryPoint = 2;
                                FirebaseEventLogger.logVariantEvent(homeTrendingNewFragment.getContext(), StringDecoder.decode("", ""));
                                AppState.entryLabel = StringDecoder.decode("", "");
                                AppState.entrySource = 2;
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 5, 0, 0, null,
                                        null, 0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            break;
                        case 2030109431:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.MODE_SIXTH.ordinal()) {
                                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), ViewFinder.dispatcher(), new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.sendFlowNewEvent(mainActivity, EditorMode.MODE_SIXTH);
                                }
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 18, 0, 0, null, null, 0,
                                        StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            break;
                        case 2129630417:
                            if (eventTag.equals(StringDecoder.decode("",
                                    ""))) {
                                FirebaseEventLogger.logActionWithLabel(homeTrendingNewFragment.getContext(), AnalyticsEvent.MAIN_CLICK, StringDecoder.decode("", ""));
                                MainActivity.launch(mainActivity, StringDecoder.decode("", ""), 6, 0, 0, null,
                                        StringDecoder.decode("", ""), 0,
                                        StringDecoder.decode("", ""), null, 700);
                                break;
                            }
                            break;
                    }
                }
                break;
            default:
                String aTag = VideoResultActivity.TAG;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");

                // The video result host is used without any check of its context, and nothing is
                // logged before the tag is matched. Each matched tag starts the main activity
                // first and logs a VIDEO_CLICK event afterwards.
                VideoResultActivity videoResultAcitivity = (VideoResultActivity) target;
                // As in the fragment path, a null adapter leaves the item and tag null, so the
                // click is ignored.
                if (videoResultAcitivity.adapter != null) {
                    item = (HomeTrendingNewFragment.TrendingGroupFuncBean) videoResultAcitivity.adapter.items.get(position);
                } else {
                    item = null;
                }
                if (item != null) {
                    eventTag = item.eventTag;
                } else {
                    eventTag = null;
                }
                if (eventTag != null) {
                    // This switch has its own set of hashes, and a tag with no case here is
                    // ignored on this host.
                    switch (eventTag.hashCode()) {
                        case -2133680829:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                // startMainActivity receives a decoded string, a number, an
                                // optional second string and a final value of 36 here, while the
                                // other cases of this switch pass null and 60.
                                VideoResultActivity.startMainActivity(videoResultAcitivity, StringDecoder.decode("", ""), 17, StringDecoder.decode("", ""),
                                        36);
                                FirebaseEventLogger.logActionWithLabel(videoResultAcitivity, AnalyticsEvent.VIDEO_CLICK, StringDecoder.decode("", ""));
                            }
                            break;
                        case -1603626892:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                VideoResultActivity.startMainActivity(videoResultAcitivity, StringDecoder.decode("", ""), 1, null, 60);
                                FirebaseEventLogger.logActionWithLabel(videoResultAcitivity, AnalyticsEvent.VIDEO_CLICK, StringDecoder.decode("", ""));
                            }
                            break;
                        case -1135404882:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                VideoResultActivity.startMainActivity(videoResultAcitivity, StringDecoder.decode("", ""), 11, null, 60);
                                FirebaseEventLogger.logActionWithLabel(videoResultAcitivity, AnalyticsEvent.VIDEO_CLICK, StringDecoder.decode("", ""));
                            }
                            break;
                        case 539689362:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                VideoResultActivity.startMainActivity(videoResultAcitivity, StringDecoder.decode("", ""), 16, null, 60);
                                FirebaseEventLogger.logActionWithLabel(videoResultAcitivity, AnalyticsEvent.VIDEO_CLICK, StringDecoder.decode("", ""));
                            }
                            break;
                        case 1051917895:
                            if (eventTag.equals(StringDecoder.decode("", ""))) {
                                AppPreferences appPreferences = AppPreferences.INSTANCE;
                                // This is the same gate as in the fragment path, applied to this
                                // activity. When the flag is stored false and no purchase is
                                // found, the fragment is shown from this activity and the break
                                // skips both the navigation and the log.
                                if (!((Boolean) appPreferences.getValue(AppPreferences.ConfigFlows.getConfigJ(), Boolean.TRUE)).booleanValue()) {
                                    if (!BillingPreferences.checkPurchaseState()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                                        FragmentNavigator.showFragmentInActivity(FragmentNavigator.instance, videoResultAcitivity, bundle, false, false, 60);
                                        break;
                                    }
                                }
                                VideoResultActivity.startMainActivity(videoResultAcitivity, StringDecoder.decode("", ""), 13, null, 60);
                                FirebaseEventLogger.logActionWithLabel(videoResultAcitivity, AnalyticsEvent.VIDEO_CLICK, StringDecoder.decode("", ""));
                            }
                            break;
                    }
                }
                break;
        }
    }
}
