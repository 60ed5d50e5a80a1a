/*
 * Shows the result for a file whose path comes in the launching intent, and offers ways to share
 * it. onCreate inflates and binds the views by hand, then posts a delayed task on the video view
 * and starts a background load task. It also fills a horizontal list from the adapter and wires
 * the back, home and touch handlers. Tapping a list item logs an analytics event and passes the
 * same path to a share helper chosen by the holder's type. onStart records funnel progress for
 * this stage, and the home button clears the temp directory before returning to the main screen.
 */
package melvorio.photoeditor.cartoon.ui.activity.lifetime

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.widget.VideoView
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeResultViewModel

import unnamed.ActivityRunnable
import unnamed.AnalyticsEvent
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.AppPreferences
import unnamed.EventLogger
import unnamed.FileUtils
import unnamed.EditorMode as FunnelStage
import unnamed.FirebaseEventLogger
import unnamed.ItemClickSupport
import unnamed.AvatarRouter as LifetimeResultAdapter
import unnamed.LifecycleScopes
import unnamed.LifetimeResultBinding
import unnamed.NotchHelper
import unnamed.PlatformHelper
import unnamed.ResultLoadTask
import unnamed.ResultTouchCallback
import unnamed.StringDecoder
import unnamed.OverlayTouchListener as TouchGestureListener
import unnamed.ViewFinder
import unnamed.ViewModelBinder
import unnamed.ViewUtils
import java.io.File

/**
 * The activity is its own click and item-click listener, so it registers itself in onCreate and
 * does the dispatching in onClick and onItemClicked.
 */
class LifetimeResultActivity : BaseActivity(), View.OnClickListener, ItemClickSupport.OnItemClickListener {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    lateinit var binding: LifetimeResultBinding

