/*
 * Resolves any host to a FragmentActivity or FragmentManager through activityOf and managerOf,
 * then works on that activity's support FragmentManager. Lookups find pages by their class's full
 * name used as the tag. Finding and closing by pop run here; adding, removing, and the pro, store
 * and prompt pages are forwarded to DialogLauncher with the resolved activity. The object keeps no
 * state of its own: everything it reads or changes lives in the host's FragmentManager.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity

/**
 * Opens, finds and closes the app's fragment pages. The callers name it with many names; each one
 * lands on the page logic of [DialogLauncher] (the navigator under its other name). A host is an
 * activity, a fragment (its activity is used), a FragmentManager or a context that wraps an activity.
 * The `(navigator, host, bundle, showAnimes, showMain, flags)` forms are the pro page with the
 * default-argument mask of the callers: bit 4 = showAnimes defaults to true, bit 8 = showMain
 * (the flash offer is running) defaults to false.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
object FragmentNavigator {

    /**
     * Java callers reach the object through this field or getInstance, and both return the object
     * itself.
     */
    @JvmField
    val instance: FragmentNavigator = this

    @JvmStatic
    fun getInstance(): FragmentNavigator = this

    /**
     * FragmentActivity is tested before ContextWrapper because it is one too, and a fragment
     * yields requireActivity, which throws when it is not attached. Other contexts are unwrapped
     * through baseContext until an activity appears. A null host, or a chain ending in a context
     * that is no ContextWrapper, falls to the else branch and throws IllegalArgumentException.
     */
    @JvmStatic
    fun activityOf(host: Any?): FragmentActivity {
        var h = host
        while (true) {
            when (h) {
                is FragmentActivity -> return h
                is Fragment -> return h.requireActivity()
                is ContextWrapper -> h = h.baseContext
                else -> throw IllegalArgumentException("no activity for $host")
            }
        }
    }

    /**
     * A FragmentManager passes through unchanged. Any other host goes through activityOf and
     * throws for the same hosts.
     */
    @JvmStatic
    fun managerOf(host: Any?): FragmentManager =
        host as? FragmentManager ?: activityOf(host).supportFragmentManager

    // ---- find ----

    @JvmStatic
    fun <T : Fragment> findFragmentByClass(host: Any?, cls: Class<T>): T? =
        if (host == null) null else managerOf(host).findFragmentByTag(cls.name) as T?

    @JvmStatic
    fun <T : Fragment> findFragment(host: Any?, cls: Class<T>): T? = findFragmentByClass(host, cls)

    /**
     * find, findFragment and getFragmentByClass all forward to findFragmentByClass. Each returns
     * null for a null host or when no fragment has that class name as its tag.
     */
    @JvmStatic
    fun <T : Fragment> find(host: Any?, cls: Class<T>): T? = findFragmentByClass(host, cls)

    @JvmStatic
    fun <T : Fragment> getFragmentByClass(host: Any?, cls: Class<T>): T? = findFragmentByClass(host, cls)

    /**
     * Unlike the class lookups, this throws on a null host, because managerOf gets it. The cast to
     * T is unchecked, so a fragment of another type under the tag fails only where the caller uses
     * it.
     */
    @JvmStatic
    fun <T : Fragment> findFragmentByTag(host: Any?, tag: String?): T? =
        managerOf(host).findFragmentByTag(tag) as T?

    @JvmStatic
    fun getBackStackCount(host: Any?): Int = managerOf(host).backStackEntryCount

    // ---- close ----

    /** Pops the back stack down to and including the page of [cls] when it is shown. */
    @JvmStatic
    fun popFragmentFromManager(fm: FragmentManager?, cls: Class<*>) {
        // Nothing happens for a null manager or when no fragment carries the class name as its
        // tag. Otherwise only the top back stack entry is popped, whatever page it holds: the
        // lookup decides whether to pop, not what.
        if (fm == null || fm.findFragmentByTag(cls.name) == null) return
        // popBackStack only queues the pop, which runs later. An IllegalStateException thrown by
        // the call, as when the manager has saved its state, is printed and dropped, and the page
        // then stays.
        try {
            fm.popBackStack()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun popFragmentByClass(host: Any?, cls: Class<*>) {
        if (host != null) popFragmentFromManager(managerOf(host), cls)
    }

    /** Removes the page of [cls] and pops the back stack. */
    @JvmStatic
    fun removeFragmentByClass(host: Any?, cls: Class<*>) {
        // Only the host resolution and the null check happen here; the removal itself runs in
        // DialogLauncher.
        if (host != null) DialogLauncher.removeFragmentByClass(activityOf(host), cls)
    }

    @JvmStatic
    fun remove(host: Any?, cls: Class<*>) = removeFragmentByClass(host, cls)

    @JvmStatic
    fun removeFragment(host: Any?, cls: Class<*>) = removeFragmentByClass(host, cls)

    /**
     * closeFragment pops like popFragmentByClass. It does not go through the removal that remove
     * and removeFragment use.
     */
    @JvmStatic
    fun closeFragment(host: Any?, cls: Class<*>) = popFragmentByClass(host, cls)

    /** Closes every page on the back stack. */
    @JvmStatic
    fun popBackStackSafely(host: Any?) = DialogLauncher.popBackStackSafely(activityOf(host))

    /** Closes every page on the back stack. */
    @JvmStatic
    fun popAll(host: Any?) {
        val fm = managerOf(host)
        // An empty stack has no entry 0, so the count is checked first. Popping inclusively to the
        // first entry's id then clears every entry in one call.
        if (fm.backStackEntryCount == 0) return
        try {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun closeAll(host: Any?) = popAll(host)

    /** After a purchase the purchase pages close. */
    @JvmStatic
    fun showAfterPurchase(host: Any?, bundle: Bundle?) {
        // Each call pops one top entry only if a page of that class exists. With both purchase
        // pages present, two entries go; with one, one; with neither, nothing happens.
        popFragmentByClass(host, ProUnlockFragment::class.java)
        popFragmentByClass(host, SubscribeProFragment::class.java)
    }

    // ---- add ----

    @JvmStatic
    fun addFragmentWithOptionalAnim(
        fm: FragmentManager, ctx: Context, cls: Class<*>, args: Bundle?, rootId: Int,
        addToBackStack: Boolean, showAnimes: Boolean
    ): Fragment = DialogLauncher.addFragmentWithOptionalAnim(fm, ctx, cls, args, rootId, addToBackStack, showAnimes)

    /**
     * Resolves the host to its activity before passing every option on to DialogLauncher;
     * addFragment and add below make the same call.
     */
    @JvmStatic
    fun instantiateFragmentForActivity(
        host: Any?, cls: Class<*>, args: Bundle?, rootId: Int, addToBackStack: Boolean, showAnimes: Boolean
    ): Fragment = DialogLauncher.instantiateFragmentForActivity(activityOf(host), cls, args, rootId, addToBackStack, showAnimes)

    @JvmStatic
    fun addFragment(
        host: Any?, cls: Class<*>, args: Bundle?, rootId: Int, addToBackStack: Boolean, showAnimes: Boolean
    ): Fragment = instantiateFragmentForActivity(host, cls, args, rootId, addToBackStack, showAnimes)

    @JvmStatic
    fun add(host: Any?, cls: Class<*>, args: Bundle?, rootId: Int, addToBackStack: Boolean, showAnimes: Boolean): Fragment =
        instantiateFragmentForActivity(host, cls, args, rootId, addToBackStack, showAnimes)

    /** Shows [cls] in [rootId] with the given animations, on the back stack. */
    @JvmStatic
    fun showFragmentInContainer(host: Any?, cls: Class<*>, enter: Int, exit: Int, rootId: Int, args: Bundle?) =
        DialogLauncher.showFragmentInContainer(activityOf(host), cls, enter, exit, rootId, args)

    /**
     * show and this addFragment overload both forward to showFragmentInContainer. The overload
     * differs from the other addFragment by taking two Int animation arguments where the other
     * takes Booleans.
     */
    @JvmStatic
    fun show(host: Any?, cls: Class<*>, enter: Int, exit: Int, rootId: Int, args: Bundle?) =
        showFragmentInContainer(host, cls, enter, exit, rootId, args)

    @JvmStatic
    fun addFragment(host: Any?, cls: Class<*>, enter: Int, exit: Int, rootId: Int, args: Bundle?) =
        showFragmentInContainer(host, cls, enter, exit, rootId, args)

    /**
     * Unlike showFragmentInContainer, this takes a manager and a context directly and leaves the
     * back stack choice to the caller.
     */
    @JvmStatic
    fun showFragment(
        fm: FragmentManager, ctx: Context, cls: Class<*>, args: Bundle?, rootId: Int, enter: Int, exit: Int,
        addToBackStack: Boolean
    ): Fragment = DialogLauncher.addFragmentToContainer(fm, ctx, cls, args, rootId, enter, exit, addToBackStack)

    /** A dialog page of [cls] with [args], not shown yet. */
    @JvmStatic
    fun <T> instantiateFragment(host: Any?, cls: Class<*>, args: Bundle?): T =
        DialogLauncher.instantiateFragment(activityOf(host), cls, args) as T

    /**
     * createFragment forwards to instantiateFragment. T is cast unchecked, so the caller's
     * expected type must match cls.
     */
    @JvmStatic
    fun <T> createFragment(host: Any?, cls: Class<*>, args: Bundle?): T = instantiateFragment(host, cls, args)

    // ---- pro page ----

    @JvmStatic
    fun showMainFragment(fm: FragmentManager, ctx: Context, args: Bundle?, showAnimes: Boolean) =
        DialogLauncher.showMainFragment(fm, ctx, args, showAnimes)

    /**
     * DialogLauncher.instance is what is handed on, whatever nav is, and the host becomes its
     * activity.
     */
    @JvmStatic
    fun showResultOrMainFragment(
        nav: FragmentNavigator?, host: Any?, args: Bundle?, showAnimes: Boolean, showMain: Boolean, flags: Int
    ) = DialogLauncher.showResultOrMainFragment(DialogLauncher.instance, activityOf(host), args, showAnimes, showMain, flags)

    /**
     * Every six-argument name from here through showSubsFragment, including the $default ones,
     * forwards its arguments unchanged. A caller's flags mask therefore reaches DialogLauncher as
     * given.
     */
    @JvmStatic
    fun openPro(nav: FragmentNavigator?, host: Any?, args: Bundle?, showAnimes: Boolean, showMain: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, showAnimes, showMain, flags)

    @JvmStatic
    fun showProDialog(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun openSubscribePage(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showFragmentForResult(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun `showStoreFragment$default`(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun openFragmentWithBundle(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showFragmentInActivity(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun navigateWithBundle(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showPageWithDefaults(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun navigateToFragment(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun openWithDefaults(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showFragmentWithOptions(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun `showFragmentWithOptions$default`(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showFragment(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun openPage(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun `showFragmentWithAnim$default`(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showFragmentWithBundle(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun openFragment(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    @JvmStatic
    fun showSubsFragment(nav: FragmentNavigator?, host: Any?, args: Bundle?, a: Boolean, b: Boolean, flags: Int) =
        showResultOrMainFragment(nav, host, args, a, b, flags)

    /** The pro page; [fromFlashOffer] while the flash-offer countdown runs. */
    @JvmStatic
    @JvmOverloads
    fun openProPage(host: Any?, args: Bundle?, fromFlashOffer: Boolean = false) =
        showResultOrMainFragment(this, host, args, true, fromFlashOffer, 0)

    @JvmStatic
    @JvmName("openProPageWithOfferTimer")
    fun openProPage(host: Any?, args: Bundle?, showAnimes: Boolean = true, showOfferTimer: Boolean) =
        showResultOrMainFragment(this, host, args, showAnimes, showOfferTimer, 0)

    /**
     * isActive is the flash-offer flag: launchPage(host, args, true) opens the pro page with
     * showMain true, animations on and flags 0.
     */
    @JvmStatic
    fun launchPage(host: Any?, args: Bundle?, isActive: Boolean) = openProPage(host, args, isActive)

    /**
     * The short forms that follow open the plain pro page with animations on, the flash-offer flag
     * off and flags 0.
     */
    @JvmStatic
    fun openProPage(nav: FragmentNavigator?, host: Any?, args: Bundle?) = openProPage(host, args)

    @JvmStatic
    fun showProPage(nav: FragmentNavigator?, host: Any?, args: Bundle?) = openProPage(host, args)

    @JvmStatic
    fun showFragmentWithArgs(nav: FragmentNavigator?, host: Any?, args: Bundle?) = openProPage(host, args)

    @JvmStatic
    fun showProFragment(host: Any?, args: Bundle?) = openProPage(host, args)

    @JvmStatic
    fun startProPage(host: Any?, args: Bundle?) = openProPage(host, args)

    /**
     * openOfferPage is the one short form that sets the flash-offer flag.
     */
    @JvmStatic
    fun openOfferPage(host: Any?, args: Bundle?) = openProPage(host, args, true)

    @JvmStatic
    fun showWithBundle(host: Any?, args: Bundle?) = openProPage(host, args)

    /**
     * Despite its name, this starts no activity; it opens the pro page like the forms above.
     */
    @JvmStatic
    fun startActivityWithExtras(host: Any?, args: Bundle?) = openProPage(host, args)

    /** The home's type-9 entry: the lifetime suggestion page ([ImageSelectionFragment]) with the entry's values. */
    @JvmStatic
    fun openFeature(host: Any?, args: Bundle?) = addFragment(host, ImageSelectionFragment::class.java, args, android.R.id.content, true, true)

    /** The pro page by region: see [DialogLauncher.showLocaleFragment]. */
    @JvmStatic
    fun showLocaleFragment(nav: FragmentNavigator?, host: Any?, args: Bundle?) =
        DialogLauncher.showLocaleFragment(DialogLauncher.instance, activityOf(host), args)

    /**
     * Passes the object itself as nav to the three-argument form, which then uses
     * DialogLauncher.instance.
     */
    @JvmStatic
    fun showLocaleFragment(host: Any?, args: Bundle?) = showLocaleFragment(this, host, args)

    // ---- other pages ----

    @JvmStatic
    fun openUnlockPage(host: Any?, args: Bundle?): Fragment {
        // The reward unlock page goes into container qg with its own enter and exit animations and
        // joins the back stack, so Back closes it. The activity serves as both the manager's
        // source and the context.
        val activity = activityOf(host)
        return DialogLauncher.addFragmentToContainer(
            activity.supportFragmentManager, activity, RewardUnlockFragment::class.java, args, R.id.qg,
            R.anim.aq, R.anim.o, true
        )
    }

    @JvmStatic
    fun openUnlockPage(nav: FragmentNavigator?, host: Any?, args: Bundle?): Fragment = openUnlockPage(host, args)

    @JvmStatic
    fun showUnlockPage(host: Any?, args: Bundle?): Fragment = openUnlockPage(host, args)

    /** The page that follows an AI task while it runs; off the back stack, as it goes by a remove (EventFragment.hide), never by a pop. */
    @JvmStatic
    fun showEventFragment(host: Any?, args: Bundle?): Fragment =
        instantiateFragmentForActivity(host, EventFragment::class.java, args, R.id.qg, false, true)

    /**
     * showProgressPage and openProgressPage both forward to showEventFragment, so their page also
     * stays off the back stack.
     */
    @JvmStatic
    fun showProgressPage(host: Any?, args: Bundle?): Fragment = showEventFragment(host, args)

    @JvmStatic
    fun openProgressPage(host: Any?, args: Bundle?): Fragment = showEventFragment(host, args)

    /**
     * The loading page is the event page's reverse: it goes on the back stack, but with the
     * animation flag off.
     */
    @JvmStatic
    fun showLoading(host: Any?, args: Bundle?): Fragment =
        instantiateFragmentForActivity(host, LoadingFragment::class.java, args, R.id.qg, true, false)

    /**
     * The host's activity must be a BaseActivity; any other FragmentActivity makes the cast throw
     * ClassCastException.
     */
    @JvmStatic
    fun openResultPage(host: Any?, args: Bundle?): ResultFragment =
        DialogLauncher.showResultFragment(activityOf(host) as BaseActivity, args)

    /** The photo picker page. */
    @JvmStatic
    fun showGalleryFragment(host: Any?, args: Bundle?): ImageGalleryFragment =
        instantiateFragmentForActivity(host, ImageGalleryFragment::class.java, args, R.id.qg, true, true) as ImageGalleryFragment

    /**
     * newGalleryFragment, showDzFragment and showPickerFragment all add the picker the same way:
     * container qg, on the back stack, with animations.
     */
    @JvmStatic
    fun newGalleryFragment(host: Any?, args: Bundle?): ImageGalleryFragment = showGalleryFragment(host, args)

    @JvmStatic
    fun showDzFragment(host: Any?, args: Bundle?): ImageGalleryFragment = showGalleryFragment(host, args)

    @JvmStatic
    fun showPickerFragment(host: Any?, args: Bundle?): ImageGalleryFragment = showGalleryFragment(host, args)

    /**
     * A null args becomes an empty Bundle, so DialogLauncher always receives one.
     */
    @JvmStatic
    fun showStoreFragment(host: Any?, bean: StoreBean, tag: String?, args: Bundle?) =
        DialogLauncher.showStoreFragment(activityOf(host), bean, tag, args ?: Bundle())

    /** The store dialog of a config item: its type picks the store page. */
    @JvmStatic
    fun showStoreFragment(host: Any?, config: BaseConfig, tag: String?, args: Bundle?) =
        showStoreFragment(host, StoreBean().also { it.type = config.type }, tag, args)

    /**
     * Both button texts are read from the activity's string resources at call time, so they follow
     * its current configuration. The last argument goes on as null.
     */
    @JvmStatic
    fun showStoreFragmentWithStrings(host: Any?, bean: StoreBean, tag: String?): UnlockStoreFragment {
        val activity = activityOf(host)
        return DialogLauncher.showStoreFragmentWithStrings(
            activity, bean, tag, activity.getString(2131886978), activity.getString(2131887021), null
        )
    }

    /** A style that a rewarded ad or pro unlocks: the store dialog with the given button texts. */
    @JvmStatic
    fun showStyleUnlockDialog(host: Any?, style: AvatarStyle, tag: String?, watchStr: String, proStr: String): UnlockStoreFragment {
        // Only title and type are filled: the style's id becomes the title and its unlock type
        // becomes the type, as the config form does with its type.
        val bean = StoreBean()
        bean.title = style.styleId
        bean.type = style.unlockType
        return DialogLauncher.showStoreFragmentWithStrings(activityOf(host), bean, tag, watchStr, proStr, null)
    }

    /**
     * showSaveHint and showSaveError make the same call, while showSaveErrorWithReport goes to the
     * parcel variant. All three need a BaseActivity host, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun showSaveHint(host: Any?, message: String?, resultCode: Int) =
        DialogLauncher.showPromptFragment(activityOf(host) as BaseActivity, message, resultCode)

    @JvmStatic
    fun showSaveError(host: Any?, message: String?, resultCode: Int) =
        DialogLauncher.showPromptFragment(activityOf(host) as BaseActivity, message, resultCode)

    @JvmStatic
    fun showSaveErrorWithReport(host: Any?, message: String?, resultCode: Int) =
        DialogLauncher.showPromptParcelFragment(activityOf(host) as BaseActivity, message, resultCode)

    /** Where the store's own rating prompt can't show: the app's rating page. */
    @JvmStatic
    fun showQsFragment(host: Any?) = DialogLauncher.showPlainFragment(activityOf(host) as BaseActivity)

    /**
     * navigate forwards to showQsFragment and carries the same BaseActivity requirement.
     */
    @JvmStatic
    fun navigate(host: Any?) = showQsFragment(host)
}
