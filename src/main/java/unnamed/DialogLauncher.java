/*
 * Opens the app's pages and dialogs. Dialog-style fragments are built through the activity's
 * FragmentFactory, given their arguments and shown with showSafely. Full pages are added to a
 * container view in a FragmentTransaction, mostly tagged with their class name and optionally
 * animated and put on the back stack. The usual path runs from a show method to
 * addFragmentToContainer, which builds the fragment and hands it to commitFragmentWithAnim to
 * commit. Because those pages carry their class name as tag, findFragmentByClass,
 * popFragmentByClass and removeFragmentByClass can find them later.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * 用于打开 Fragment 页面和对话框.
 */
public final class DialogLauncher {

    /**
     * Log tag used by getBackStackCount and popBackStackSafely.
     */
    public static final String TAG_BITMAP = StringDecoder.decode("", "");

    /**
     * Shared singleton. It is declared before INSTANCE, so static initialisation in textual order
     * makes INSTANCE see an already built object.
     */
    public static final DialogLauncher instance = new DialogLauncher();

    /**
     * Packs the bean's title, description and type plus the tag into a fresh Bundle, then shows an
     * UnlockStoreFragment built from it as a dialog.
     */
    public static void showStoreFragment(FragmentActivity activity, StoreBean bean, String tag, Bundle arg) {
        Bundle arg2 = new Bundle();
        arg2.putString(StringDecoder.decode("", ""), bean.title);
        arg2.putString(StringDecoder.decode("", ""), bean.description);
        arg2.putInt(StringDecoder.decode("", ""), bean.type);
        arg2.putString(StringDecoder.decode("", ""), tag);
        // Copied last, so any key in arg that matches one of the four above replaces the bean
        // value, because Bundle.putAll overwrites equal keys.
        arg2.putAll(arg);
        BaseDialogFragment dialogFragment = instantiateFragment(activity, UnlockStoreFragment.class, arg2);
        StringDecoder.decode("",
                "");
        // The cast holds because instantiateFragment built the fragment from
        // UnlockStoreFragment.class.
        UnlockStoreFragment frag = (UnlockStoreFragment) dialogFragment;
        frag.showSafely(activity.getSupportFragmentManager());
    }

    /**
     * Same as showStoreFragment, but also sets the two button strings on the fragment, and returns
     * the fragment so the caller can keep working with it.
     */
    public static UnlockStoreFragment showStoreFragmentWithStrings(FragmentActivity activity, StoreBean storeBean, String tag,
            String watchStr, String proStr, Bundle arg) {
        Preconditions.checkParameterIsNotNull(storeBean, "storeBean");
        Preconditions.checkParameterIsNotNull(watchStr, "watchStr");
        Preconditions.checkParameterIsNotNull(proStr, "");

        Bundle arg2 = new Bundle();
        arg2.putString(StringDecoder.decode("", ""), storeBean.title);
        arg2.putString(StringDecoder.decode("", ""), storeBean.description);
        arg2.putInt(StringDecoder.decode("", ""), storeBean.type);
        arg2.putString(StringDecoder.decode("", ""), tag);
        // A null arg is skipped here, so only the four bean and tag entries are passed on.
        if (arg != null) {
            arg2.putAll(arg);
        }

        BaseDialogFragment dialogFragment = instantiateFragment(activity, UnlockStoreFragment.class, arg2);
        StringDecoder.decode("",
                "");
        UnlockStoreFragment frag = (UnlockStoreFragment) dialogFragment;
        {
            // These are set on the instance itself, not in the arguments bundle, and they are set
            // before showSafely hands the fragment to the manager.
            frag.lockedText = watchStr;
            frag.unlockText = proStr;
        }
        frag.showSafely(activity.getSupportFragmentManager());
        return frag;
    }

    /**
     * flags 中的位表示对应参数使用默认值.
     */
    public static void showStoreFragmentWithDefaults(DialogLauncher navigator, FragmentActivity activity, StoreBean storeBean,
            String tag, String watchStr, String proStr, Bundle arg, int flags) {
        // Each set bit replaces an argument with its default. For example, flags = 24 (8 | 16)
        // takes both strings from string resources and keeps arg, while flags = 32 passes null for
        // the bundle and keeps both strings.
        String t = (flags & 8) != 0 ? activity.getString(2131886978) : watchStr;
        String u = (flags & 16) != 0 ? activity.getString(2131887021) : proStr;
        Bundle a = (flags & 32) != 0 ? null : arg;
        showStoreFragmentWithStrings(activity, storeBean, tag, t, u, a);
    }