    /**
     * This falls back to an empty string when the extra is absent, and onCreate finishes on an
     * empty path. Being lazy, it is read from the intent only on first use.
     */
    val extraPath by lazy { intent.getStringExtra(StringDecoder.decode("", "")) ?: "" }
    var flagReady = false
    val extraAspectRatio by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }
    /**
     * The model is scoped to this activity's ViewModelStore and is built with its default factory
     * and creation extras, as the viewModels() delegate would do.
     */
    val viewModel: LifeTimeResultViewModel by ViewModelLazy(LifeTimeResultViewModel::class, {
        viewModelStore
    }, {
        defaultViewModelProviderFactory
    }, {
        defaultViewModelCreationExtras
    })

    /**
     * The adapter is built on first access, which happens when onCreate assigns it to the list.
     */
    val adapter by lazy { LifetimeResultAdapter(this) }

    override fun getTAG(): String = TAG

    override fun onStart() {
        super.onStart()
        // The comparison is strict. When the stored value is past this stage's ordinal, only flow
        // state 100 is saved, inside a lifecycle coroutine. Otherwise, including when the value
        // equals the ordinal, the funnel event is sent.
        if (AppPreferences.getSettingIntOrMinusOne() > FunnelStage.LIFETIME_RESULT.ordinal) {
            LifecycleScopes.getLifecycleScope(this).launch(ViewFinder.exceptionHandler()) {
                AppPreferences.saveUserFlowState(100)
            }
        } else {
            FirebaseEventLogger.sendFlowNewEvent(this, FunnelStage.LIFETIME_RESULT)
        }
    }

    override fun onItemClicked(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, position: Int, view: View) {
        // The cast expects every holder in this list to be an ItemHolder. Types 0, 2, 3 and 4 each
        // log a click and then share extraPath. Any other type, such as 1, does nothing.
        when ((holder as LifetimeResultAdapter.ItemHolder).type) {
            0 -> {
                EventLogger.logEvent(this, AnalyticsEvent.LIFETIME_RESULT_CLICK, StringDecoder.decode("", ""))

                AppUtils.shareFile(this, extraPath, StringDecoder.decode("", ""))
            }

            2 -> {
                EventLogger.logEvent(this, AnalyticsEvent.LIFETIME_RESULT_CLICK, StringDecoder.decode("", ""))

                AppUtils.shareToInstagram(this, extraPath, StringDecoder.decode("", ""))
            }

            3 -> {
                EventLogger.logEvent(this, AnalyticsEvent.LIFETIME_RESULT_CLICK, StringDecoder.decode("", ""))

                AppUtils.shareFileToPackage(this, StringDecoder.decode("", ""), extraPath, StringDecoder.decode("", ""))
            }

            4 -> {
                EventLogger.logEvent(this, AnalyticsEvent.LIFETIME_RESULT_CLICK, StringDecoder.decode("", ""))

                AppUtils.shareFileToPackage(this, StringDecoder.decode("", ""), extraPath, StringDecoder.decode("", ""))
            }
        }
    }

    override fun onResult(status: NotchHelper.NotchInfo) {
        super.onResult(status)
        // Applies the notch info from the callback as a top margin on the spacer, so content sits
        // below the cutout.
        ViewModelBinder.applyTopMargin(binding.topSpace, status)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are bound by hand; a missing one fails with its resource name
        val root = layoutInflater.inflate(R.layout.b0, null, false)
        // Throws with the resource name of the view that is missing, so a layout mismatch names
        // its view.
        fun find(id: Int): View {
            val found: View? = ViewFinder.findChildViewById(id, root)
            return found ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
        val btnBack = find(R.id.ei) as AppCompatImageView
        val secondImage = find(R.id.fw) as AppCompatImageView
        // These views are looked up only to check that they exist, and the results are not kept.
        find(R.id.ju) as ConstraintLayout
        val btnHome = find(R.id.vh) as AppCompatImageView
        val itemLayout = find(R.id.y1) as LinearLayout
        find(R.id.y6) as CardView
        find(R.id.a6r) as AppCompatImageView
        val recyclerView = find(R.id.a96) as RecyclerView
        val topSpace = find(R.id.ac9)
        find(R.id.agi) as TextView
        val videoView = find(R.id.ail) as VideoView
        val rootLayout = root as ConstraintLayout

        binding = LifetimeResultBinding(rootLayout, btnBack, secondImage, btnHome, itemLayout, recyclerView, topSpace, videoView)

        setContentView(rootLayout)

        // finish() does not return from onCreate, so the rest of the setup still runs.
        if (extraPath.isEmpty()) finish()

        binding.videoView.postDelayed(ActivityRunnable(this, 13), 200L)

        @Suppress("UNCHECKED_CAST")
        LifecycleScopes.getLifecycleScope(this).launch(Dispatchers.IO, block = ResultLoadTask(this, null) as suspend CoroutineScope.() -> Unit)

        with(binding.recyclerView as RecyclerView) {

            layoutManager = LinearLayoutManager(this@LifetimeResultActivity, LinearLayoutManager.HORIZONTAL, false)

            // ItemClickSupport sends taps on list rows to onItemClicked.
            ItemClickSupport.addTo(this@with).onItemClickListener = this@LifetimeResultActivity

            adapter = this@LifetimeResultActivity.adapter

        }

        // Back and home taps arrive in onClick.
        ViewUtils.setClickListeners(this, binding.btnBack, binding.btnHome)

        // Scale, rotate and drag are all turned off, so the listener only passes touches on to the
        // callback.
        var touch = TouchGestureListener(this)
        touch.apply {

            scaleEnabled = false
            rotateEnabled = false
            dragEnabled = false
            gestureCallback = ResultTouchCallback(this@LifetimeResultActivity)

        }
        binding.videoView.setOnTouchListener(touch)

    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.btnBack.id -> {
                finish()
            }

            binding.btnHome.id -> {
                // Deletion runs on IO with an exception handler, and return2MainActivity is called
                // at once without waiting for it.
                LifecycleScopes.getLifecycleScope(this).launch(ViewFinder.exceptionHandler() + Dispatchers.IO) {
                    FileUtils.deleteRecursively(File(PlatformHelper.getTempDirPath()))
                }
                return2MainActivity()
            }
        }
    }

}
