/*
 * Routes UI callbacks from several screens to one target object, and every override casts that
 * target to the type it expects. The types are a plain () -> Unit task, a gallery activity, an
 * age-edit activity, an effect list fragment, a video task fragment and a Window, so each instance
 * serves only the callback that matches its target. The callbacks cover forwarding a picked
 * gallery result, choosing an age style, opening or paywalling an effect, opening or retrying a
 * video task, and putting a window into immersive mode. Several paths check connectivity first and
 * show a toast instead of continuing when no usable network is found.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.widget.TextView

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoResultActivity
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel

/**
 * Holds a single target and is registered as whichever listener matches it. The target's runtime
 * type decides which override can run without throwing a ClassCastException.
 */
class CallbackAdapter(@JvmField val target: Any) :
    DatabaseFunction, ItemChildClickListener,
    ResultCallbacks.ResultCallback,
    OnApplyWindowInsetsListener,
    RecyclerViewUtils.OnRecyclerItemClickListener, Function0<Unit> {

    /** Which of the target's actions this adapter runs (9: run the task once a permission is granted). */
    @JvmField var kind: Int = 0

    /**
     * Stores the target through the primary constructor first, then sets kind.
     */
    constructor(task: Any, kind: Int) : this(task) {
        this.kind = kind
    }

    /** Runs the task (a () -> Unit) it was made with. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as () -> Unit).invoke()
    }

    /**
     * Passes a successful result that carries data back to the gallery's caller and closes the
     * gallery. Any other result code, or a null data intent, leaves the gallery open.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as androidx.activity.result.ActivityResult
        val logTag = GalleryActivity.logTag
        // -1 is Activity.RESULT_OK.
        if (activityResult.resultCode == -1) {
            val data: Intent? = activityResult.data
            if (data != null) {
                val activity: Activity = target as GalleryActivity
                activity.setResult(-1, data)
                activity.finish()
                // The transition is set right after finish() so that finish() uses it as the exit
                // animation.
                activity.overridePendingTransition(R.anim.ah, R.anim.ai)
            }
        }

    }

    /**
     * Handles a tap on an age style. The guards run in order: an attached EventFragment, an
     * invalid position, a tap on the style already selected, then no usable network. Only after
     * all of them pass does the selection change. It then shows a cached result if one exists, or
     * starts a new request.
     */
    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        val tag = AiAgeEditActivity.tag

        StringCodec.decode("", "")
        StringCodec.decode("", "")

        target as AiAgeEditActivity

        // While an EventFragment is attached, the tap goes to AdListHelper.show and the style list
        // is not touched.
        if (PlatformHelper.isFragmentAdded(target, EventFragment::class.java)) {
            AdListHelper.show(target)
            return
        }

        if (position == -1) {
            // 如果索引无效，则不处理请求
            return
        }
        // Tapping the style that is already selected does nothing, so the same request is not
        // started twice.
        if (target.getAdapter().selectedPosition == position) {
            return
        }
        // The network counts as usable only when there is an active network whose capabilities
        // report Wi-Fi, cellular, ethernet, VPN or Wi-Fi Aware transport. A missing network,
        // missing capabilities or any other transport shows the toast and returns before the
        // selection changes.
        val connectivityManager = target.getSystemService("connectivity") as ConnectivityManager

        val network: Network? = connectivityManager.activeNetwork

        if (network != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                        )
            ) {
            } else {
                ToastManager.enqueueMessage(target.getString(2131887000))
                return
            }
        } else {
            ToastManager.enqueueMessage(target.getString(2131887000))
            return
        }

        // The new selection is kept only after the network check. notifyDataSetChanged redraws
        // every row, so both the old and the new highlight update.
        val ageAdapter = target.getAdapter()
        ageAdapter.selectedPosition = position
        ageAdapter.notifyDataSetChanged()
        val bean = target.getAdapter().data[position] as ParsedConfigItem
        val model: AiAgeViewModel = target.getAiAgeViewModel()
        val styleId = bean.styleId
        // A null styleId is stored as an empty string rather than null.
        model.styleId = styleId ?: ""
        // A non-empty path from getResultPath means a result for this style model already exists,
        // so it is shown without a new request.
        target.resultPath = target.getAiAgeViewModel().getResultPath(target.styleModel)
        if (target.resultPath.length > 0) {
            AiAgeEditActivity.applyResult(target)
            // Type 3 items keep the bottom panel visible when checkPurchaseState returns false.
            // For example, a type 3 item with checkPurchaseState false sets the panel visible,
            // while the same item with true, or any other type, hides it.
            if (bean.type == 3) {
                if (!BillingPreferences.checkPurchaseState()) {
                    target.setBottomPanelVisible(true)
                    return
                }
            }
            target.setBottomPanelVisible(false)
            return
        }
        // No cached result, so it shows progress with a value from RandomUtils.nextInt(5, 9). It
        // then starts the request with the image path, the style model and itemList passed through
        // CollectionUtils.toList.
        target.showProgress(RandomUtils.nextInt(5, 9))
        target.getAiAgeViewModel().startRequest(
            target.imagePathLazy.value as String,
            target.styleModel,
            CollectionUtils.toList(target.itemList)
        )
    }

    /**
     * Handles a tap on an effect row. It logs and returns when the host activity is missing, the
     * effect list is null or empty, or the effect name is empty. Otherwise it either shows an
     * unlock sheet, opens the editor for kind 8, or applies the effect.
     */
    override fun onRecyclerItemClick(
        recyclerView: RecyclerView?,
        viewHolder: RecyclerView.ViewHolder?,
        position: Int,
        v: View?
    ) {
        if (position == -1) {
            return
        }

        target as EffectListFragment
        val hostActivity = target.activity
        val tag = EffectListFragment.TAG
        if (hostActivity == null) {
            Logger2.error(
                tag,
                StringCodec.decode("", "")
            )
            return
        }
        if ((target.effects == null) || target.effects!!.isEmpty()) {
            Logger2.error(
                tag,
                StringCodec.decode("", "")
            )
            return
        }
        // Both fields are written before the name check, so an effect with an empty name still
        // changes the selection and needsRefresh.
        target.selectedPosition = position
        target.needsRefresh = false

        val fragment = target
        val effect = target.effects!![position]
        val name = effect.name

        if (TextUtils.isEmpty(name)) {
            Logger2.error(
                tag,
                StringCodec.decode("", "")
            )
            return
        }
        // The unlock sheet is shown only when every condition holds: the effect is enabled,
        // isPackagePurchased(name) is true, checkPurchaseState is false, the effect type is 2, and
        // isProPurchased is false. In that case selectedPosition keeps the tapped position,
        // because the method returns before the reset below.
        if (effect.enabled && BillingPreferences.isPackagePurchased(name)) {
            val billingPreferences = BillingPreferences.instance
            if (!BillingPreferences.checkPurchaseState() && effect.type == 2 && !billingPreferences.isProPurchased()) {
                val formatArgs = arrayOfNulls<Any>(1)
                val context: Context = fragment.requireContext()
                try {
                    FirebaseEventLogger.logActionEvent(context, StringCodec.decode("", ""))
                    // Builds the sheet from layout d8. The title is string 2131886752 formatted
                    // with string 2131886135 as its single argument, and button fj is wired to
                    // EffectUnlockClickListener with this dialog and fragment.
                    val bottomSheetDialog = BottomSheetDialog(context, R.style.h7)

                    val content = LayoutInflater.from(context).inflate(R.layout.d8, null)
                    bottomSheetDialog.setContentView(content)
                    // content.parent exists only after setContentView has attached the layout.
                    // Making that container transparent lets the layout's own background show
                    // through.
                    val parent: ViewParent = content.parent
                    (parent as View).setBackgroundResource(android.R.color.transparent)
                    val titleView = content.findViewById<View>(R.id.ai7) as TextView
                    formatArgs[0] = context.getString(2131886135)
                    titleView.text = context.getString(2131886752, *formatArgs)
                    content.findViewById<View>(R.id.fj)!!.setOnClickListener(
                        EffectUnlockClickListener(
                            bottomSheetDialog,
                            fragment
                        )
                    )

                    bottomSheetDialog.setOnDismissListener(SheetDismissListener())
                    // The window can be null, in which case layout and system-bar setup are
                    // skipped and the sheet is still shown. On API 28 and above,
                    // WindowLayoutHelper.applyLayout runs first, and the controller type is then
                    // chosen by whether the API level is 30 or above.
                    val wind = bottomSheetDialog.window
                    if (wind != null) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            WindowLayoutHelper.applyLayout(wind)
                        }
                        val viewWrapper: ViewWrapper
                        val adsUtil: SystemBarsController
                        viewWrapper = ViewWrapper(content)
                        adsUtil = if (Build.VERSION.SDK_INT >= 30) {
                            Api30SystemBarsController(wind, viewWrapper)
                        } else {
                            LegacySystemBarsController(wind, viewWrapper)
                        }
                        adsUtil.release()
                        adsUtil.setUseCompatPadding(true)
                    }
                    bottomSheetDialog.show()
                    return
                } catch (e: Exception) {
                    Logger2.error(
                        StringCodec.decode("", ""),
                        e.message.toString()
                    )
                    return
                }
            }
        }
        // When no sheet is shown, the selection is cleared before the effect is opened.
        target.selectedPosition = -1
        if (effect.kind == 8) {
            // entrySource is set before the editor opens, and it is set even when the host is not
            // MainActivity.
            AppState.entrySource = 1024
            if (target.requireActivity() is MainActivity) {
                val mainActivity = target.requireActivity()
                StringCodec.decode("", "")
                MainActivity.openEditorWithDefaults(
                    mainActivity as MainActivity,
                    name,
                    8,
                    effect.categoryId,
                    position,
                    null,
                    null,
                    0,
                    null,
                    null,
                    1000
                )
            }

            // The analytics event is logged whether or not the editor opened. Its label is the
            // event name plus "_Click": for example "x" gives "x_Click", and a null name gives
            // "_Click".
            val eventName = effect.eventName
            FirebaseEventLogger.logActionWithLabel(
                target.requireActivity(),
                AnalyticsEvent.EFFECT_ITEM,
                (eventName ?: "") + "_Click"
            )
        } else {
            // Effects of any kind other than 8 are applied in place through set_Effect.
            target.set_Effect(name, effect)
        }
    }

    /**
     * Handles taps on child views inside a video task row, using the TaskBean at that position.
     * View hr opens the task's result or refreshes the list, and view gu retries the task or shows
     * the refused-task message. Taps on any other view are ignored.
     */
    override fun onItemChildClick(
        adapter: BaseItemAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val screenName = AiVideoFragment.screenName
        StringCodec.decode("", "")
        StringCodec.decode("", "")

        target as AiVideoFragment
        val taskBean: TaskBean = target.getAdapter().data[position] as TaskBean
        when (view.id) {
            R.id.hr -> {
                // 9 * 3600 * 1000 is 32,400,000 ms, which is nine hours. A task stamped ten hours
                // ago triggers a list refresh instead of opening its result. The refresh is
                // skipped while the progress view is visible, so only one refresh runs at a time.
                if (System.currentTimeMillis() - taskBean.timestamp > 9 * 3600 * 1000) {
                    // 如果缓存已过期，刷新列表
                    if (!ViewUtils.isVisible(target.listBinding.progressView)) {
                        val owner = target.viewLifecycleOwner
                        StringCodec.decode("", "")
                        CoroutineLauncher.launch(
                            LifecycleScopeKt.getLifecycleScope(owner),
                            null,
                            ResourceRefreshJob(target, null),
                            3
                        )
                    }
                } else {
                    val cacheKey = taskBean.cacheKey
                    val size = taskBean.size
                    // A network check is needed only when isTaskCacheValid returns false. With a
                    // valid cache, the result opens without checking the network.
                    if (!CloudStoreRepository.Companion.isTaskCacheValid(size, cacheKey)) {
                        // 检查网络中
                        val context: Context = target.requireContext()
                        StringCodec.decode("", "")
                        val connectivityManager =
                            context.getSystemService("connectivity") as ConnectivityManager

                        val network: Network? = connectivityManager.activeNetwork

                        if (network != null) {
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                            if (networkCapabilities != null && (
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                        )
                            ) {
                            } else {
                                ToastManager.enqueueMessage(target.getString(2131887000))
                                return
                            }
                        } else {
                            ToastManager.enqueueMessage(target.getString(2131887000))
                            return
                        }
                    }
                    // Opens the result screen keyed by the task's cacheKey. If the fragment has no
                    // activity by then, the custom transition is skipped and the screen still
                    // opens.
                    val intent = Intent()
                    intent.putExtra(StringCodec.decode("", ""), taskBean.cacheKey)
                    intent.setClass(target.requireContext(), AiVideoResultActivity::class.java)
                    target.startActivity(intent)
                    val activity: Activity? = target.activity

                    activity?.overridePendingTransition(R.anim.au, R.anim.q)
                }
            }
            R.id.gu -> {
                // For type 5 tasks, FailRefusedVideoTaskJob runs on the IO dispatcher while a
                // message dialog is shown, and the method then returns without retrying.
                if (taskBean.type == 5) {
                    CoroutineLauncher.launch(
                        ViewModelScopeKt.getViewModelScope(target.viewModel),
                        CoroutineDispatchers.io,
                        FailRefusedVideoTaskJob(taskBean, null),
                        2
                    )

                    // 显示一个消息提示框
                    val tipDialog = ImageMessageDialog()
                    // The dialog is stored in target.callback before it is set up, and it is read
                    // back from there with !! when it is shown, so that field must not be cleared
                    // in between.
                    target.callback = tipDialog
                    tipDialog.message = target.resources.getString(2131886705)
                    tipDialog.gravity = 8388659
                    tipDialog.imageResId = R.drawable.rn
                    tipDialog.imageSize = null
                    tipDialog.setCancelable(true)
                    tipDialog.messageButtonVisible = false
                    tipDialog.canCancel = true
                    tipDialog.dismissListener = ActivityDismissListener(target)
                    val text = target.resources.getString(2131886867)
                    val actionCallback = ReleaseCallback()
                    tipDialog.actionButtonText = text
                    tipDialog.resultCallback = actionCallback
                    val dialog = target.callback!!
                    val fragmentManager = target.parentFragmentManager
                    dialog.showSafely(fragmentManager)
                    return
                }

                // Any type other than 5 is retried by launching AiVideoRetryCoroutine on the view
                // model's scope on the IO dispatcher. The coroutine gets the task's uid,
                // purchaseToken, cacheBitmapPath and styleId.
                val viewModel: AiVideoViewModel = target.viewModel
                val uid = taskBean.uid
                val purchaseToken = taskBean.purchaseToken
                val cacheBitmapPath = taskBean.cacheBitmapPath
                val styleId = taskBean.styleId
                CoroutineLauncher.launch(
                    ViewModelScopeKt.getViewModelScope(viewModel),
                    CoroutineDispatchers.io,
                    AiVideoRetryCoroutine(null, uid, purchaseToken, cacheBitmapPath, styleId, viewModel),
                    2
                )
            }
        }

    }

    /**
     * Hides the system bars again whenever the insets report inset type 1 or 2 as visible, and
     * leaves the window alone otherwise. The target is cast to Window only inside that branch.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        if (windowInsetsCompat.isVisible(1) || windowInsetsCompat.isVisible(2)) {
            // 设置全面屏显示
            target as Window
            // Below API 30, the legacy systemUiVisibility flags are used. From API 30 on, the
            // controller's initialize() and setColor(7) are used instead.
            if (Build.VERSION.SDK_INT < 30) {
                // 使 activity 处于全屏模式
                val decorView = target.decorView
                // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide
                // again. The LAYOUT flags keep the content laid out as if the bars were hidden, so
                // the content does not shift when they appear.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                val viewWrapper: ViewWrapper
                val adsUtil: SystemBarsController
                viewWrapper = ViewWrapper(target.decorView)
                adsUtil = if (Build.VERSION.SDK_INT >= 30) {
                    Api30SystemBarsController(target, viewWrapper)
                } else {
                    LegacySystemBarsController(target, viewWrapper)
                }
                adsUtil.initialize()
                adsUtil.setColor(7)
            }
        }
        // Returning CONSUMED stops the insets from being passed on to child views, in every case.
        return WindowInsetsCompat.CONSUMED
    }
}
