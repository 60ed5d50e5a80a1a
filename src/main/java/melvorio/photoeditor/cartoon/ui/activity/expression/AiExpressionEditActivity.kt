/*
 * Shows an expression-edited photo against its source and lets the user pick other expressions.
 * onCreate reads the extras, loads the source and first result bitmaps on the IO dispatcher, and
 * starts two collectors on AiExpressionViewModel: its list of expressions and its event channel.
 * Tapping another expression either shows a cached result at once or calls loadStyle and sets
 * requesting until onViewEvent receives an image or error event. While requesting is set, taps and
 * saving are ignored, and finish cancels the request.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel
import unnamed.ActivityActionTask
import unnamed.ActivityExtrasSupplier
import unnamed.ActivityTaskSupplier
import unnamed.BitmapLoader
import unnamed.ExpressionEditBinding
import unnamed.ExpressionItem
import unnamed.HiltBaseActivity3
import unnamed.Logger2
import unnamed.PreviewBitmapCache
import unnamed.StringDecoder
import unnamed.StyleModel
import unnamed.UiTask
import unnamed.ViewEvent
import unnamed.SynchronizedLazyValue

/**
 * Missing screen, written from its callers (AiExpressionUnlockActivity.openEditor starts it; the
 * suppliers and tasks of the tree read its fields) and the feature's other screens: the photo with
 * the chosen expression applied, compared with the source while it is pressed; the row of the other
 * expressions asks AiExpressionViewModel for the same faces with another one; save hands the result
 * to ImageResultNewActivity (page type 15) through the editor's bitmap store.
 */
class AiExpressionEditActivity : HiltBaseActivity3(), View.OnClickListener {

    /**
     * Null until onCreate; onClick and the companion helpers return early while it is null.
     */
    @JvmField
    var binding: ExpressionEditBinding? = null

    /** The editor's bitmap store (injected): the result page reads the saved image from it. */
    @JvmField
    var dialogHelper: PreviewBitmapCache? = null

    /**
     * Shown while the canvas is pressed; if it cannot be loaded the screen finishes.
     */
    @JvmField
    var sourceBitmap: Bitmap? = null

    /**
     * Shown when the canvas is released; it starts as the loaded result, or the source if that
     * fails, and each new or cached expression result replaces it.
     */
    @JvmField
    var resultBitmap: Bitmap? = null

    /**
     * The expression whose result is shown, while the adapter's selectedPosition is the tapped
     * row; they differ while a request runs, and an error puts the adapter back on this one.
     */
    @JvmField
    var selectedPosition = -1

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    /**
     * A copy of the view model's latest expression list.
     */
    @JvmField
    val expressionItems = ArrayList<ExpressionItem>()

    /** The faces the request is made for: one model of the photo and each face's box. */
    @JvmField
    var expressionParams = StyleModel()

    @JvmField
    val typeLazy: SynchronizedLazyValue<Any?> = SynchronizedLazyValue(ActivityExtrasSupplier(this, 2))

    /**
     * Face boxes from the intent: the first box's first entry becomes the request's face rect, and
     * the whole list goes with each loadStyle.
     */
    private val faceRects = ArrayList<List<String>>()
    private var imagePath = ""
    private var requesting = false

    val adapter by lazy { ExpressionAdapter() }

    /**
     * Each call asks a new provider, which returns the same activity-scoped instance.
     */
    fun getViewModel(): AiExpressionViewModel = ViewModelProvider(this)[AiExpressionViewModel::class.java]

    override fun getTAG(): String = TAG

    inner class ExpressionAdapter : RecyclerView.Adapter<ExpressionAdapter.Holder>() {
        /**
         * The tapped row; it can run ahead of the activity's shown selection.
         */
        @JvmField
        var selectedPosition = -1

        @JvmField
        val data = ArrayList<ExpressionItem>()

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon = view.findViewById<View>(R.id.face_expression_item_icon) as AppCompatImageView
            val name = view.findViewById<View>(R.id.face_expression_item_name) as AppCompatTextView
            val selected = view.findViewById<View>(R.id.face_expression_item_selected) as View
        }

