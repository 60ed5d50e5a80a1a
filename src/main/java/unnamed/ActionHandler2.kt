/*
 * Routes list taps from two screens to their actions, choosing the path by the kind given at
 * construction and casting target to the owner that path expects. With kind 5, onItemClick reads
 * the tapped setting row's id and runs the matching action on the SettingActivity: fragment
 * navigation, a purchase query, dialogs for debug and test switches, sharing, rating, external
 * links and analytics events. Any other kind treats target as a StoreTemplateTabFragment and opens
 * the editor for the tapped template. onItemChildClick handles taps on one child view of an avatar
 * grid and refreshes that row. The handler keeps no state of its own; what it changes lives on the
 * owner activity, in AppState or in AppPreferences.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.TimeUnit
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.FeedbackActivity
import melvorio.photoeditor.cartoon.ui.activity.PolicyActivity
import melvorio.photoeditor.cartoon.ui.activity.SettingActivity
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity

/**
 * One instance serves one owner, and target must fit kind or the casts below throw
 * ClassCastException: kind 5 needs a SettingActivity, other kinds a StoreTemplateTabFragment, and
 * child clicks on the sl view an AvatarGridFragment.
 */
class ActionHandler2(val target: Any, val kind: Int) :
    DatabaseFunction,
    ItemChildClickListener {

    /**
     * Dispatches first on kind, then, for settings, on the row's id rather than its position, so
     * reordering the settings list does not change which action a row runs.
     */
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        val owner = target
        when (kind) {
            5 -> {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                val settingAdapter = adapter as SettingAdapter
                // A position outside the list maps to -1, which matches no branch and ends in the
                // empty else. For example, position 7 in a list of 5 items gives -1 and nothing
                // happens.
                val index = if (position >= 0 && position < settingAdapter.items.size) (settingAdapter.items[position] as SettingItem).id else -1
                val settingActivity = owner as SettingActivity

                when (index) {
                    1 -> {
                        // Opens SettingPageFragment into container qd; the two true flags are
                        // passed through to FragmentNavigator unchanged.
                        FragmentNavigator.instantiateFragmentForActivity(settingActivity, SettingPageFragment::class.java, null, R.id.qd, true, true)
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    3 -> {
                        // Connectivity is checked before the progress dialog is created, so no
                        // dialog is shown while offline; the analytics event below is logged in
                        // both cases.
                        if (!PermissionChecks.isNetworkAvailable(settingActivity)) {
                            AppUtils.reportError(settingActivity.getString(R.string.no_internet_connection))
                        } else {
                            // The dialog and a new BillingCallback are stored on the activity
                            // before the query starts, so both exist when the query result
                            // arrives; the user can cancel the dialog.
                            settingActivity.progressDialog = ProgressDialog.show(settingActivity, null, settingActivity.getString(R.string.dayum_wait))
                            settingActivity.progressDialog?.setCancelable(true)
                            settingActivity.billingCallback = settingActivity.BillingCallback()
                            val matcher = settingActivity.billingCallback!!
                            // The lambda captures the local matcher rather than the field, so a
                            // later reassignment of billingCallback does not redirect this query's
                            // result.
                            BillingManager.queryPurchasesThen { matcher.invoke(it) }
                        }
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    4 -> {
                        val intent = Intent()
                        intent.setClass(settingActivity, FeedbackActivity::class.java)
                        // Request code 18 is the code the activity gets back with the feedback
                        // result.
                        settingActivity.startActivityForResult(intent, 18)
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    5 -> {
                        settingActivity.share()
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    6 -> {
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                        // Uses the in-app rating flow when RatingHelper reports it available,
                        // otherwise opens the app's page by its package name.
                        if (RatingHelper.isAvailable(settingActivity)) {
                            RatingHelper.launch(settingActivity)
                        } else {
                            DensityUtil.openAppPage(settingActivity, settingActivity.packageName)
                        }
                    }
                    7 -> {
                        val locale = settingActivity.resources.configuration.locales[0]
                        if (!KotlinTextOps.r(locale.language, StringDecoder.decode("", ""), true)) {
                            KotlinTextOps.r(locale.language, StringDecoder.decode("", ""), true)
                        }
                        // PolicyActivity gets two int extras, 0 and -1.
                        val intent = Intent(settingActivity, PolicyActivity::class.java)
                        intent.putExtra(StringDecoder.decode("", ""), 0)
                        intent.putExtra(StringDecoder.decode("", ""), -1)
                        settingActivity.startActivity(intent)
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    8 -> {
                        // Keeps the latest tap times; the flag is set once all of them fall inside the interval
                        val tickTimes = settingActivity.clickTimes
                        // Shifts every stored tap time one slot left, dropping the oldest, so the
                        // newest time can go into the last slot.
                        System.arraycopy(tickTimes, 1, tickTimes, 0, tickTimes.size - 1)
                        tickTimes[tickTimes.size - 1] = SystemClock.uptimeMillis()
                        // clickInterval is scaled by 1000 to milliseconds. Example: with 5 slots
                        // and clickInterval 2, the flag is set once the oldest of the last 5 taps
                        // is at most 2000 ms old, that is, after five taps within two seconds.
                        if (tickTimes[0] >= SystemClock.uptimeMillis() - 1000 * settingActivity.clickInterval) {
                            AppUtils.reportError("" + settingActivity.clickInterval + "" + tickTimes.size + "")
                            AppState.debugUnlocked = true
                        }
                    }
                    9 -> {
                        try {
                            // Adds SettingToolFragment over container qd on the back stack under
                            // its class name, so Back removes it; the same animation pair is used
                            // for popping. commitAllowingStateLoss lets the commit run after state
                            // is saved, and any exception is printed and the tap ignored.
                            val fragmentManager = settingActivity.supportFragmentManager
                            val beginTransaction = fragmentManager.beginTransaction()
                            beginTransaction.setCustomAnimations(R.anim.m, R.anim.o, R.anim.m, R.anim.o)
                            beginTransaction.add(
                                R.id.qd,
                                Fragment.instantiate(settingActivity, SettingToolFragment::class.java.name),
                                SettingToolFragment::class.java.name
                            )
                            beginTransaction.addToBackStack(SettingToolFragment::class.java.name)
                            beginTransaction.commitAllowingStateLoss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    10 -> {
                        // Both ad types are read from the same "collage_ad" preferences under
                        // "EnableAdType" plus the type name, defaulting to true, so a type never
                        // saved starts checked.
                        val adTypes = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        val firstType = adTypes[0]
                        val firstPreferences = settingActivity.getSharedPreferences("collage_ad", 0)
                        val firstEnabled = firstPreferences.getBoolean("EnableAdType" + firstType, true)
                        val secondType = adTypes[1]
                        val secondPreferences = settingActivity.getSharedPreferences("collage_ad", 0)
                        val checkedItems = booleanArrayOf(firstEnabled, secondPreferences.getBoolean("EnableAdType" + secondType, true))
                        val builder = AlertDialog.Builder(settingActivity)
                        // The listener gets the same array shown in the dialog, so it can relate
                        // each index it receives to a type name.
                        val choiceListener = AdTypeChoiceListener(settingActivity, adTypes)
                        builder.setMultiChoiceItems(adTypes, checkedItems, choiceListener)
                        builder.setPositiveButton(StringDecoder.decode("", ""), AdTypeButtonListener())
                        builder.show()
                    }
                    11 -> {
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                        val dialogView = LayoutInflater.from(settingActivity).inflate(R.layout.cj, null)
                        val firstRow = dialogView.findViewById<View>(R.id.ft)
                        val firstRadio = dialogView.findViewById<View>(R.id.a67) as AppCompatRadioButton
                        val secondRow = dialogView.findViewById<View>(R.id.gk)
                        val secondRadio = dialogView.findViewById<View>(R.id.a68) as AppCompatRadioButton
                        val key = StringDecoder.decode("", "")
                        // The stored flag defaults to true, so with nothing saved the first option
                        // is checked.
                        if (AppPreferences.instance.getBoolean(key, true)) {
                            firstRadio.isChecked = true
                        } else {
                            secondRadio.isChecked = true
                        }
                        val builder = AlertDialog.Builder(settingActivity)
                        builder.setTitle(2131886701)
                        // The click listeners are attached after show() because they are given the
                        // dialog it returns.
                        val dialog = builder.setView(dialogView).show()
                        StringDecoder.decode("", "")
                        firstRow!!.setOnClickListener(FirstOptionClickListener(settingActivity, firstRadio, secondRadio, dialog))
                        secondRow!!.setOnClickListener(SecondOptionClickListener(settingActivity, firstRadio, secondRadio, dialog))
                    }
                    12 -> {
                        val choices = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        // Index 1 is chosen only when testServerEnabled is exactly true; false or
                        // null selects 0.
                        val checkedItem = if (AppState.testServerEnabled == true) 1 else 0
                        val builder = AlertDialog.Builder(settingActivity)
                        val choiceListener = TestServerChoiceListener(settingActivity)
                        builder.setSingleChoiceItems(choices, checkedItem, choiceListener)
                        builder.setPositiveButton(StringDecoder.decode("", ""), TestServerButtonListener())
                        builder.show()
                    }
                    14 -> {
                        val bundle = Bundle()
                        val key = StringDecoder.decode("", "")
                        val job = settingActivity.job
                        val firstPart: String
                        val secondPart: String
                        // A missing job and an inactive one take the same else path.
                        if (job != null && job.isActive()) {
                            firstPart = ""
                            secondPart = ""
                        } else {
                            firstPart = ""
                            secondPart = ""
                        }
                        bundle.putString(key, StringDecoder.decode(firstPart, secondPart))
                        // isActive is false both when there is no job and when it has finished.
                        FragmentNavigator.launchPage(settingActivity, bundle, isActive = settingActivity.job?.isActive() == true)
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    15 -> {
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    16 -> {
                        val choices = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        // As with the test server choice, only an exact true selects index 1.
                        val checkedItem = if (AppState.testPurchaseEnabled == true) 1 else 0
                        val builder = AlertDialog.Builder(settingActivity)
                        val choiceListener = TestPurchaseChoiceListener(settingActivity)
                        builder.setSingleChoiceItems(choices, checkedItem, choiceListener)
                        builder.setPositiveButton(StringDecoder.decode("", ""), TestPurchaseButtonListener())
                        builder.show()
                    }
                    17 -> {
                        AppUtils.openInstagram(settingActivity)
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                    }
                    19 -> {
                        val choices = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        // The mapping is inverted here: adsEnabled == false selects index 1, while
                        // true or null selects 0.
                        val checkedItem = if (AppState.adsEnabled == false) 1 else 0
                        val builder = AlertDialog.Builder(settingActivity)
                        val choiceListener = AdsChoiceListener(settingActivity)
                        builder.setSingleChoiceItems(choices, checkedItem, choiceListener)
                        builder.setPositiveButton(StringDecoder.decode("", ""), AdsButtonListener())
                        builder.show()
                    }
                    20 -> {
                        val choices = arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        val checkedItem = if (AppState.logEnabled) 1 else 0
                        val builder = AlertDialog.Builder(settingActivity)
                        val choiceListener = LogChoiceListener(settingActivity)
                        builder.setSingleChoiceItems(choices, checkedItem, choiceListener)
                        builder.setPositiveButton(StringDecoder.decode("", ""), LogButtonListener())
                        builder.show()
                    }
                    21 -> {
                        // With the gate closed the tap does nothing, not even the analytics event.
                        if (FeatureGate.isOpen()) {
                            FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                            val bundle = Bundle()
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            val fragmentManager = settingActivity.supportFragmentManager
                            // Shows SettingOverlayFragment in container qg with enter animation r
                            // and exit animation t.
                            FragmentNavigator.showFragment(
                                fragmentManager, settingActivity, SettingOverlayFragment::class.java, bundle,
                                R.id.qg, R.anim.r, R.anim.t, true
                            )
                        }
                    }
                    22 -> {
                        FirebaseEventLogger.logActionWithLabel(settingActivity, AnalyticsEvent.SETTING, StringDecoder.decode("", ""))
                        val uri = Uri.parse(StringDecoder.decode("", ""))
                        val intent = Intent(StringDecoder.decode("", ""), uri)
                        // Starts the intent only when some activity resolves it, which avoids
                        // ActivityNotFoundException on devices with no handler.
                        if (intent.resolveActivity(settingActivity.packageManager) != null) {
                            settingActivity.startActivity(intent)
                        }
                    }
                    23 -> {
                        // The switch inside the tapped row is toggled by the row click, and the
                        // stored flag is read back after the toggle so it matches what is shown.
                        val switchView = view.findViewById<View>(R.id.zl) as SwitchCompat
                        switchView.toggle()
                        AppState.primarySwitchOn = switchView.isChecked
                        // The switch and activity go to SwitchStateJob, started through
                        // CoroutineStarters in the lifecycle scope obtained for the activity.
                        CoroutineStarters.n(LifecycleScopes.getLifecycleScope(settingActivity), ov.d(), SettingActivity.SwitchStateJob(switchView, settingActivity, null), 2)
                    }
                    24 -> {
                        val switchView = view.findViewById<View>(R.id.zl) as SwitchCompat
                        switchView.toggle()
                        // Unlike row 23, only the flag is stored; no job is started.
                        AppState.secondarySwitchOn = switchView.isChecked
                    }
                    25 -> {
                        // The token result is delivered to a TokenListener bound to this activity.
                        FirebaseMessaging.c().requestToken(SettingActivity.TokenListener(settingActivity))
                    }
                    else -> {
                    }
                }
            }
            else -> {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                // Branch for every kind other than 5; position must index into the template
                // adapter's items, since the lookup below is not bounds-checked.
                val fragment = owner as StoreTemplateTabFragment
                val item = fragment.templateAdapter.items[position] as TemplateConfig
                val activity = fragment.context as? MainActivity
                // If the fragment's context is missing or not a MainActivity, the tap does
                // nothing, analytics included.
                if (activity != null) {
                    val step = AppPreferences.instance.getFlowStep()
                    val mode = EditorMode.TEMPLATE
                    // When the stored flow step is already past TEMPLATE's ordinal, FlowStepJob(2)
                    // runs instead of the flow-new event. For example, with an ordinal of 2, a
                    // stored step of 4 runs the job and a stored step of 2 sends the event.
                    if (step > mode.ordinal) {
                        CoroutineStarters.n(LifecycleScopes.getLifecycleScope(activity), ov.d(), FlowStepJob(2, null), 2)
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(activity, mode)
                    }
                    FirebaseEventLogger.logActionWithLabel(fragment.context, AnalyticsEvent.STORE_TEMPLATE, StringDecoder.decode("", ""))
                    // entrySource is set to 16 before the editor fragment is added.
                    AppState.entrySource = 16
                    val arguments = Bundle().apply {
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        putString(StringDecoder.decode("", ""), item.templateId)
                    }
                    // Adds EditorTabFragment into container qh with the template id in its
                    // arguments; the two zeros are passed through unchanged.
                    FragmentNavigator.addFragment(activity, EditorTabFragment::class.java, 0, 0, R.id.qh, arguments)
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        // Only taps on the sl child view are handled; taps on other children of the row are
        // ignored.
        if (view.id == R.id.sl) {
            if (position != -1 && position >= 0 && position <= adapter.items.size) {
                val fragment = target as AvatarGridFragment
                // The item is fetched with ListUtils.getOrNull, and a null item or null type ends
                // the handling without a refresh.
                val item = ListUtils.getOrNull(position, fragment.getAdapter().items) as AvatarItem?
                item?.type?.let {
                    if (KotlinTextOps.q(it.toString(), StringDecoder.decode("", ""), false)) {
                        // Passing a payload lets the adapter update just part of the row instead
                        // of rebinding all of it.
                        fragment.getAdapter().notifyItemChanged(position, StringDecoder.decode("", ""))
                    }
                }
            }
        }
    }
}