    /**
     * Shared commit step for added pages. It adds frag under tag into the view rootId, optionally
     * sets animations, optionally records a back-stack entry, and commits.
     */
    public static void commitFragmentWithAnim(FragmentManager fm, Fragment frag, String tag, int rootId, Integer enter,
            Integer exit, boolean b) {
        FragmentTransaction transaction = fm.beginTransaction();
        StringDecoder.decode(
                "",
                "");
        // Custom animations are set only when both ids are present. Pop animations are 0, so
        // popping this entry runs no custom animation.
        if (enter != null && exit != null) {
            transaction.setCustomAnimations(enter, exit, 0, 0);
        }
        transaction.add(rootId, frag, tag);
        // With b true the add can be undone by popping the back stack. With b false the fragment
        // stays until it is removed explicitly.
        if (b) {
            transaction.addToBackStack(null);
        }

        try {
            // The commit is allowed after the activity state was saved, so the add is not refused
            // then. If it still throws IllegalStateException, the trace is printed and the
            // fragment is not added, and callers still get it back.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method: instantiateFragment
     *
     * @param activity the activity
     * @param cls      the cls
     * @param args     the arg
     */
    public static final BaseDialogFragment instantiateFragment(FragmentActivity activity, Class<?> cls, Bundle args) {
        // Builds a fragment of class cls through the manager's FragmentFactory, so any custom
        // factory set on the manager is used. cls must name a BaseDialogFragment subclass, or the
        // cast below throws ClassCastException. args may be null, as in showPlainFragment.
        Preconditions.checkParameterIsNotNull(activity, "activity");
        FragmentFactory fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
        Preconditions.checkNotNullExpressionValue(fragmentFactory, StringDecoder.decode(
                "",
                ""));
        activity.getClassLoader();
        // The class is loaded with cls's own class loader and instantiated by its name.
        Fragment instance = fragmentFactory.instantiate(cls.getClassLoader(), cls.getName());
        Preconditions.checkNotNull(instance, StringDecoder.decode(
                "",
                ""));
        BaseDialogFragment dialogFragment = (BaseDialogFragment) instance;
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Method: instantiateFragmentForActivity
     *
     * @param activity   the activity
     * @param cls        the cls
     * @param args       the arg
     * @param rootId     the rootId
     * @param showAnimes showAnimes
     */
    public static final Fragment instantiateFragmentForActivity(FragmentActivity activity, Class<?> cls, Bundle args,
            int rootId, boolean b, boolean showAnimes) {
        // Entry point that fetches the activity's manager and goes through
        // addFragmentWithOptionalAnim. b controls the back-stack entry and showAnimes controls the
        // animations.
        Preconditions.checkParameterIsNotNull(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        return DialogLauncher.addFragmentWithOptionalAnim(fm, activity, cls, args, rootId, b, showAnimes);
    }

    public static Fragment addFragmentToContainer(FragmentManager fm, Context ctx, Class cls, Bundle arg, int rootId,
            Integer enter, Integer exit, boolean b) {
        // Builds the fragment, sets arg, and commits it into rootId with the class name as tag.
        // Tagging by class name is what lets findFragmentByClass and the pop and remove methods
        // find it later. Returns the fragment even if the commit threw.
        Preconditions.checkParameterIsNotNull(ctx, "context");
        FragmentFactory fragmentFactory = fm.getFragmentFactory();
        Preconditions.checkNotNullExpressionValue(fragmentFactory, StringDecoder.decode(
                "",
                ""));
        ctx.getClassLoader();
        Fragment frag = fragmentFactory.instantiate(cls.getClassLoader(), cls.getName());
        Preconditions.checkNotNullExpressionValue(frag, StringDecoder.decode(
                "",
                ""));
        frag.setArguments(arg);
        String tag = cls.getName();
        StringDecoder.decode("", "");
        DialogLauncher
                .commitFragmentWithAnim(fm,
                        frag, tag, rootId, enter, exit, b);
        return frag;
    }

    public static final Fragment addFragmentWithOptionalAnim(FragmentManager fm, Context ctx, Class<?> cls, Bundle arg,
            int rootId, boolean b, boolean showAnimes) {
        // Chooses the animation pair from showAnimes. Without it both stay null, so
        // commitFragmentWithAnim sets no custom animations.
        Preconditions.checkParameterIsNotNull(ctx, "context");
        Integer enter = null;
        Integer exit = null;
        if (showAnimes) {
            enter = Integer.valueOf(R.anim.aq);
            exit = Integer.valueOf(R.anim.an);
        }

        return addFragmentToContainer(fm, ctx, cls, arg, rootId, enter, exit, b);
    }

    /**
     * enter and exit are ints that are boxed to non-null Integers, so this path always sets
     * animations and always adds a back-stack entry (true below).
     */
    public static final void showFragmentInContainer(FragmentActivity activity, Class fragmentClass, int enter, int exit,
            int rootId, Bundle arg) {
        FragmentFactory fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
        Preconditions.checkNotNullExpressionValue(fragmentFactory, StringDecoder.decode(
                "",
                ""));
        MelvoRioApplication.Companion.getInstance().getClassLoader();
        Fragment rFrag = fragmentFactory.instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
        Preconditions.checkNotNullExpressionValue(rFrag, StringDecoder.decode(
                "",
                ""));
        rFrag.setArguments(arg);
        String tag = fragmentClass.getName();
        StringDecoder.decode("", "");
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        DialogLauncher
                .commitFragmentWithAnim(fm,
                        rFrag, tag, rootId, enter, exit, true);
    }

    /**
     * Logs the back-stack size under TAG_BITMAP, then reads the count again for the return value.
     */
    public static final int getBackStackCount(FragmentActivity activity) {
        Preconditions.checkParameterIsNotNull(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));

        int val = fm.getBackStackEntryCount();
        // For example, a count of 3 gives the text built from 3 and "COUNT=" by
        // StringHelper.concat.
        String s = StringHelper.concat(val, "COUNT=");

        Logger2.log(TAG_BITMAP, s);

        return fm.getBackStackEntryCount();
    }

    /**
     * Finds only fragments added with their class name as tag, as addFragmentToContainer,
     * showToolFragment, showProfileFragment and the region page do. Returns null otherwise.
     */
    public static final Fragment findFragmentByClass(FragmentActivity activity, Class<?> targetFragCls) {
        Preconditions.checkParameterIsNotNull(activity, "activity");
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        return fm.findFragmentByTag(targetFragCls.getName());
    }

    public static final Fragment findFragmentByTag(FragmentActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        return fm.findFragmentByTag(tag);
    }

    /**
     * Logs, then pops every back-stack entry. A null name with POP_BACK_STACK_INCLUSIVE pops back
     * to the bottom of the stack. Any exception is printed, not rethrown.
     */
    public static final void popBackStackSafely(FragmentActivity activity) {
        String message = StringDecoder.decode(
                "",
                "");
        Logger2.log(TAG_BITMAP, message);

        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                    "",
                    ""));
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null activity is a no-op. Otherwise defers to popFragmentFromManager with the activity's
     * manager.
     */
    public static final void popFragmentByClass(FragmentActivity activity, Class<?> cls) {
        Preconditions.checkParameterIsNotNull(cls, "");
        if (activity == null) {
            return;
        }
        popFragmentFromManager(activity.getSupportFragmentManager(),
                cls);
    }

    /**
     * Does nothing unless a fragment tagged with cls's name is present. Then it pops the topmost
     * back-stack entry, whichever page that entry added.
     */
    public static final void popFragmentFromManager(FragmentManager fm, Class<?> cls) {
        Preconditions.checkParameterIsNotNull(cls, "");
        if (fm == null) {
            return;
        }
        if (fm.findFragmentByTag(cls.getName()) == null) {
            return;
        }
        try {
            // popBackStack is asynchronous, so the page may still be present right after this call
            // returns.
            fm.popBackStack();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns early when the activity, manager or class-tagged fragment is missing. Otherwise it
     * queues a remove of that fragment, pops the top back-stack entry, and commits the remove.
     */
    public static void removeFragmentByClass(FragmentActivity activity, Class fragmentClass) {
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        Fragment frag = fm.findFragmentByTag(fragmentClass.getName());
        if (frag == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        StringDecoder.decode(
                "",
                "");
        transaction.remove(frag);

        try {
            fm.popBackStack();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            // The commit sits in finally, so the remove is committed even when popBackStack throws
            // IllegalStateException.
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Adds the ads-free upgrade page into R.id.qg with a back-stack entry. Animations r and t are
     * used only when b is true.
     */
    public static void showAdsFreeUpgradeProFragment(FragmentManager fm, Context ctx, Bundle arg, boolean b) {
        Preconditions.checkParameterIsNotNull(ctx, "context");
        Integer enter = null;
        Integer exit = null;
        if (b) {
            enter = R.anim.r;
            exit = R.anim.t;
        }

        addFragmentToContainer(fm,
                ctx, AdsFreeUpgradeProFragment.class,
                arg, R.id.qg, enter, exit, true);
    }

    /**
     * Uses the application instance as the context, so this works from any activity. Animations
     * are always on and the page always goes on the back stack.
     */
    public static void showSettingsFragment(DialogLauncher navigator, FragmentActivity activity, Bundle arg) {
        Integer enter = R.anim.r;
        Integer exit = R.anim.t;
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        addFragmentToContainer(fm,
                MelvoRioApplication.Companion.getInstance(), SettingsFragment.class,
                arg,
                R.id.qg, enter, exit, true);
    }


    /**
     * Pops the stack first if a PromptFragment tagged by class name is present, so a second prompt
     * is not stacked on the first. Then it shows a new one with the title and type.
     */
    public static final void showPromptFragment(BaseActivity activity, String title, int type) {
        popFragmentByClass(activity, PromptFragment.class);
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode("", ""), title);
        arguments.putInt(StringDecoder.decode("", ""), type);
        instantiateFragment(activity, PromptFragment.class, arguments).showSafely(activity.getSupportFragmentManager());

    }

    /**
     * Same pattern as showPromptFragment, for PromptParcelFragment, with a third entry that is
     * stored as a null Parcelable.
     */
    public static final void showPromptParcelFragment(BaseActivity activity, String title, int type) {
        popFragmentByClass(activity, PromptParcelFragment.class);
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), title);
        args.putInt(StringDecoder.decode("", ""), type);
        args.putParcelable(StringDecoder.decode("", ""), null);
        instantiateFragment(activity, PromptParcelFragment.class, args).showSafely(activity.getSupportFragmentManager());


    }

    /**
     * Shows the plain dialog with null arguments. instantiateFragment passes them straight to
     * setArguments.
     */
    public static final void showPlainFragment(final BaseActivity activity) {
        instantiateFragment(activity, PlainFragment.class, null).showSafely(activity.getSupportFragmentManager());

    }

    /**
     * The result page goes into the R.id.dt container with animations aq and o and no back-stack
     * entry, so the back key does not pop it.
     */
    public static ResultFragment showResultFragment(BaseActivity activity, Bundle arg) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));

        Fragment iFragment = addFragmentToContainer(fm, activity, ResultFragment.class, arg, R.id.dt,
                R.anim.aq, R.anim.o, false);

        StringDecoder.decode(
                "",
                "");
        return (ResultFragment) iFragment;
    }

    /**
     * The detail page goes into R.id.qg with animations aq and o and is placed on the back stack.
     */
    public static void showDetailFragment(FragmentActivity activity, Bundle arg) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        addFragmentToContainer(fm,
                activity, DetailFragment.class,
                arg, R.id.qg, R.anim.aq, R.anim.o, true);

    }