        /**
         * Copies the list and redraws every row.
         */
        fun setList(list: List<ExpressionItem>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.face_expression_item, parent, false))

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = data[position]
            Glide.with(this@AiExpressionEditActivity).load(item.iconUrl).into(holder.icon)
            holder.name.text = item.getDisplayName(this@AiExpressionEditActivity)
            holder.selected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            // The position is read at tap time, so a recycled holder reports its current row;
            // NO_POSITION (-1) is rejected by onExpressionClicked.
            holder.itemView.setOnClickListener { onExpressionClicked(holder.bindingAdapterPosition) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ExpressionEditBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)

        // The extras in the order AiExpressionUnlockActivity.openEditor puts them.
        imagePath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val resultPath = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val styleName = intent.getStringExtra(StringDecoder.decode("", ""))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val faces = intent.getSerializableExtra(StringDecoder.decode("", "")) as? ArrayList<List<String>>
        val processId = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        // A missing or non-list extra leaves faceRects empty, and the first face rect then falls
        // back to an empty string.
        faces?.let { faceRects.addAll(it) }
        expressionParams = StyleModel(imagePath, faceRects.firstOrNull()?.firstOrNull() ?: "", "", styleName, null, 0, false)
        val viewModel = getViewModel()
        // The process id goes to the view model before any request is made.
        viewModel.stylePrefix = processId

        viewBinding.backButton.setOnClickListener(this)
        viewBinding.saveButton.setOnClickListener(this)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layoutManager = manager
        viewBinding.expressionList.layoutManager = manager
        // No animator, so the full redraws on each selection run without change animations.
        viewBinding.expressionList.itemAnimator = null
        viewBinding.expressionList.adapter = adapter
        viewBinding.canvasView.setOnTouchListener { _, event ->
            // Pressed: the source photo; released: the result.
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> sourceBitmap?.let { viewBinding.canvasView.setBitmap(it, false) }
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL ->
                    resultBitmap?.let { viewBinding.canvasView.setBitmap(it, false) }
            }
            // Returning true keeps the canvas view's own touch handling from running.
            true
        }

        lifecycleScope.launch {
            // Both files load in one IO block and come back as a pair.
            val (source, result) = withContext(Dispatchers.IO) {
                BitmapLoader.loadBitmap(imagePath) to BitmapLoader.loadBitmap(resultPath)
            }
            // Without a source there is nothing to compare with, so the screen closes; a missing
            // result only falls back to the source.
            if (source == null) {
                Logger2.debug(TAG, "no source photo")
                finish()
                return@launch
            }
            sourceBitmap = source
            resultBitmap = result ?: source
            ActivityActionTask(this@AiExpressionEditActivity, 0).run()
            UiTask(this@AiExpressionEditActivity, 2).run()
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.sharedState as StateFlow<Any?>).collect { value ->
                val list = (value as? List<*>)?.filterIsInstance<ExpressionItem>() ?: return@collect
                expressionItems.clear()
                expressionItems.addAll(list)
                adapter.setList(list)
                // The row whose key matches the opening style name becomes both the tapped and the
                // shown selection and is scrolled to the start; with no match both are -1 and
                // nothing scrolls.
                val index = list.indexOfFirst { it.key == styleName }
                adapter.selectedPosition = index
                selectedPosition = index
                adapter.notifyDataSetChanged()
                if (index >= 0) manager.scrollToPositionWithOffset(index, 0)
            }
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.eventChannel as Flow<Any?>).collect { event -> onViewEvent(event as? ViewEvent) }
        }
    }

    private fun onExpressionClicked(position: Int) {
        // Taps out of range, during a request or on the row already tapped do nothing.
        if (position < 0 || position >= adapter.data.size || requesting || position == adapter.selectedPosition) {
            return
        }
        val item = adapter.data[position]
        // The tapped row is marked at once, before its result exists.
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        val viewModel = getViewModel()
        // Keeps the previous face rect and swaps in the tapped key and position.
        expressionParams = StyleModel(imagePath, expressionParams.faceRect, "", item.key, null, position, false)
        val cached = viewModel.getCachedResult(expressionParams)
        // A cached path whose bitmap loads is shown without a request; a path that fails to load
        // falls through to a new request.
        if (cached.isNotEmpty()) {
            val bitmap = BitmapLoader.loadBitmap(cached)
            if (bitmap != null) {
                selectedPosition = position
                resultBitmap = bitmap
                UiTask(this, 2).run()
                return
            }
        }
        requesting = true
        // 0 lies in 0..99, so the progress layout appears.
        updateProgress(this, 0)
        viewModel.loadStyle(expressionParams, ArrayList<Any>(faceRects))
    }

    private fun onViewEvent(event: ViewEvent?) {
        when (event) {
            is ViewEvent.ProgressEvent -> updateProgress(this, event.progress)
            is ViewEvent.ImageEvent -> {
                updateProgress(this, 100)
                // The event's bitmap is preferred, then its path; if neither gives a bitmap the
                // last result stays, but prepareResult still makes the tapped row the shown one.
                val bitmap = event.bitmap ?: BitmapLoader.loadBitmap(event.path)
                if (bitmap != null) {
                    resultBitmap = bitmap
                }
                prepareResult(this)
            }
            is ViewEvent.ErrorEvent -> {
                // The tapped row goes back to the last shown one, so the strip again matches the
                // picture.
                resetProgress(this)
                adapter.selectedPosition = selectedPosition
                adapter.notifyDataSetChanged()
                Logger2.debug(TAG, "request expression error: " + event.code + ": " + event.message)
            }
            else -> Unit
        }
    }

    override fun onClick(v: View?) {
        val viewBinding = binding ?: return
        when (v?.id) {
            viewBinding.backButton.id -> onBackPressed()
            // Saving is ignored while a request runs.
            viewBinding.saveButton.id -> if (!requesting) ActivityTaskSupplier(this, 0).c()
        }
    }

    override fun finish() {
        // A running request is cancelled so its result does not arrive after the screen closes.
        if (requesting) {
            requesting = false
            getViewModel().cancelRequest()
        }
        super.finish()
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        /** Shows the request's progress over the photo (100 hides it). */
        @JvmStatic
        fun updateProgress(activity: AiExpressionEditActivity, progress: Int) {
            val viewBinding = activity.binding ?: return
            // Only 0 to 99 shows the layout: 42 shows it with "42%", while 100 or -1 hide it,
            // though the text is still set.
            viewBinding.progressLayout.visibility = if (progress in 0..99) View.VISIBLE else View.GONE
            viewBinding.progressText.text = "$progress%"
        }

        /** The new result came: it is shown and the chosen expression becomes the current one. */
        @JvmStatic
        fun prepareResult(activity: AiExpressionEditActivity) {
            activity.requesting = false
            // Commits the tapped row as the shown one and clears requesting, so taps and saving
            // work again.
            activity.selectedPosition = activity.adapter.selectedPosition
            UiTask(activity, 2).run()
        }

        /** The request failed or stopped: the progress goes and the last result stays. */
        @JvmStatic
        fun resetProgress(activity: AiExpressionEditActivity) {
            // The shown selection is left as it was; onViewEvent puts the adapter back on it.
            activity.requesting = false
            updateProgress(activity, 100)
        }
    }
}
