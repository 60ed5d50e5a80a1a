/*
 * One click listener serving three kinds of target, chosen by id: 0 opens the AI avatar store for
 * a package list, 1 resets and starts one of two animations, and any other id handles a tap on a
 * push preview. target is cast to the type its branch expects, so a mismatched id and target pair
 * fails with ClassCastException on the first click. Branches that need a MainActivity host do
 * nothing (id 0) or only pop the preview (other ids) when the context is some other activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched; every other value, negative ones included, takes the push preview
     * branch.
     */
    public final int id;
    /**
     * A PackageListView for id 0, a ValueAnimatorTarget for id 1, a PreviewFragment otherwise.
     */
    public final Object target;

    public ViewClickHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = null;
        Object obj = this.target;
        switch (this.id) {
            case 0: {
                PackageListView packageListView = (PackageListView) obj;
                Context context = packageListView.context;
                // A context that is not a MainActivity skips the whole branch, so nothing is
                // logged or launched.
                MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                if (mainActivity != null) {
                    // The coroutine is started and left running; the click goes on to logging and
                    // navigation without waiting for it.
                    CoroutineStarters.n(LifecycleScopeOf.t(mainActivity), null, new PackageListClickCoroutine(packageListView, null), 3);
                    AppPreferences appPreferences = AppPreferences.INSTANCE;
                    int intOrMinusOne = appPreferences.getSettingIntOrMinusOne();
                    EditorMode editorMode = EditorMode.avatarMode;
                    int ordinal = editorMode.ordinal();
                    Context context2 = packageListView.context;
                    // The stored setting is compared with avatarMode's ordinal: if that ordinal is
                    // 2, a stored 3 launches the coroutine and a stored 2 logs the new-flow event;
                    // -1 can never exceed an ordinal, so it always logs.
                    if (intOrMinusOne > ordinal) {
                        CoroutineStarters.n(LifecycleScopeOf.t(mainActivity), ViewFinder.dispatcher(), new PackageListCoroutine(2, null), 2);
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(context2, editorMode);
                    }
                    AnalyticsEvent seeAll = AnalyticsEvent.seeAll;
                    // Logged on every click, after whichever of the two paths above ran.
                    EventTracker.logPrefixedEvent("SeeAll_Avatar_", packageListView.mPackageName, context2, seeAll);
                    AppState appState = AppState.instance;
                    String source = StringDecoder.decode("", "");
                    appState.getClass();
                    // These static fields are written before startActivity, so whatever reads
                    // AppState once the store opens sees this entry.
                    AppState.entryLabel = source;
                    AppState.entrySource = 256;
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    intent.putExtra(StringDecoder.decode("", ""),
                            mainActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                    intent.putExtra(StringDecoder.decode("", ""), 0);
                    intent.putExtra(StringDecoder.decode("", ""), packageListView.mPackageName);
                    intent.setClass(mainActivity, StoreAiAvatarActivity.class);
                    mainActivity.startActivity(intent);
                    // Called right after startActivity, as the platform requires, to put the app's
                    // enter and exit animations in place of the default transition.
                    mainActivity.overridePendingTransition(R.anim.au, R.anim.q);
                }
                return;
            }
            case 1: {
                ValueAnimatorTarget rl = (ValueAnimatorTarget) obj;
                // reset runs first on every tap, so a tap on a view with neither id only resets
                // and starts nothing.
                rl.reset();
                if (view.getId() == R.id.o8) {
                    rl.animatorOne.start();
                } else if (view.getId() == R.id.o7) {
                    rl.animatorTwo.start();
                }
                return;
            }
            default: {
                PreviewFragment fragment = (PreviewFragment) obj;
                // With no push data the branch falls through to the final pop, so the preview
                // still closes.
                PushBean pushBean = fragment.getPushBean();
                if (pushBean != null) {
                    FirebaseEventLogger.logActionWithLabel(fragment.requireContext(), AnalyticsEvent.pushClick, "Push_Click_" + pushBean.packageId);
                    // The preview is popped before any of the page launches below.
                    FragmentNavigator.popFragmentByClass(fragment.requireActivity(), PreviewFragment.class);
                    Context context3 = fragment.getContext();
                    MainActivity mainActivity2 = context3 instanceof MainActivity ? (MainActivity) context3 : null;
                    if (mainActivity2 != null) {
                        String type = pushBean.type;
                        // Integer.parseInt throws NumberFormatException for a null or non-numeric
                        // type; a number with no case launches nothing but still counts as
                        // handled.
                        switch (Integer.parseInt(type)) {
                            case 2:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 2, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            case 4:
                                MainActivity.launchPage$default(mainActivity2, pushBean.packageId, 4, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            case 5:
                                MainActivity.launchPage$default(mainActivity2, pushBean.packageId, 5, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            case 9:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 9, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            case 10:
                                // Type 10 uses styleType as the page key and passes packageId and
                                // activeType where the other types leave defaults.
                                MainActivity.launchPage$default(mainActivity2, pushBean.styleType, Integer.parseInt(type), 0, 0, null, pushBean.packageId, pushBean.activeType, null, null, 828);
                                break;
                            case 11:
                                MainActivity.launchPageWithExtra$default(mainActivity2, pushBean.single, 5, pushBean.styleType, 0, null, 24);
                                break;
                            case 13: {
                                AppPreferences appPreferences2 = AppPreferences.INSTANCE;
                                // With the flag false (its default is true) and no purchase
                                // recorded, a fragment is shown with a bundle and the break skips
                                // the page; otherwise control falls through to launchPage for type
                                // 13.
                                boolean booleanValue = ((Boolean) appPreferences2.getValue(AppPreferences.ConfigFlows.getConfigJ(), Boolean.TRUE)).booleanValue();
                                if (!booleanValue) {
                                    BillingPreferences.INSTANCE.getClass();
                                    if (!BillingPreferences.checkPurchaseState()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        FragmentNavigator.showFragmentWithBundle(FragmentNavigator.instance, mainActivity2, bundle, false, false, 60);
                                        break;
                                    }
                                }
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 13, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            }
                            case 14:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 14, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            case 15:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 15, 0, 0, null, null, 0, null, pushBean.styleType, 508);
                                break;
                            case 16:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 16, 0, 0, null, pushBean.packageId, 0, null, null, 956);
                                break;
                            case 17:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 17, 0, 0, null, null, pushBean.activeType, null, pushBean.styleType, 380);
                                break;
                            case 18:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 18, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            case 19:
                                MainActivity.launchPage$default(mainActivity2, StringDecoder.decode("", ""), 19, 0, 0, null, null, 0, null, null, 1020);
                                break;
                            default:
                                break;
                        }
                        // Setting activity marks the push as handled, which makes the method
                        // return before the second pop.
                        activity = mainActivity2;
                    }
                    if (activity != null) {
                        return;
                    }
                }
                // Reached with no push data, or with a host that is not a MainActivity, in which
                // case the preview was already popped once above.
                FragmentNavigator.popFragmentByClass(fragment.requireActivity(), PreviewFragment.class);
                Object unit = WL0.a;
                return;
            }
        }
    }
}