    /**
     * Adds an EventFragment into R.id.qd with no animation and no back-stack entry, tagged with
     * its class name. The fragment is returned even if the commit threw, so the caller may get one
     * that was never added.
     */
    public static final Fragment showToolFragment(FragmentActivity activity, Bundle arg) {
        FragmentFactory fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
        Preconditions.checkNotNullExpressionValue(fragmentFactory, StringDecoder.decode(
                "",
                ""));
        MelvoRioApplication.Companion.getInstance().getClassLoader();

        Fragment toolFragment = fragmentFactory.instantiate(EventFragment.class.getClassLoader(), EventFragment.class.getName());
        Preconditions.checkNotNullExpressionValue(toolFragment, StringDecoder.decode(
                "",
                ""));

        toolFragment.setArguments(arg);


        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        FragmentTransaction transaction = fm.beginTransaction();
        StringDecoder.decode(
                "",
                "");
        transaction.add(R.id.qd, toolFragment, EventFragment.class.getName());

        try {
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return toolFragment;

    }

    /**
     * Builds an InfoFragment from arg, shows it as a dialog, and returns it.
     */
    public static InfoFragment showInfoFragment(FragmentActivity activity, Bundle arg) {
        BaseDialogFragment frag = instantiateFragment(activity, InfoFragment.class, arg);
        StringDecoder.decode(
                "",
                "");
        InfoFragment rFragment = (InfoFragment) frag;
        rFragment.showSafely(activity.getSupportFragmentManager());

        return rFragment;
    }

    public static void showLocaleFragment(DialogLauncher navigator, FragmentActivity activity, Bundle arg) {
        Preconditions.checkParameterIsNotNull(activity, "activity");
        // Reference region code that the device region is compared against.
        String code = StringDecoder.decode(
                "",
                "");
        // Passed to showMainFragment below as its animation flag, so that branch always animates.
        boolean allow = true;
        // The region comes first from CountryCodeUtils. Only when that is null or empty does it
        // fall back to the country of the system configuration's primary locale. If that is
        // missing too, the code stays "", which the comparison below treats as a mismatch unless
        // the reference is also empty.
        String cou = CountryCodeUtils.getCountryCode(activity);
        String regionCode = "";
        if (TextUtils.isEmpty(cou)) {
            LocaleListWrapper locales = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration()).impl;
            boolean empty = locales.localeList.isEmpty();
            if (!empty) {
                Locale locale = locales.getPrimaryLocale();
                if (locale != null) {
                    String country = locale.getCountry();
                    if (country != null) {
                        regionCode = country;
                    }
                }
            }
        } else {
            regionCode = cou;
        }
        // The comparison ignores case, so "us" and "US" match. A match shows the HomeFragment
        // dialog with an empty bundle, and arg is not passed on in that case.
        if (code.equalsIgnoreCase(regionCode)) {
            BaseDialogFragment frag = instantiateFragment(activity, HomeFragment.class, new Bundle());
            StringDecoder.decode(
                    "",
                    "");

            HomeFragment rFrag = (HomeFragment) frag;
            rFrag.showSafely(activity.getSupportFragmentManager());
        } else {
            Fragment instance;
            // With no match there are three outcomes. If the pro-celebrate switch is on, the
            // subscription flow runs. Otherwise the region page is added, but only when ClassUtils
            // reports it is not already added. In any other case nothing happens.
            if (ConfigUtils.isProCelebrateEnabled()) {
                FragmentManager fm = activity.getSupportFragmentManager();
                Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                        "",
                        ""));
                showMainFragment(fm, activity, arg, allow);
            } else if (!ClassUtils.isFragmentAdded(activity, RegionFragment.class)) {
                FragmentManager fm = activity.getSupportFragmentManager();
                Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                        "",
                        ""));
                FragmentFactory fragmentFactory = fm.getFragmentFactory();
                activity.getClassLoader();
                instance = fragmentFactory.instantiate(RegionFragment.class.getClassLoader(), RegionFragment.class.getName());
                Preconditions.checkNotNullExpressionValue(instance, StringDecoder.decode(
                        "",
                        ""));
                FragmentTransaction transaction = fm.beginTransaction();

                StringDecoder.decode(
                        "",
                        "");
                // Enter and pop use the same r and t pair, so the page animates the same way when
                // it is added and when it is popped.
                transaction.setCustomAnimations(R.anim.r, R.anim.t, R.anim.r, R.anim.t);
                transaction.add(R.id.qg, instance, RegionFragment.class.getName());
                transaction.addToBackStack(null);
                try {
                    transaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Picks a subscription page. The ads-free upgrade page is shown only when checkPurchaseState
     * is false, AppConfig.loaded is false and clearSubscription returns true, tested in that order
     * with short-circuiting, so clearSubscription runs only after the first two checks pass. In
     * every other case SubscribeProFragment goes into R.id.qg on the back stack.
     */
    public static void showMainFragment(FragmentManager fm, Context ctx, Bundle arg, boolean b) {
        Preconditions.checkParameterIsNotNull(ctx, "context");
        Integer enter = null;
        Integer exit = null;
        if (b) {
            enter = R.anim.r;
            exit = R.anim.t;
        }
        if (!ConfigUtils.checkPurchaseState()) {
            if (!AppConfig.loaded) {
                if (ConfigUtils.clearSubscription()) {
                    showAdsFreeUpgradeProFragment(fm, ctx, arg, b);
                    return;
                }
            }
        }
        addFragmentToContainer(fm,
                ctx,
                SubscribeProFragment.class,
                arg, R.id.qg, enter, exit, true);
    }

    /**
     * flags 中的位表示对应参数使用默认值.
     */
    public static void showResultOrMainFragment(DialogLauncher navigator, FragmentActivity activity, Bundle arg, boolean b,
            boolean showMain, int flags) {
        // Bit 4 forces animations on and bit 8 forces showMain off. For example, flags = 12 with b
        // false and showMain true gives animated, no main page, which leads to showMainFragment.
        boolean showAnimes = (flags & 4) != 0 ? true : b;
        showMain = (flags & 8) != 0 ? false : showMain;
        Preconditions.checkParameterIsNotNull(activity, "activity");

        // Same ads-free gate as in showMainFragment. When it passes, the upgrade page is shown
        // with showAnimes and no other page is added.
        if (!ConfigUtils.checkPurchaseState()) {
            if (!AppConfig.loaded) {
                if (ConfigUtils.clearSubscription()) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                            "",
                            ""));
                    showAdsFreeUpgradeProFragment(fm, activity, arg, showAnimes);
                    return;
                }
            }
        }

        Integer exit;
        Integer enter;
        // With showMain the SubsProFragment page is added, animated only when showAnimes is set,
        // and placed on the back stack.
        if (showMain) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                    "",
                    ""));
            FragmentManager mgr = fm;
            Class clazz = SubsProFragment.class;
            int iId = R.id.qg;
            enter = null;
            exit = null;
            if (showAnimes) {
                enter = R.anim.r;
                exit = R.anim.t;
            }
            DialogLauncher.addFragmentToContainer(mgr, activity, clazz,
                    arg, iId, enter, exit, true);
            return;
        } else if (showAnimes) {

            FragmentManager fm = activity.getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                    "",
                    ""));
            // Animated case: showMainFragment applies the ads-free gate again and then adds the
            // subscribe page with animations.
            showMainFragment(fm, activity, arg, showAnimes);
        } else {
            FragmentManager rFm = activity.getSupportFragmentManager();
            Preconditions.checkNotNullExpressionValue(rFm, StringDecoder.decode(
                    "",
                    ""));


            // Unanimated case: the subscribe page gets null animations. The ads-free page reached
            // from here is always shown animated (true).
            enter = null;
            exit = null;
            if (!ConfigUtils.checkPurchaseState()) {
                if (!AppConfig.loaded) {
                    if (ConfigUtils.clearSubscription()) {
                        showAdsFreeUpgradeProFragment(rFm, activity, arg, true);
                        return;
                    }
                }
            }
            Class clazz = SubscribeProFragment.class;
            addFragmentToContainer(rFm, activity, clazz, arg, R.id.qg, enter, exit, true);

        }
    }

    /**
     * Adds ProfileFragment into R.id.qg, tagged with its class name, using the same r and t pair
     * for entering and popping. It goes on the back stack, so back removes it.
     */
    public static void showProfileFragment(FragmentActivity activity, Bundle arg) {
        FragmentFactory fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
        Preconditions.checkNotNullExpressionValue(fragmentFactory, StringDecoder.decode(
                "",
                ""));
        MelvoRioApplication.Companion.getInstance().getClassLoader();
        Fragment rFrag = fragmentFactory.instantiate(ProfileFragment.class.getClassLoader(), ProfileFragment.class.getName());
        Preconditions.checkNotNullExpressionValue(rFrag, StringDecoder.decode(
                "",
                ""));
        rFrag.setArguments(arg);
        FragmentManager fm = activity.getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(fm, StringDecoder.decode(
                "",
                ""));
        FragmentTransaction transaction = fm.beginTransaction();
        StringDecoder.decode(
                "",
                "");
        transaction.setCustomAnimations(R.anim.r, R.anim.t, R.anim.r, R.anim.t);
        transaction.add(R.id.qg, rFrag, ProfileFragment.class.getName());
        transaction.addToBackStack(null);

        try {
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Base for Parcelable types. Both overrides are final, so subclasses cannot change them.
     */
    public abstract static class ParcelableBase implements Parcelable {

        static {
            StringDecoder.decode(
                    "",
                    "");
            StringDecoder.decode(
                    "",
                    "");
            new Bundle();
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writing consists only of the non-null check on parcel, and no fields are added to
            // it.
            Preconditions.checkParameterIsNotNull(parcel, "parcel");
        }
    }

    /** The subscription (pro) page over the activity. */
    public static void showSubsProFragment(FragmentActivity activity, Bundle arg) {
        // Same as the three-argument form with isFlashOffer false.
        showSubsProFragment(activity, arg, false);
    }

    /** The subscription (pro) page over the activity; isFlashOffer while the flash-offer countdown runs. */
    public static void showSubsProFragment(FragmentActivity activity, Bundle arg, boolean isFlashOffer) {
        // Delegates entirely to FragmentNavigator.openProPage.
        FragmentNavigator.openProPage(activity, arg, isFlashOffer);
    }

    /** The store dialog of the item the arguments describe (title, description, type and tag in arg). */
    public static void showStoreFragment(FragmentActivity activity, Bundle arg) {
        // Unlike the bean-based form, arg must already hold the entries the store fragment reads.
        // Nothing is added here.
        UnlockStoreFragment frag = (UnlockStoreFragment) instantiateFragment(activity, UnlockStoreFragment.class, arg);
        frag.showSafely(activity.getSupportFragmentManager());
    }

    /** The fragment of that class the activity shows (found under its class name), or null. */
    public static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> fragmentClass) {
        Fragment fragment = findFragmentByClass(activity, fragmentClass);
        // isInstance is false for null and for a fragment of another class under that tag, so both
        // cases return null and the cast never throws.
        return fragmentClass.isInstance(fragment) ? fragmentClass.cast(fragment) : null;
    }

    /**
     * Same object as instance.
     */
    public static final DialogLauncher INSTANCE = instance;

    /** The photo picker page in its host's gallery frame (the gallery banner page). */
    public static ImageGalleryFragment addPhotoFragment(FragmentActivity activity, Bundle args) {
        // Delegates to FragmentNavigator.showGalleryFragment and returns its result unchanged.
        return FragmentNavigator.showGalleryFragment(activity, args);
    }

    /**
     * The pro page in the Kotlin default-argument form: a set bit of {@code defaults} leaves that
     * argument at its default (bit 2: with the page animations, bit 3: without the offer timer).
     */
    public static void openProPage(DialogLauncher launcher, FragmentActivity activity, Bundle args, boolean showAnimes,
            boolean showOfferTimer, int defaults) {
        // For example, defaults = 12 with showAnimes false and showOfferTimer true opens the page
        // animated and without the offer timer. defaults = 0 passes both arguments as given.
        FragmentNavigator.openProPageWithOfferTimer(activity, args, (defaults & 4) != 0 || showAnimes, (defaults & 8) == 0 && showOfferTimer);
    }

    /** Lays the progress page (EventFragment) over the page and hands it back (null when it could not be added). */
    public static androidx.fragment.app.d showProgressDialog(FragmentActivity activity, Bundle arg) {
        // Reuses showToolFragment, so the page sits in R.id.qd without a back-stack entry.
        Fragment fragment = showToolFragment(activity, arg);
        // Returns null when the added fragment is not of that type.
        return fragment instanceof androidx.fragment.app.d ? (androidx.fragment.app.d) fragment : null;
    }

    /** The unlock page of a store item (showStoreFragment, as the age page names it). */
    public static void showUnlockDialog(FragmentActivity activity, StoreBean bean, String tag, Bundle arg) {
        // Alias that forwards to the bean-based showStoreFragment with the same arguments.
        showStoreFragment(activity, bean, tag, arg);
    }
}
