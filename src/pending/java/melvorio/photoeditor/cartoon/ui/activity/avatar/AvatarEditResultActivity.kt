/*
 * Hosts the avatar result screen. On creation it runs two integrity checks and builds its view
 * binding by hand. It then reads the source, mode and avatar list from the launching intent and
 * hands them as arguments to an AvatarResultFragment placed in the od container. Back presses go
 * to whichever avatar overlay fragment is showing, tested in a fixed order, and reach the app-exit
 * helper only when none is. The binding is shared by every method and is valid only between
 * onCreate and onDestroy.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import unnamed.ActivityAvatarEditResultBinding
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ApkVerifier
import unnamed.AppState
import unnamed.AvatarAdjustFragment
import unnamed.AvatarItem
import unnamed.AvatarPreviewFragment
import unnamed.AvatarResultFragment
import unnamed.AvatarSaveFragment
import unnamed.AvatarShareFragment
import unnamed.AvatarStyleFragment
import unnamed.BaseActivity
import unnamed.ClickUtils
import unnamed.DensityUtils
import unnamed.EditCacheManager
import unnamed.FileUtils
import unnamed.FragmentChecker
import unnamed.FragmentUtils
import unnamed.InsetsUtils
import unnamed.Logger
import unnamed.SignatureVerifier
import unnamed.StoragePaths
import unnamed.StringDecoder
import unnamed.ViewBindingUtils
import unnamed.ViewUtils
import unnamed.WindowInsetsHelper
import java.util.Arrays

/**
 * Implements View.OnClickListener so the back and home views share one onClick, which routes by
 * view id.
 */
class AvatarEditResultActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set once in onCreate and cleared in onDestroy; every later use dereferences it with !!, so
     * those callbacks must not run after destruction.
     */
    private var binding: ActivityAvatarEditResultBinding? = null
    /**
     * Filled from the intent in onCreate. After recreation, onRestoreInstanceState runs after
     * onCreate and replaces it with the saved list.
     */
    var items: ArrayList<AvatarItem>? = null
    var source: String = StringDecoder.decode("", "")
    /**
     * Fallback of 6 applies when the intent carries no mode extra; the value is forwarded
     * unchanged to the result fragment.
     */
    private var mode: Int = 6
    private var restoredIndex: Int = -1
    private var isFirstLoad = true

    /**
     * The keys written here must match the ones read in onRestoreInstanceState, or the restored
     * list and index come back null and 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(StringDecoder.decode("", ""), items)
        outState.putInt(StringDecoder.decode("", ""), restoredIndex)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        items = savedInstanceState.getParcelableArrayList(StringDecoder.decode("", ""))
        restoredIndex = savedInstanceState.getInt(StringDecoder.decode("", ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Integrity check: stops when the checked slice differs from the expected value
        try {
            // Takes a fixed slice of the verifier's signature string. A string too short for the
            // slice makes substring throw, which the catch below turns into a failure.
            val signature = SignatureVerifier.getSignature(this).substring(2447, 2478)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Clock parity picks the comparison. On an even millisecond only bytes 0 through a
            // random end, inclusive, are compared one by one. Otherwise the whole arrays must be
            // equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureVerifier.randomInt(0, actual.size / 2)
                for (index in 0..end) {
                    if (actual[index] != expected[index]) {
                        SignatureVerifier.fail()
                    }
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        // Repeats the same scheme against ApkVerifier with its own slice, so both checks finish
        // before any layout is inflated.
        try {
            val signature = ApkVerifier.getSignature(this).substring(552, 583)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = ApkVerifier.randomInt(0, actual.size / 2)
                for (index in 0..end) {
                    if (actual[index] != expected[index]) {
                        ApkVerifier.fail()
                    }
                }
            } else if (!Arrays.equals(expected, actual)) {
                ApkVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApkVerifier.fail()
        }
        val root = layoutInflater.inflate(R.layout.ab, null, false)
        // Updated before each lookup so that, when a lookup returns null, it names that view. For
        // example, a null od lookup leaves R.id.od here, and the thrown exception carries its
        // resource name.
        var missingId = R.id.ec
        binding = run bind@{
            val ivBack = ViewBindingUtils.findChildViewById(R.id.ec, root) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.ed
            // Only checked for presence; the ed and gb views are not passed into the binding.
            ViewBindingUtils.findChildViewById(R.id.ed, root) as AppCompatImageView? ?: return@bind null
            missingId = R.id.fi
            val ivHome = ViewBindingUtils.findChildViewById(R.id.fi, root) as AppCompatImageView?
                ?: return@bind null
            missingId = R.id.gb
            ViewBindingUtils.findChildViewById(R.id.gb, root) as AppCompatTextView? ?: return@bind null
            missingId = R.id.od
            val fragmentContainer = ViewBindingUtils.findChildViewById(R.id.od, root) as FrameLayout?
                ?: return@bind null
            missingId = R.id.og
            val maskContainer = ViewBindingUtils.findChildViewById(R.id.og, root) as FrameLayout?
                ?: return@bind null
            missingId = R.id.oh
            val containerOh = ViewBindingUtils.findChildViewById(R.id.oh, root) as FrameLayout?
                ?: return@bind null
            missingId = R.id.oi
            val containerOi = ViewBindingUtils.findChildViewById(R.id.oi, root) as FrameLayout?
                ?: return@bind null
            missingId = R.id.ol
            val containerOl = ViewBindingUtils.findChildViewById(R.id.ol, root) as FrameLayout?
                ?: return@bind null
            missingId = R.id.on
            val containerOn = ViewBindingUtils.findChildViewById(R.id.on, root) as FrameLayout?
                ?: return@bind null
            // The inflated layout's root must be a ConstraintLayout. Otherwise this cast throws a
            // ClassCastException, which the missing-view fallback does not cover.
            val rootLayout = root as ConstraintLayout
            missingId = R.id.a9l
            val topSpace = ViewBindingUtils.findChildViewById(R.id.a9l, root) ?: return@bind null
            ActivityAvatarEditResultBinding(
                rootLayout, ivBack, ivHome, fragmentContainer, maskContainer,
                containerOh, containerOi, containerOl, containerOn, topSpace
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
        )
        binding!!.also { binding ->
            setContentView(binding.root)
            val tag = "onCreate=$this, savedInstanceState=$savedInstanceState"
            Logger.d(TAG, tag)
            Analytics.logScreen(this, StringDecoder.decode("", ""))
            ViewUtils.setOnClickListener(binding.ivBack, this)
            ViewUtils.setOnClickListener(binding.ivHome, this)
            // A missing source extra falls back to the decoded default rather than null, so the
            // bundle below always gets a non-null string.
            source = intent.getStringExtra(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
            mode = intent.getIntExtra(StringDecoder.decode("", ""), 6)
            items = intent.getParcelableArrayListExtra(StringDecoder.decode("", ""))
            // The result fragment is added only when none is found. After recreation the fragment
            // manager brings back the existing fragment, so this avoids stacking a second copy.
            // The arguments mirror the intent values, plus one extra parcelable.
            if (FragmentUtils.findFragment(this, AvatarResultFragment::class.java) == null) {
                var t = intent.getParcelableExtra<Parcelable>(StringDecoder.decode("", ""))
                val args = Bundle()
                args.putParcelableArrayList(StringDecoder.decode("", ""), items)
                args.putParcelable(StringDecoder.decode("", ""), t)
                args.putString(StringDecoder.decode("", ""), source)
                args.putInt(StringDecoder.decode("", ""), mode)
                FragmentUtils.addFragment(this, AvatarResultFragment::class.java, args, R.id.od, isAnim = false, isAdd = false)
            }
        }
    }

    override fun onClick(view: View) {
        // Throttles clicks through a shared gate keyed by a decoded tag; rejected clicks are
        // dropped before any routing.
        if (!ClickUtils.isClickAllowed(StringDecoder.decode("", "")))
            return
        when (view.id) {
            R.id.ec -> {
                // The back button goes through the same overlay routing as the system back key,
                // then logs.
                onBackPressed()
                Analytics.logEvent(this, AnalyticsEvent.AVATAR_EDIT_RESULT, StringDecoder.decode("", ""))
            }
            R.id.fi -> {
                Analytics.logEvent(this, AnalyticsEvent.AVATAR_EDIT_RESULT, StringDecoder.decode("", ""))
                // Deletes the on-disk edit cache, then clears EditCacheManager in lifecycleScope,
                // which ties that work to this activity's lifetime, and finally returns to the
                // main screen.
                FileUtils.delete(this, StoragePaths.getRootDir().plus("/.cache").plus("/edit"), true)
                lifecycleScope.launch {
                    EditCacheManager.clear()
                }
                return2MainActivity()
            }
        }
    }

    override fun onBackPressed() {
        // Overlays are tested in order: style, share, save, adjust, preview. Only the first one
        // showing handles the press, and each branch returns so none falls through to exit.
        if (FragmentChecker.isShowing(this, AvatarStyleFragment::class.java)) {
            (FragmentUtils.findFragment(this, AvatarStyleFragment::class.java) as? AvatarStyleFragment)?.onBackClick()
            return
        }
        if (FragmentChecker.isShowing(this, AvatarShareFragment::class.java)) {
            (FragmentUtils.findFragment(this, AvatarShareFragment::class.java) as AvatarShareFragment?)?.let {
                FragmentUtils.popFragment(it.activity, AvatarShareFragment::class.java)
            }
            return
        }
        if (FragmentChecker.isShowing(this, AvatarSaveFragment::class.java)) {
            (FragmentUtils.findFragment(this, AvatarSaveFragment::class.java) as AvatarSaveFragment?)?.handleBack()
            return
        }
        if (FragmentChecker.isShowing(this, AvatarAdjustFragment::class.java)) {
            (FragmentUtils.findFragment(this, AvatarAdjustFragment::class.java) as AvatarAdjustFragment?)?.let {
                FragmentUtils.removeFragment(it.activity, AvatarAdjustFragment::class.java)
            }
            return
        }
        if (FragmentChecker.isShowing(this, AvatarPreviewFragment::class.java)) {
            (FragmentUtils.findFragment(this, AvatarPreviewFragment::class.java) as AvatarPreviewFragment?)?.let {
                // Restores the preview's normal state by hiding the edit controls and showing the
                // action row. The promo is shown only when the user is not premium and the feature
                // flag is on.
                ViewUtils.setVisible(it.editLayout, false)
                ViewUtils.setVisible(it.actionLayout, true)
                ViewUtils.setVisible(it.promoLayout, !AppState.isPremium() && AppState.isFeatureEnabled())
                (FragmentUtils.findFragment(
                    it.requireActivity(),
                    AvatarResultFragment::class.java
                ) as? AvatarResultFragment)?.isPreviewShowing = false
                // The result fragment's preview flag is cleared before the pop, so it no longer
                // reports a preview once this one is gone.
                FragmentUtils.popFragment(it.activity, AvatarPreviewFragment::class.java)
            }
            return
        }
        // Reached only when no overlay is showing; the inherited exit helper decides, and a true
        // result is only logged here.
        if (mAppExitUtils.tryExit(this)) {
            Logger.d(TAG, StringDecoder.decode("", ""))
        }
    }

    override fun showMaskView() {
        // Shows the overlay container above the fragments; dismissMaskView hides it with GONE so
        // it takes no layout space.
        ViewUtils.setVisibility(View.VISIBLE, binding!!.maskContainer)
    }

    override fun dismissMaskView() {
        ViewUtils.setVisibility(View.GONE, binding!!.maskContainer)
    }

    override fun onResume() {
        super.onResume()
        setNavigationBarColor()
    }

    override fun onResult(statusBar: WindowInsetsHelper.InsetsInfo?) {
        super.onResult(statusBar)
        // Height is 56dp plus the status bar height. At density 3 with a 72px status bar, that is
        // 168 + 72 = 240px. Null insets give 56dp only.
        binding!!.topSpace.layoutParams.height = DensityUtils.dp2px(this, 56F) + (statusBar?.statusBarHeight() ?: 0)
        InsetsUtils.applyTopInset(binding!!.ivBack, statusBar)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the view tree; any later showMaskView or onResult call would throw on
        // binding!!.
        binding = null
    }

    override fun getTAG(): String {
        return TAG
    }

    companion object {
        /**
         * Decoded once when the class loads; getTAG and the log calls share it.
         */
        internal val TAG = StringDecoder.decode("", "")
    }

}
