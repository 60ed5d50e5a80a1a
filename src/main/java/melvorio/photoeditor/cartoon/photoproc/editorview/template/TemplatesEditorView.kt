/*
 * Shows and exports a photo placed in a template: a bottom layer image, portrait cut-outs, the
 * main picture with an optional traced border, stickers, a top layer image, then decoration and
 * text layers, in that order both on screen in onDraw and on an export canvas in drawForSave.
 * setTemplate (or applyTemplate) loads a TemplateInfo. It fills the shared items list with layers
 * laid out over the letterboxed content area and places the main bitmap through applyBitmap and
 * resetMatrix. Touches select the topmost hit layer and move, rotate, scale or delete it, while
 * gestures with no selection pan and zoom the main picture through userMatrix. bgRect, baseMatrix
 * and userMatrix are shared state rebuilt by onSizeChanged and setTemplate, and the view must be
 * measured before setTemplate for any layer to be created.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.template

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import melvorio.photoeditor.cartoon.utils.CvaUtils
import unnamed.BitmapFilter as AlphaFilter
import unnamed.AppFlags
import unnamed.Bb
import unnamed.BillingManager
import unnamed.BitmapUtils
import unnamed.StrokedPath as BorderPath
import unnamed.CartoonProcessor
import unnamed.CartoonResultCallback
import unnamed.CrashReporter
import unnamed.DecorationLayer
import unnamed.DisplayUtils
import unnamed.EditorGestureListener
import unnamed.EditorLayer
import unnamed.FileUtils
import unnamed.ImageFilterRunner as FilterProcessor
import unnamed.FontLoader
import unnamed.GeometryUtils
import unnamed.GestureHandler
import unnamed.GestureHandlerFactory
import unnamed.LogUtils
import unnamed.MultiTouchGestureDetector
import unnamed.OnTouchGestureListener
import unnamed.PortraitLayer
import unnamed.PortraitMatting
import unnamed.RenderFlags
import unnamed.RendererTask
import unnamed.StickerLayer
import unnamed.StringBuilderUtils
import unnamed.TemplateCache
import unnamed.TemplateImageLoader
import unnamed.PhotoFilterItem
import unnamed.TemplateInfo
import unnamed.TextItem
import unnamed.TextLayer
import unnamed.TouchGestureDetector
import unnamed.UriBitmapLoader
import unnamed.UriUtils
import java.util.Collections
import java.util.Locale
import java.util.Random
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Custom View that is its own OnTouchGestureListener. The TouchGestureDetector forwards drags and
 * pinches to onDrag and onScale. onTouchEvent handles taps on the handles, hit tests and
 * single-finger moves itself before passing every event to both detectors.
 */
class TemplatesEditorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), OnTouchGestureListener {

    /**
     * Size of currentBitmap as last read by applyBitmap or resetMatrix; the border gradient layers
     * divide it by maskScale to get mask-space bounds.
     */
    private var bitmapHeight = 0
    /**
     * Size of the template's bottom layer image, or of the bitmap itself for the profile named by
     * Bb.c in applyBitmap. updateBgRect fits this size into the view and does nothing while either
     * value is zero or negative.
     */
    @JvmField var contentWidth = 0f
    @JvmField var contentHeight = 0f
    /**
     * Set by setTemplate, false only for the template named Original; setMDrawWatermark reads it
     * through updateWatermark.
     */
    private var needWatermark = false
    @JvmField var template: TemplateInfo? = null
    @JvmField var bitmapCartoon: Bitmap? = null
    private var originalBitmap: Bitmap? = null
    private var currentBitmap: Bitmap? = null
    @JvmField var segBitmap: Bitmap? = null
    /**
     * Placement values copied from the last TemplateInfo. resetMatrix reads the offsets as
     * percentages of bgRect, and setTemplate compares all three with the next template to decide
     * whether the placement is kept.
     */
    private var offsetY = 0f
    private var offsetX = 0f
    private var zoom = 0f
    /**
     * Template background and foreground images; onDraw maps them with baseMatrix, and drawForSave
     * reloads them when they are missing or not the size of the export canvas.
     */
    private var bottomLayerBitmap: Bitmap? = null
    private var topLayerBitmap: Bitmap? = null
    private var bottomLayerLoader: TemplateImageLoader? = null
    private var topLayerLoader: TemplateImageLoader? = null
    private var watermarkBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null
    /**
     * Non-null only between an ACTION_DOWN on the scale handle and the following ACTION_UP or
     * ACTION_CANCEL; while set, ACTION_MOVE rotates and scales the selected layer instead of
     * dragging it.
     */
    private var scaleHandleDownPoint: PointF? = null
    /**
     * ALPHA_8 mask of the cropped source bitmap, normally 1024 pixels wide, from which buildBorder
     * traces the border paths.
     */
    private var alphaBitmap: Bitmap? = null
    /**
     * Chosen by buildBorder for border style 4 and recomputed after a deletion; the overridden
     * invalidate switches the view between software and hardware layers to match.
     */
    private var useSoftwareLayer = false
    private var borderColors: IntArray? = null
    private var touchMode = 0
    private var gradientDrawable: GradientDrawable? = null
    private var currentAngle = 0f
    private var previousAngle = 0f
    /**
     * 0 means no border; other values select the trace distances, path flag and configureWithWidth
     * arguments in buildBorder and the extra border drawing in onDraw and drawForSave.
     */
    @JvmField var borderStyle = 0
    private var mViewActionListener: ViewActionListener? = null
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0
    private var bitmapWidth = 0
    private var borderWidth = 5.0f
    /**
     * On-screen rectangle of the fitted content, half a pixel larger on every side; layers are
     * clipped to it, and the area outside its rounded corners is painted with maskColor.
     */
    private val bgRect = RectF()
    private val drawFilter = PaintFlagsDrawFilter(0, 3)
    /**
     * baseMatrix maps content-sized layer images into bgRect; fitMatrix is the template placement
     * of the main bitmap; userMatrix starts as fitMatrix, collects the user's pans and zooms, and
     * is what the main picture and its border are drawn with.
     */
    private val baseMatrix = Matrix()
    private val fitMatrix = Matrix()
    private val userMatrix = Matrix()
    private val imageRect = RectF()
    /**
     * imageScale tracks the zoom of the main picture; onScale keeps it between 0.3 and 5 times
     * minScale, and applyBitmap sets both to the fit scale of the bitmap in the view.
     */
    private var imageScale = 1.0f
    private var minScale = 1.0f
    /**
     * Outer and inner outlines that CvaUtils.getPath fills in mask coordinates; drawing scales
     * them by maskScale to reach bitmap coordinates.
     */
    private val borderPathOuter = BorderPath()
    private val borderPathInner = BorderPath()
    /**
     * Ratio of bitmap width to mask width, e.g. 2048 / 1024 = 2, set in buildBorder.
     */
    private var maskScale = 1.0f
    /**
     * Source and on-screen bounds of the watermark; watermarkDestRect is also the tap target
     * checked in onTouchEvent.
     */
    private val watermarkSrcRect = RectF()
    private val watermarkDestRect = RectF()
    private val watermarkMatrix = Matrix()
    /**
     * All template layers. Drawing picks them by type, while hit testing walks them from last to
     * first, so list order decides which overlapping layer is picked.
     */
    @JvmField val items: MutableList<EditorLayer> = Collections.synchronizedList(ArrayList<EditorLayer>())
    /**
     * Index into items of the touched layer, -1 when nothing is selected.
     */
    private var selectedIndex = -1
    /**
     * Finger distance from the selected layer's centre at the previous move; 0 marks the first
     * move after grabbing the scale handle, which then only records the distance.
     */
    private var lastDistance = 1.0f
    private val touchModeDrag = 1
    /**
     * Last pointer position of a single-finger drag; ACTION_MOVE ignores a move to exactly this
     * position.
     */
    private val lastTouchPos = PointF(-1.0f, -1.0f)
    private var cloudPackageCacheDir = ""
    /**
     * Set by onDraw where the handles were last drawn and read by the next ACTION_DOWN.
     */
    private val deleteHandleRect = RectF()
    private val scaleHandleRect = RectF()
    private val cornerRadius: Float = DisplayUtils.dp2px(context, 20.0f).toFloat()
    private val clipRect = RectF()
    private val clipPath = Path()
    /**
     * Colour painted outside the rounded bgRect at the end of onDraw.
     */
    private val maskColor = Color.parseColor(Bb.c("", ""))
    /**
     * Starts from the global flag; setMDrawWatermark recomputes it, and onTouchEvent only treats
     * watermark taps while it is true.
     */
    private var showWatermark = AppFlags.watermarkEnabled
    private val touchEnabled = true
    /**
     * Both detectors receive every touch event after onTouchEvent's own handling; the first one
     * calls back into onDrag and onScale through EditorGestureListener.
     */
    private val touchGestureDetector: TouchGestureDetector? = TouchGestureDetector(context, EditorGestureListener(this))
    private val multiTouchDetector: GestureHandler? = GestureHandlerFactory.create(context, this, ViewGestureListener())
    private val maskPaint = Paint(3)
    private val deleteHandleBitmap: Bitmap? = BitmapUtils.loadBitmap(context, R.drawable.ic_handle_delete)
    private val scaleHandleBitmap: Bitmap? = BitmapUtils.loadBitmap(context, R.drawable.ic_handle_scale)
    private val bitmapPaint = Paint(3)
    /**
     * Name of the current template; several drawing and layout steps compare it with one fixed
     * Bb.c name to skip the template layer images or the default zoom.
     */
    var profileName: String = Bb.c("", "")

    /**
     * SRC_IN on maskPaint keeps only pixels where the destination already has alpha. setTemplate
     * uses it to cut the cartoon to the segmentation, and the border gradient uses it to colour
     * only the drawn border.
     */
    init {
        Matrix()
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        updateWatermark()
    }

    /**
     * Returns the layer at selectedIndex only while the index is in range, the layer's selected
     * flag is set, and it is not a PortraitLayer. Portraits can therefore be hit but never moved,
     * scaled or deleted.
     */
    private fun getSelectedItem(): EditorLayer? {
        val index = this.selectedIndex
        var result: EditorLayer? = null
        if (index != -1 && index >= 0) {
            val list = this.items
            if (index < list.size && list[this.selectedIndex].selected) {
                val item = list[this.selectedIndex]
                if (item !is PortraitLayer) {
                    result = item
                }
            }
        }
        return result
    }

    /**
     * The watermark shows when the global flag or needWatermark asks for it, and then only if the
     * user is not pro and the watermark has not been removed; the argument itself is not read.
     */
    private fun setMDrawWatermark(value: Boolean) {
        showWatermark = if (AppFlags.watermarkEnabled || needWatermark) {
            !BillingManager.isPro() && !AppFlags.watermarkRemoved
        } else {
            false
        }
        invalidate()
    }

    override fun onGestureStart() {}

    /**
     * With a selected layer, single-pointer drags return early because ACTION_MOVE already moves
     * it. With two pointers the selected layer moves, a non-editable one only if it is a sticker.
     * With no selection every drag pans the main picture through userMatrix, and the redraw comes
     * from postInvalidateOnAnimation in onTouchEvent.
     */
    override fun onDrag(motionEvent: MotionEvent, dx: Float, dy: Float) {
        if (hasSelectedItem()) {
            if (motionEvent.pointerCount == 1) {
                return
            }
            val item = getSelectedItem()
            if (item != null && !item.editable) {
                if (item is StickerLayer) {
                    item.translate(dx, dy)
                    invalidate()
                }
                return
            }
            item?.translate(dx, dy)
        } else {
            userMatrix.postTranslate(dx, dy)
        }
    }

    /**
     * Pinch scaling needs two pointers. For the main picture a step is applied only if the new
     * scale stays within 0.3 to 5 times minScale, e.g. minScale 0.5 allows 0.15 to 2.5. A step
     * that would leave that range is dropped whole rather than clamped.
     */
    override fun onScale(motionEvent: MotionEvent, scaleFactor: Float, focusX: Float, focusY: Float) {
        if (motionEvent.pointerCount == 1) {
            return
        }
        if (hasSelectedItem()) {
            val item = getSelectedItem()
            if (item != null && !item.editable) {
                if (item is StickerLayer) {
                    item.postScale(scaleFactor, focusX, focusY)
                    invalidate()
                }
                return
            }
            item?.postScale(scaleFactor, focusX, focusY)
        } else {
            val newScale = imageScale * scaleFactor
            if (!(newScale < 0.3f * minScale) && !(newScale > minScale * 5)) {
                imageScale = newScale
                userMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            }
        }
    }

    // Maps a view-space matrix onto a canvas of a different size, keeping the view's aspect ratio centered
    fun mapToCanvasMatrix(canvas: Canvas, matrix: Matrix): Matrix {
        val canvasMatrix = Matrix(matrix)
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val viewW = viewWidth.toFloat()
        val viewH = viewHeight.toFloat()
        val viewScale = viewW / viewH
        val scale: Float
        val ty: Float
        val tx: Float
        // Example: a 1080x1920 view (ratio 0.5625) onto a 1080x1080 canvas. The canvas is wider,
        // so scale = 1080 / 1080 = 1 and ty = -(1920 - 1080) / 2 = -420, cropping the view's top
        // and bottom equally. A 2160x3840 canvas gives scale 2 and no offset.
        if (width / height > viewScale) {
            scale = width / viewW
            ty = -(width / viewScale - height) / 2
            tx = 0.0f
        } else {
            scale = height / viewH
            tx = -(height * viewScale - width) / 2
            ty = 0.0f
        }
        // Both steps are post-applied to a copy of the view-space matrix, so the caller's matrix
        // is left as it was.
        canvasMatrix.postScale(scale, scale, 0.0f, 0.0f)
        canvasMatrix.postTranslate(tx, ty)
        return canvasMatrix
    }

    override fun onGestureEnd(motionEvent: MotionEvent) {}

    /**
     * Rebuilds the border for the current bitmap. It crops the bitmap through updateSourceBitmap,
     * renders an ALPHA_8 mask of it, places the cropped bitmap with applyBitmap, then traces and
     * styles the border paths from the mask. It returns early, leaving the paths as they were,
     * when the source bitmap or the mask cannot be made.
     */
    fun buildBorder(keepMatrix: Boolean) {
        updateSourceBitmap()
        val tag = TAG
        if (!BitmapUtils.isValid(sourceBitmap)) {
            LogUtils.log(tag, Bb.c("", ""))
            return
        }
        var bitmap = this.sourceBitmap!!
        // The mask height keeps the aspect ratio at width 1024, e.g. a 2048x1536 bitmap gives a
        // 1024x768 mask.
        var maskHeight = (1024.0f / bitmap.width * bitmap.height).toInt()
        val config = Bitmap.Config.ALPHA_8
        var maskWidth = 1024
        this.alphaBitmap = BitmapUtils.createBitmap(1024, maskHeight, config)
        run createMask@{
            // If allocation fails, a mask taller than 1024 is retried at height 512 with width 512
            // / height * 1024, so a height of 2048 gives 256x512. A mask up to 1024 high is
            // retried at the same size. A second failure leaves the run block, and the check after
            // it returns.
            if (!BitmapUtils.isValid(this.alphaBitmap)) {
                System.gc()
                if (1024 < maskHeight) {
                    maskWidth = (512.0f / maskHeight * 1024).toInt()
                    maskHeight = 512
                }
                this.alphaBitmap = BitmapUtils.createBitmap(maskWidth, maskHeight, config)
                if (!BitmapUtils.isValid(this.alphaBitmap)) {
                    LogUtils.log(tag, Bb.c("", ""))
                    System.gc()
                    return@createMask
                }
            }
            // The mask is built from a mutable ARGB copy. The filter runner's output replaces the
            // bitmap drawn into the mask when it is not null; otherwise the toMaskBitmap result or
            // the cropped source is drawn.
            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            if (!BitmapUtils.isValid(copy)) {
                LogUtils.log(tag, Bb.c("", ""))
                System.gc()
            } else {
                var maskBitmap = BitmapUtils.toMaskBitmap(copy)
                if (BitmapUtils.isValid(copy)) {
                    val processor = FilterProcessor(context)
                    val filter = AlphaFilter()
                    processor.filter = filter
                    val renderer = processor.renderer
                    renderer.runOnDraw(RendererTask(1, renderer, filter))
                    maskBitmap = processor.applyFilter(copy)
                } else {
                    updateSourceBitmap()
                }
                if (maskBitmap != null) {
                    bitmap = maskBitmap
                }
                val canvas = Canvas(this.alphaBitmap!!)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // White followed by DST_IN keeps the white only as opaque as the drawn bitmap, so
                // the mask's alpha matches the bitmap's alpha scaled to the mask size.
                canvas.drawColor(Color.WHITE)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(0, 0, maskWidth, maskHeight), paint)
                // maskScale is taken from the bitmap actually drawn into the mask, which drawing
                // later uses to enlarge the traced paths.
                this.maskScale = bitmap.width.toFloat() / this.alphaBitmap!!.width
                if (!BitmapUtils.isValid(this.alphaBitmap)) {
                    LogUtils.log(tag, Bb.c("", ""))
                    System.gc()
                }
            }
        }
        if (!BitmapUtils.isValid(this.alphaBitmap)) {
            LogUtils.log(tag, Bb.c("", ""))
            return
        }
        // applyBitmap runs before the paths are traced, so currentBitmap becomes the cropped
        // source whose size matches the mask the paths come from.
        applyBitmap(this.sourceBitmap, keepMatrix)
        this.useSoftwareLayer = false
        val outerDistance: Float
        val innerDistance: Float
        val pathFlag: Boolean
        // Per style, this sets the outer and inner distances and the flag handed to
        // CvaUtils.getPath. Style 4 also asks for a software layer, and any style not listed
        // traces with zero distances.
        when (this.borderStyle) {
            2, 3 -> {
                outerDistance = 50.0f
                innerDistance = 0.0f
                pathFlag = false
            }
            4 -> {
                outerDistance = 2.0f
                this.useSoftwareLayer = true
                innerDistance = 0.0f
                pathFlag = false
            }
            5 -> {
                outerDistance = 2.0f
                innerDistance = 40.0f
                pathFlag = false
            }
            7 -> {
                outerDistance = 8.0f
                innerDistance = 0.0f
                pathFlag = true
            }
            else -> {
                outerDistance = 0.0f
                innerDistance = 0.0f
                pathFlag = false
            }
        }
        val outerPath = this.borderPathOuter
        outerPath.rewind()
        val innerPath = this.borderPathInner
        innerPath.rewind()
        // Style 0 leaves both paths empty after rewind, so onDraw and drawForSave skip the border.
        if (this.borderStyle != 0) {
            CvaUtils.INSTANCE.getPath(
                this.alphaBitmap!!,
                outerDistance,
                innerDistance,
                pathFlag,
                this.borderPathOuter,
                this.borderPathInner
            )
            // configureWithWidth gets the width left from the previous build. setBorderWidth just
            // below then sets the template's width on both paths, except for style 6, which keeps
            // its zero width.
            when (this.borderStyle) {
                1, 3 -> outerPath.configureWithWidth(this.borderWidth, 6, Color.RED)
                2 -> outerPath.configureWithWidth(this.borderWidth, 9, Color.RED)
                4 -> outerPath.configureWithWidth(this.borderWidth, 7, Color.RED)
                5 -> {
                    outerPath.configureWithWidth(this.borderWidth, 6, Color.RED)
                    innerPath.configureWithWidth(this.borderWidth, 6, Color.RED)
                }
                6 -> outerPath.configureWithWidth(0.0f, 10, Color.RED)
                7 -> outerPath.configureWithWidth(this.borderWidth, 10, Color.RED)
            }
            setBorderWidth(template!!.borderWidth)
            val info = template!!
            // With two or more colours and colour mode 1, a top-to-bottom gradient replaces the
            // stroke colours. Otherwise the first colour goes to the inner path and the second to
            // the outer. A single colour colours only the outer path.
            this.borderColors = info.borderColors
            this.gradientDrawable = null
            if (this.borderColors!!.size > 1) {
                if (info.borderColorMode == 1) {
                    val colors = this.borderColors
                    this.gradientDrawable = if (colors != null && colors.isNotEmpty()) {
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    } else {
                        null
                    }
                } else {
                    innerPath.setColor2(this.borderColors!![0])
                    outerPath.setColor2(this.borderColors!![1])
                }
            } else {
                outerPath.setColor2(this.borderColors!![0])
            }
        }
        // The layer type is only recomputed here when RenderFlags.fixedLayerType is off; it takes
        // effect at the next invalidate.
        if (!this.useSoftwareLayer && !RenderFlags.fixedLayerType) {
            this.useSoftwareLayer = this.borderStyle == 4
        }
    }

    val bgRectF: RectF
        get() = this.bgRect

    fun getCloudPackageCacheDir(): String {
        return this.cloudPackageCacheDir
    }

    fun getImageScale(): Float {
        return this.imageScale
    }

    /**
     * Size of the bottom layer image as reported by TemplateImageLoader, or the current bitmap's
     * size when it reports none.
     */
    fun getImageSizeForSaving(): Point {
        val info = template
        val point = TemplateImageLoader().getImageSize(
            context, info?.bottomLayerPath,
            info?.imageMode
        )
        return point ?: Point(bitmapWidth, bitmapHeight)
    }

    val mBitmapCartoon: Bitmap?
        get() = this.bitmapCartoon

    val mNeedWatermark: Boolean
        get() = this.needWatermark

    val mSegBitmap: Bitmap?
        get() = this.segBitmap

    val mViewHeight: Int
        get() = this.viewHeight

    val mViewWidth: Int
        get() = this.viewWidth

    /**
     * Replaces every StickerLayer in items with one for each template sticker that has a path,
     * laid out over a content area of width x height whose top-left corner is (left, top). A
     * sticker whose URI does not parse or whose image does not load is logged and skipped.
     */
    fun loadStickers(width: Int, height: Int, left: Float, top: Float) {
        items.removeIf { it is StickerLayer }
        val info = template ?: return
        val stickers = info.stickers ?: return
        for (sticker in stickers) {
            if (!TextUtils.isEmpty(sticker.path)) {
                val layer = StickerLayer()
                layer.setDisplayWidth(width)
                layer.displayHeight = height
                // The sticker's fill comes from the original photo when the template asks for it,
                // else from currentBitmap, falling back to bitmapCartoon.
                layer.sourceBitmap = when {
                    sticker.useOriginal -> originalBitmap
                    BitmapUtils.isValid(currentBitmap) -> currentBitmap
                    else -> bitmapCartoon
                }
                layer.editable = false
                val uri = UriUtils.parse(cloudPackageCacheDir + sticker.path)
                if (uri != null) {
                    val leftPercent = sticker.left
                    val hundredPercent = 100f
                    // Template positions are percentages of the content area, e.g. left 10 on a
                    // 1000-wide area starting at x 40 gives posX = 100 + 40 = 140.
                    layer.posX = (width * leftPercent / hundredPercent + left).toInt()
                    layer.posY = (height * sticker.top / hundredPercent + top).toInt()
                    var widthFraction = (sticker.right - leftPercent) / hundredPercent
                    layer.uri = uri
                    uri.encodedPath
                    layer.previewBitmap = UriBitmapLoader.load(layer.context, layer.uri)
                    val tag = StickerLayer.TAG
                    if (BitmapUtils.isValid(layer.previewBitmap)) {
                        val sourceMatrix = layer.sourceMatrix
                        sourceMatrix.reset()
                        val uriString = layer.uri.toString()
                        // A zero width in the template falls back to 0.43, 0.35 or 0.13 of the
                        // content width, chosen by substrings of the URI.
                        if (widthFraction == 0f) {
                            widthFraction = if (uriString.contains(Bb.c("", ""))) {
                                0.43f
                            } else if (uriString.contains(Bb.c("", ""))) {
                                0.35f
                            } else {
                                0.13f
                            }
                        }
                        layer.previewWidth = layer.previewBitmap.width.toFloat()
                        layer.previewHeight = layer.previewBitmap.height.toFloat()
                        // scale makes the image span widthFraction of the display width, e.g. 1000
                        // * 0.3 / 600 = 0.5. Padding is divided by it so it keeps its size on
                        // screen once the matrix scales it back.
                        layer.scale = (layer.displayWidth * widthFraction / layer.previewWidth).toDouble()
                        layer.padding = (layer.padding / layer.scale).toInt()
                        layer.matrix.reset()
                        // The other branches run only if posX or posY came out as -1. One pins the
                        // image to the top-right corner; the other picks a random x and centres
                        // the image on a quarter of the height. nextInt throws for a range of zero
                        // or less, and the catch then logs it and leaves the matrix unscaled.
                        if (layer.posX != -1 && layer.posY != -1) {
                            val scale = layer.scale.toFloat()
                            layer.matrix.postScale(scale, scale)
                            layer.matrix.postTranslate(layer.posX.toFloat(), layer.posY.toFloat())
                        } else if (uriString.contains(Bb.c("", ""))) {
                            layer.matrix.postTranslate(layer.displayWidth - layer.previewWidth, 0.0f)
                            val scale = layer.scale.toFloat()
                            layer.matrix.postScale(scale, scale, layer.displayWidth.toFloat(), 0.0f)
                        } else {
                            try {
                                val range = abs(layer.displayWidth - layer.previewWidth * layer.scale).toInt()
                                val randomX = Random().nextInt(range)
                                val scale = layer.scale.toFloat()
                                layer.matrix.postScale(scale, scale)
                                layer.matrix.postTranslate(
                                    randomX.toFloat(),
                                    (layer.displayHeight / 4.0f - layer.previewHeight * layer.scale / 2.0).toFloat()
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                val builder = StringBuilder()
                                builder.append(Bb.c("", ""))
                                builder.append(layer.displayWidth)
                                builder.append(Bb.c("", ""))
                                StringBuilderUtils.appendWithSuffix(builder, layer.previewWidth, "", "")
                                LogUtils.log(
                                    tag,
                                    builder.append(layer.previewHeight)
                                        .append(Bb.c("", "")).append(widthFraction)
                                        .toString()
                                )
                            }
                        }
                        // srcPoints is the frame in image space: four corners (top-left,
                        // top-right, bottom-right, bottom-left) then the centre, enlarged by
                        // padding plus stroke width on each side. points is that frame mapped to
                        // the screen and drives hit tests, handles and rotation.
                        val srcPoints = layer.srcPoints
                        val oldWidth = srcPoints[2] - srcPoints[0]
                        val oldHeight = srcPoints[5] - srcPoints[1]
                        val margin = layer.padding + layer.strokeWidth
                        val bothMargins = (margin * 2).toFloat()
                        val boxWidth = layer.previewWidth + bothMargins
                        val boxHeight = layer.previewHeight + bothMargins
                        val boxStart = -margin.toFloat()
                        srcPoints[0] = boxStart
                        srcPoints[1] = boxStart
                        val boxRight = boxStart + boxWidth
                        srcPoints[2] = boxRight
                        srcPoints[3] = boxStart
                        srcPoints[4] = boxRight
                        val boxBottom = boxStart + boxHeight
                        srcPoints[5] = boxBottom
                        srcPoints[6] = boxStart
                        srcPoints[7] = boxBottom
                        srcPoints[8] = boxWidth / 2.0f + boxStart
                        srcPoints[9] = boxHeight / 2.0f + boxStart
                        // When the frame already had a size, preTranslate shifts by half the size
                        // change so its centre stays where it was.
                        if (oldWidth != 0.0f && oldHeight != 0.0f) {
                            layer.matrix.preTranslate((oldWidth - boxWidth) / 2.0f, (oldHeight - boxHeight) / 2.0f)
                        }
                        layer.matrix.mapPoints(layer.points, srcPoints)
                        val previewW = layer.previewBitmap.width
                        val sourceW = layer.sourceBitmap.width
                        val previewH = layer.previewBitmap.height
                        val sourceH = layer.sourceBitmap.height
                        val sourceRect = layer.sourceRect
                        sourceRect.set(0.0f, 0.0f, layer.sourceBitmap.width.toFloat(), layer.sourceBitmap.height.toFloat())
                        // fillScale makes the source cover the preview, e.g. a 500x500 preview and
                        // a 1000x2000 source give max(0.5, 0.25) = 0.5, scaling the source to
                        // 500x1000.
                        val fillScale = Math.max(previewW * 1.0f / sourceW, previewH * 1.0f / sourceH)
                        sourceMatrix.postScale(fillScale, fillScale)
                        sourceMatrix.mapRect(layer.mappedSourceRect, sourceRect)
                        layer.updateSourceShader()
                        layer.notifyStateChanged(2, layer.stateListener)
                        items.add(layer)
                        continue
                    }
                    LogUtils.log(tag, Bb.c("", ""))
                }
            }
        }
    }

    /**
     * Replaces every PortraitLayer with one for each template portrait whose photo can be matted.
     * The person is cut out of the original or current bitmap with PortraitMatting, cropped to its
     * visible area and placed by percentages as stickers are. template is dereferenced directly,
     * so it must be set before this is called.
     */
    fun loadPortraits(width: Int, height: Int, left: Float, top: Float) {
        items.removeIf { it is PortraitLayer }
        if (template!!.portraits.size > 0) {
            for (portrait in template!!.portraits) {
                if (portrait != null) {
                    val layer = PortraitLayer()
                    layer.setDisplayWidth(width)
                    layer.displayHeight = height
                    val floatHeight = height.toFloat()
                    // Slot size in pixels from the template's percentages, e.g. top 10 and bottom
                    // 60 on a 1000-high area give 500.
                    val slotHeight = ((portrait.bottom - portrait.top) * floatHeight / 100.0f).toInt()
                    val floatWidth = width.toFloat()
                    val slotWidth = ((portrait.right - portrait.left) * floatWidth / 100.0f).toInt()
                    val bitmap = if (portrait.useOriginal) originalBitmap else currentBitmap
                    var matted: Bitmap? = try {
                        if (BitmapUtils.isValid(bitmap)) {
                            val mask = Bitmap.createBitmap(bitmap!!.width, bitmap.height, Bitmap.Config.ALPHA_8)
                            // A return of 0 from PortraitMatting.process together with a valid
                            // mask counts as success; any exception is logged and that portrait is
                            // skipped.
                            if (PortraitMatting.process(MelvoRioApplication.getAppContext(), bitmap, mask) == 0 &&
                                BitmapUtils.isValid(mask)
                            ) {
                                // The mask's alpha is drawn first, then white with SRC_IN, then
                                // the photo with SRC_IN, so the result keeps the photo's pixels
                                // only where the mask has alpha.
                                val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(result)
                                canvas.drawBitmap(mask, 0.0f, 0.0f, null)
                                val mode = PorterDuff.Mode.SRC_IN
                                canvas.drawColor(Color.WHITE, mode)
                                val paint = Paint()
                                paint.xfermode = PorterDuffXfermode(mode)
                                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
                                result
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        LogUtils.log(TAG, "processPortraitMatting failed:$e")
                        null
                    }
                    if (matted != null) {
                        val rect = BitmapUtils.getAlphaBounds(matted)
                        if (BitmapUtils.isValidCropRect(rect, matted.width, matted.height)) {
                            matted = BitmapUtils.cropBitmap(matted, rect!!)
                        }
                        // For the original photo the cut-out is cropped from the top to the slot's
                        // aspect ratio using integer division. Example: an 800x600 cut-out and a
                        // 200x300 slot give cropHeight 1200, which is too tall, so cropWidth = 600
                        // * 200 / 300 = 400 is taken from x 200 at the full height of 600.
                        if (BitmapUtils.isValid(matted) && portrait.useOriginal) {
                            val source = matted!!
                            var cropHeight = source.width * slotHeight / slotWidth
                            val sourceWidth = source.width
                            val cropX: Int
                            val cropWidth: Int
                            if (cropHeight > source.height) {
                                cropWidth = source.height * slotWidth / slotHeight
                                cropX = (sourceWidth - cropWidth) / 2
                                cropHeight = source.height
                            } else {
                                cropWidth = sourceWidth
                                cropX = 0
                            }
                            matted = Bitmap.createBitmap(source, cropX, 0, cropWidth, cropHeight)
                        }
                    }
                    if (BitmapUtils.isValid(matted)) {
                        val leftPercent = portrait.left
                        val hundredPercent = 100f
                        layer.posX = (floatWidth * leftPercent / hundredPercent + left).toInt()
                        layer.posY = (floatHeight * portrait.top / hundredPercent + top).toInt()
                        layer.effect = portrait.effect
                        var widthFraction = (portrait.right - leftPercent) / hundredPercent
                        layer.portraitBitmap = matted
                        if (BitmapUtils.isValid(matted)) {
                            // A zero-width slot makes the portrait span the whole content width.
                            if (widthFraction == 0f) {
                                widthFraction = 1.0f
                            }
                            layer.bitmapWidth = layer.portraitBitmap.width.toFloat()
                            layer.bitmapHeight = layer.portraitBitmap.height.toFloat()
                            layer.scale = (layer.displayWidth * widthFraction / layer.bitmapWidth).toDouble()
                            layer.padding = (layer.padding / layer.scale).toInt()
                            layer.matrix.reset()
                            val scale = layer.scale.toFloat()
                            layer.matrix.postScale(scale, scale)
                            layer.matrix.postTranslate(layer.posX.toFloat(), layer.posY.toFloat())
                            val srcPoints = layer.srcPoints
                            val oldWidth = srcPoints[2] - srcPoints[0]
                            val oldHeight = srcPoints[5] - srcPoints[1]
                            val margin = layer.padding + layer.strokeWidth
                            val bothMargins = (margin * 2).toFloat()
                            val boxWidth = layer.bitmapWidth + bothMargins
                            val boxHeight = layer.bitmapHeight + bothMargins
                            val boxStart = -margin.toFloat()
                            srcPoints[0] = boxStart
                            srcPoints[1] = boxStart
                            val boxRight = boxStart + boxWidth
                            srcPoints[2] = boxRight
                            srcPoints[3] = boxStart
                            srcPoints[4] = boxRight
                            val boxBottom = boxStart + boxHeight
                            srcPoints[5] = boxBottom
                            srcPoints[6] = boxStart
                            srcPoints[7] = boxBottom
                            srcPoints[8] = boxWidth / 2.0f + boxStart
                            srcPoints[9] = boxHeight / 2.0f + boxStart
                            if (oldWidth != 0.0f && oldHeight != 0.0f) {
                                layer.matrix.preTranslate((oldWidth - boxWidth) / 2.0f, (oldHeight - boxHeight) / 2.0f)
                            }
                            layer.matrix.mapPoints(layer.points, srcPoints)
                            layer.notifyStateChanged(2, layer.stateListener)
                            items.add(layer)
                            continue
                        }
                        LogUtils.log(PortraitLayer.TAG, Bb.c("", ""))
                    }
                }
            }
        }
    }

    /**
     * Every redraw request also enforces the layer type chosen by useSoftwareLayer; setLayerType
     * is only called when the current type differs.
     */
    override fun invalidate() {
        super.invalidate()
        if (useSoftwareLayer) {
            if (layerType != View.LAYER_TYPE_SOFTWARE) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        } else if (layerType != View.LAYER_TYPE_HARDWARE) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Uses the same placement as loadStickers for template decorations, but these layers carry no
     * source bitmap or shader. A decoration is editable unless the template marks it locked.
     */
    fun loadDecorations(width: Int, height: Int, left: Float, top: Float) {
        items.removeIf { it is DecorationLayer }
        val info = template ?: return
        val decorations = info.decorations ?: return
        for (decoration in decorations) {
            if (!TextUtils.isEmpty(decoration.path)) {
                val layer = DecorationLayer()
                layer.setDisplayWidth(width)
                layer.displayHeight = height
                layer.editable = !decoration.locked
                val uri = UriUtils.parse(cloudPackageCacheDir + decoration.path)
                if (uri != null) {
                    val leftPercent = decoration.left
                    val hundredPercent = 100f
                    layer.posX = (width * leftPercent / hundredPercent + left).toInt()
                    layer.posY = (height * decoration.top / hundredPercent + top).toInt()
                    var widthFraction = (decoration.right - leftPercent) / hundredPercent
                    layer.uri = uri
                    uri.encodedPath
                    layer.previewBitmap = UriBitmapLoader.load(layer.context, layer.uri)
                    val tag = DecorationLayer.TAG
                    if (BitmapUtils.isValid(layer.previewBitmap)) {
                        val uriString = layer.uri.toString()
                        if (widthFraction == 0.0f) {
                            widthFraction = if (uriString.contains(Bb.c("", ""))) {
                                0.43f
                            } else if (uriString.contains(Bb.c("", ""))) {
                                0.35f
                            } else {
                                0.13f
                            }
                        }
                        layer.previewWidth = layer.previewBitmap.width.toFloat()
                        layer.previewHeight = layer.previewBitmap.height.toFloat()
                        layer.scale = (layer.displayWidth * widthFraction / layer.previewWidth).toDouble()
                        layer.padding = (layer.padding / layer.scale).toInt()
                        layer.matrix.reset()
                        if (layer.posX != -1 && layer.posY != -1) {
                            val scale = layer.scale.toFloat()
                            layer.matrix.postScale(scale, scale)
                            layer.matrix.postTranslate(layer.posX.toFloat(), layer.posY.toFloat())
                        } else if (uriString.contains(Bb.c("", ""))) {
                            layer.matrix.postTranslate(layer.displayWidth - layer.previewWidth, 0.0f)
                            val scale = layer.scale.toFloat()
                            layer.matrix.postScale(scale, scale, layer.displayWidth.toFloat(), 0.0f)
                        } else {
                            try {
                                val range = abs(layer.displayWidth - layer.previewWidth * layer.scale).toInt()
                                val randomX = Random().nextInt(range)
                                val scale = layer.scale.toFloat()
                                layer.matrix.postScale(scale, scale)
                                layer.matrix.postTranslate(
                                    randomX.toFloat(),
                                    (layer.displayHeight / 4.0f - layer.previewHeight * layer.scale / 2.0).toFloat()
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                val builder = StringBuilder()
                                builder.append(Bb.c("", ""))
                                builder.append(layer.displayWidth)
                                builder.append(Bb.c("", ""))
                                StringBuilderUtils.appendWithSuffix(builder, layer.previewWidth, "", "")
                                LogUtils.log(
                                    tag,
                                    builder.append(layer.previewHeight)
                                        .append(Bb.c("", "")).append(widthFraction)
                                        .toString()
                                )
                            }
                        }
                        val srcPoints: FloatArray = layer.srcPoints
                        val oldWidth = srcPoints[2] - srcPoints[0]
                        val oldHeight = srcPoints[5] - srcPoints[1]
                        val margin = layer.padding + layer.strokeWidth
                        val bothMargins = (margin * 2).toFloat()
                        val boxWidth = layer.previewWidth + bothMargins
                        val boxHeight = layer.previewHeight + bothMargins
                        val boxStart = -margin.toFloat()
                        srcPoints[0] = boxStart
                        srcPoints[1] = boxStart
                        val boxRight = boxStart + boxWidth
                        srcPoints[2] = boxRight
                        srcPoints[3] = boxStart
                        srcPoints[4] = boxRight
                        val boxBottom = boxStart + boxHeight
                        srcPoints[5] = boxBottom
                        srcPoints[6] = boxStart
                        srcPoints[7] = boxBottom
                        srcPoints[8] = boxWidth / 2.0f + boxStart
                        srcPoints[9] = boxHeight / 2.0f + boxStart
                        if (oldWidth != 0.0f && oldHeight != 0.0f) {
                            layer.matrix.preTranslate((oldWidth - boxWidth) / 2.0f, (oldHeight - boxHeight) / 2.0f)
                        }
                        layer.matrix.mapPoints(layer.points, srcPoints)
                        layer.notifyStateChanged(2, layer.stateListener)
                        items.add(layer)
                        continue
                    }
                    LogUtils.log(tag, Bb.c("", ""))
                }
            }
        }
    }

    /**
     * Replaces every TextLayer with one for each template text that is not null or empty. Each
     * layout is measured at its natural single-line width, scaled so its width matches the
     * template box, and translated so its centre lands on the box's left/top point. The template's
     * alignment and colour are applied last.
     */
    fun loadTexts(width: Int, height: Int, left: Float, top: Float) {
        items.removeIf { it is TextLayer }
        val info = template ?: return
        val texts = info.texts ?: return
        val nonEmptyTexts = ArrayList<TextItem?>()
        for (item in texts) {
            val text = item?.text
            if (text != null && text.length != 0) {
                nonEmptyTexts.add(item)
            }
        }
        for (textItem in nonEmptyTexts) {
            val layer = TextLayer()
            layer.templateMode = true
            val text = textItem!!.text
            layer.text = text
            layer.originalText = text
            if (!TextUtils.isEmpty(text)) {
                // Text case on the fresh layer: 1 restores the original text, 2 upper-cases it, 3
                // capitalises only the first character, and 4 lower-cases it, all in the default
                // locale.
                when (layer.textCase) {
                    1 -> layer.text = layer.originalText
                    2 -> layer.text = layer.text.uppercase(Locale.getDefault())
                    3 -> {
                        if (layer.text.length == 1) {
                            layer.text = layer.text.uppercase(Locale.getDefault())
                        } else if (layer.text.length > 1) {
                            layer.text = layer.text.substring(0, 1).uppercase(Locale.getDefault()) +
                                layer.text.substring(1)
                        }
                    }
                    4 -> layer.text = layer.text.lowercase(Locale.getDefault())
                }
                if (layer.needsTransform) {
                    layer.transformText()
                }
            }
            layer.setDisplayWidth(width)
            layer.displayHeight = height
            layer.boxHeight = height
            // sizeMode 2 gives the layer a 5 dp padding in the layout block below.
            layer.sizeMode = 2
            if (!layer.templateMode) {
                layer.textOffset = layer.computeTextOffset()
            }

            layer.alignment = Layout.Alignment.valueOf(Layout.Alignment.ALIGN_CENTER.toString())
            val defaultFont = Bb.c("", "")
            layer.typeface = FontLoader.load(layer.context, defaultFont)
            if (layer.typeface == null) {
                Bb.c("", "")
            }
            layer.initTextPaint()
            layer.initStrokePaint()
            layer.initShadowPaint()
            layer.matrix.reset()
            val textMatrix = layer.textMatrix
            textMatrix.reset()
            val layout = layer.layout
            if (layout != null) {
                if (!layer.templateMode) {
                    textMatrix.postTranslate(0.0f, (layer.boxHeight - layout.height) / 2.0f)
                    layer.matrix.postTranslate(
                        (layer.boxWidth - layer.layout.width) / 2.0f,
                        (layer.boxHeight - layer.layout.height) / 2.0f
                    )
                }
                if (layer.sizeMode == 1) {
                    layer.textOffset = layer.computeTextOffset()
                    layer.padding = 0
                } else if (layer.sizeMode == 2) {
                    layer.padding = DisplayUtils.dp2px(layer.context, 5.0f)
                }
                layer.updateBounds(true)
                layer.borderLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, layer.context.resources.displayMetrics)
                layer.interpolator = DecelerateInterpolator(1.5f)
                AccelerateInterpolator(8.0f)
            }
            // A font path is looked up inside the package cache directory first and is otherwise
            // passed to FontLoader as given.
            if (!TextUtils.isEmpty(textItem.font)) {
                if (FileUtils.exists(cloudPackageCacheDir + textItem.font)) {
                    layer.applyTypeface(FontLoader.load(context, cloudPackageCacheDir + textItem.font))
                    val fontPath = cloudPackageCacheDir + textItem.font
                    layer.applyTypeface(FontLoader.load(layer.context, fontPath))
                } else {
                    layer.applyTypeface(FontLoader.load(context, textItem.font))
                    layer.applyTypeface(FontLoader.load(layer.context, textItem.font))
                }
            }
            // The left/top percentages give the point the layout is centred on. The box width and
            // height are percentages, both multiplied by the content width.
            val floatWidth = width.toFloat()
            val scaledLeft = textItem.left * floatWidth
            val hundredPercent = 100f
            val centerX = scaledLeft / hundredPercent + left
            val centerY = height * textItem.top / hundredPercent + top
            val boxWidth = textItem.width * floatWidth / hundredPercent
            val boxHeight = floatWidth * textItem.height / hundredPercent
            // Fixed width: scale = boxWidth / layoutWidth, e.g. 300 / 150 = 2, and scaledHeight =
            // boxHeight / scale (100 / 2 = 50), so the height reaches the box height after
            // postScale. The other branch first subtracts the two 5 dp paddings from the measured
            // width.
            if (textItem.fixedWidth) {
                val shownText = layer.text
                val paint = layer.textPaint
                layer.layoutWidth = StaticLayout(
                    shownText, paint, Math.ceil(layer.measureText(paint, shownText).toDouble()).toInt(),
                    layer.alignment, 1.0f, 0.0f, true
                ).width
                val scale = boxWidth / layer.layoutWidth
                layer.scaledHeight = boxHeight / scale
                layer.rebuildLayout(false)
                val textLeft = centerX - layer.layout.width / 2.0f
                val textTop = centerY - layer.layout.height / 2.0f
                layer.translate(textLeft, textTop)
                layer.textMatrix.postTranslate(0.0f, textTop)
                layer.postScale(scale, centerX, centerY)
            } else {
                val shownText = layer.text
                val paint = layer.textPaint
                val scale = boxWidth / (StaticLayout(
                    shownText, paint, Math.round(layer.measureText(paint, shownText)),
                    layer.alignment, 1.0f, 0.0f, true
                ).width.toFloat() - DisplayUtils.dp2px(layer.context, 5.0f) * 2)
                layer.scaledHeight = boxHeight / scale
                layer.rebuildLayout(true)
                val textLeft = centerX - layer.layout.width / 2.0f
                val textTop = centerY - layer.layout.height / 2.0f
                layer.translate(textLeft, textTop)
                layer.textMatrix.postTranslate(0.0f, textTop)
                layer.postScale(scale, centerX, centerY)
            }
            // Layout.Alignment.valueOf needs an exact constant name such as ALIGN_CENTER and
            // throws IllegalArgumentException otherwise, as Color.parseColor does for a malformed
            // colour; neither is caught in this method.
            if (!TextUtils.isEmpty(textItem.alignment)) {
                val alignment = Layout.Alignment.valueOf(textItem.alignment!!)
                if (layer.alignment != alignment) {
                    layer.alignment = alignment
                    layer.rebuildLayout(false)
                }
            }
            if (!TextUtils.isEmpty(textItem.color)) {
                val parseColor = Color.parseColor(textItem.color)
                // The shader is cleared first because a shader on the paint would override the
                // plain colour.
                layer.textPaint.shader = null
                if (layer.textColor != parseColor) {
                    layer.textColor = parseColor
                    layer.textPaint.color = parseColor
                }
            }
            LogUtils.log(TextLayer.TAG, Bb.c("", ""))

            if (layer.sizeMode != 1 && !layer.templateMode) {
                val textWidth = Math.ceil(layer.measureText(layer.textPaint, layer.text).toDouble()).toInt()
                if (layer.layoutWidth > textWidth) {
                    layer.layoutWidth = textWidth
                    layer.layout = StaticLayout(
                        layer.text, layer.textPaint,
                        layer.layoutWidth,
                        layer.alignment, layer.lineSpacing, 0.0f, true
                    )
                    layer.strokeLayout = StaticLayout(
                        layer.text,
                        layer.strokePaint,
                        layer.layoutWidth,
                        layer.alignment,
                        layer.lineSpacing,
                        0.0f, true
                    )
                    StaticLayout(
                        layer.text, layer.shadowPaint,
                        layer.layoutWidth,
                        layer.alignment, layer.lineSpacing, 0.0f, true
                    )
                    layer.updateBounds(true)
                }
            }
            items.add(layer)
        }
    }

    /**
     * Renders the composition onto an export canvas of any size, in the same layer order as
     * onDraw, using the centred crop of mapToCanvasMatrix. It returns 263 when a needed bitmap
     * (bottom layer, main bitmap or top layer) is not valid, possibly after part of the picture
     * was drawn, and 0 once everything is drawn.
     */
    fun drawForSave(canvas: Canvas): Int {
        val matrix = userMatrix
        val imageMatrix = mapToCanvasMatrix(canvas, matrix)
        canvas.drawFilter = this.drawFilter
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height

        // The bottom layer is skipped when the template has none or profileName matches the Bb.c
        // name. A cached bitmap that is missing or not the canvas size is recycled and loaded
        // again.
        if (!TextUtils.isEmpty(template?.bottomLayerPath) && !TextUtils.equals(profileName, Bb.c("", ""))) {
            if (!BitmapUtils.isValid(bottomLayerBitmap) || (bottomLayerBitmap!!.width != canvasWidth || bottomLayerBitmap!!.height != canvasHeight)) {
                bottomLayerBitmap?.recycle()
                bottomLayerBitmap = TemplateImageLoader().loadBitmap(
                    context,
                    template?.bottomLayerPath,
                    template?.imageMode
                )
            }

            if (!BitmapUtils.isValid(bottomLayerBitmap)) {
                return 263
            }

            // The bottom layer is drawn at the origin without a matrix, so it must match the
            // canvas size for the composition to line up.
            canvas.drawBitmap(bottomLayerBitmap!!, 0.0f, 0.0f, this.bitmapPaint)
        }

        if (items.isNotEmpty()) {
            // Same scale and offsets as mapToCanvasMatrix, handed to layers that draw themselves.
            val viewScale = (viewWidth.toFloat() / viewHeight.toFloat())
            val canvasScale = (canvasWidth.toFloat() / canvasHeight.toFloat())

            val scale: Float
            val tx: Float
            val ty: Float
            if (canvasScale > viewScale) {
                scale = canvasWidth.toFloat() / viewWidth
                tx = 0.0f
                ty = -(canvasWidth.toFloat() / viewScale - canvasHeight) / 2
            } else {
                scale = canvasHeight.toFloat() / viewHeight
                tx = -(viewScale * canvasHeight.toFloat() - canvasWidth) / 2
                ty = 0.0f
            }

            for (item in items) {
                if (item is PortraitLayer) {
                    item.drawForSave(canvas, scale, tx, ty)
                }
            }
        }

        val info = template
        if (info == null || !info.hideMainImage) {
            if (!BitmapUtils.isValid(currentBitmap)) {
                return 263
            }
            // The border is drawn in mask space. maskScale is pre-applied to userMatrix before
            // mapping to the canvas, and style 6 is shifted left by the border width, as on
            // screen.
            if (borderStyle != 0) {
                val borderMatrix = Matrix(matrix)
                borderMatrix.preScale(maskScale, maskScale)
                val borderCanvasMatrix = mapToCanvasMatrix(canvas, borderMatrix)
                canvas.save()
                canvas.concat(borderCanvasMatrix)
                if (borderStyle == 6) {
                    canvas.translate(-borderWidth, 0.0f)
                }
                borderPathInner.draw(canvas)
                borderPathOuter.draw(canvas)
                // The gradient goes into a layer painted with maskPaint (SRC_IN), so it shows only
                // on border pixels. setBounds is not called here, so the drawable keeps the bounds
                // onDraw last gave it.
                if (gradientDrawable != null) {
                    val gradientLayer = canvas.saveLayer(
                        0.0f, 0.0f, bitmapWidth.toFloat() / maskScale,
                        bitmapHeight / maskScale, maskPaint
                    )
                    gradientDrawable!!.draw(canvas)
                    canvas.restoreToCount(gradientLayer)
                }
                canvas.restore()
            }

            // The main picture goes over its border, mapped from the on-screen userMatrix.
            canvas.drawBitmap(currentBitmap!!, imageMatrix, bitmapPaint)
        }

        val viewScale = (viewWidth.toFloat() / viewHeight.toFloat())
        val canvasScale = (canvasWidth.toFloat() / canvasHeight.toFloat())

        val scale: Float
        val tx: Float
        val ty: Float
        if (canvasScale > viewScale) {
            scale = canvasWidth.toFloat() / viewWidth
            tx = 0.0f
            ty = -(canvasWidth.toFloat() / viewScale - canvasHeight) / 2
        } else {
            scale = canvasHeight.toFloat() / viewHeight
            tx = -(viewScale * canvasHeight.toFloat() - canvasWidth) / 2
            ty = 0.0f
        }

        // Stickers use the same offsets as portraits but are drawn above the main picture.
        for (next in items) {
            if (next is StickerLayer) {
                next.drawForSave(canvas, scale, tx, ty)
            }
        }

        if (!TextUtils.isEmpty(template?.topLayerPath) && !TextUtils.equals(profileName, Bb.c("", ""))) {
            if (!BitmapUtils.isValid(topLayerBitmap) || (topLayerBitmap!!.width != canvasWidth || topLayerBitmap!!.height != canvasHeight)) {
                topLayerBitmap?.recycle()
                topLayerBitmap = TemplateImageLoader().loadBitmap(
                    context,
                    template?.topLayerPath,
                    template?.imageMode
                )
            }

            if (!BitmapUtils.isValid(topLayerBitmap)) {
                return 263
            }

            canvas.drawBitmap(topLayerBitmap!!, 0.0f, 0.0f, null)
        }

        // Decorations and texts are drawn last, above the top layer image.
        if (!items.isEmpty()) {
            for (item in items) {
                if (item is DecorationLayer || item is TextLayer) {
                    item.drawForSave(canvas, scale, tx, ty)
                }
            }
        }

        return 0
    }

    /**
     * True only when the index is set and getSelectedItem accepts that layer, which excludes
     * portraits.
     */
    fun hasSelectedItem(): Boolean {
        return this.selectedIndex != -1 && getSelectedItem() != null
    }

    /** Puts template [item] (its pack by name) on the editor over [bitmap]; [matte] is the cut-out person. */
    suspend fun applyTemplate(bitmap: Bitmap?, matte: Bitmap?, item: PhotoFilterItem, original: Bitmap?) {
        val info = TemplateInfo()
        info.name = item.name ?: ""
        setTemplate(bitmap, matte, info, original)
    }

    /**
     * Loads a template over a new cartoon result and an optional segmentation. An invalid cartoon
     * bitmap returns at once with nothing changed. The view must already have a size for the
     * template images and layers to load; otherwise the layer images are recycled and cleared, and
     * only the bitmaps, name and placement values are kept.
     */
    suspend fun setTemplate(cartoonBitmap: Bitmap?, segmentBitmap: Bitmap?, info: TemplateInfo, original: Bitmap?) {
        if (!BitmapUtils.isValid(cartoonBitmap)) {
            return
        }
        cloudPackageCacheDir = TemplateCache.getPackageDir(context, info.name)
        profileName = info.name
        originalBitmap = original
        bitmapCartoon = null
        segBitmap = null
        // When processing is requested, whatever it leaves in bitmapCartoon and segBitmap is used;
        // each one still invalid afterwards falls back to the bitmap passed in.
        if (info.needsProcessing) {
            try {
                CartoonProcessor.process(context, cartoonBitmap, segmentBitmap, CartoonResultCallback(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!BitmapUtils.isValid(bitmapCartoon)) {
            bitmapCartoon = cartoonBitmap
        }
        if (!BitmapUtils.isValid(segBitmap)) {
            segBitmap = segmentBitmap
        }
        // Drawing the cartoon through SRC_IN onto the segmentation keeps cartoon pixels only where
        // the segmentation has alpha. This writes into segBitmap in place, which a Canvas only
        // allows on a mutable bitmap.
        if (BitmapUtils.isValid(segBitmap)) {
            val canvas = Canvas(segBitmap!!)
            canvas.drawBitmap(bitmapCartoon!!, 0.0f, 0.0f, maskPaint)
            currentBitmap = segBitmap
        } else {
            currentBitmap = bitmapCartoon
            segBitmap = cartoonBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        }
        val previous = template
        // The current placement is kept when the border style is unchanged, or otherwise when the
        // offsets and zoom all equal the previous ones.
        val keepMatrix = if (previous != null && previous.borderStyle == info.borderStyle) {
            true
        } else {
            offsetY == info.offsetY && offsetX == info.offsetX && zoom == info.zoom
        }
        offsetY = info.offsetY
        offsetX = info.offsetX
        zoom = info.zoom
        template = info
        // Old layers release their resources before the list is emptied; new layers are built
        // below only for a measured view and a template other than Original.
        for (item in items) {
            item.release()
        }
        items.clear()
        val tag = TAG
        LogUtils.log(tag, "" + info.name + "!")
        if (viewWidth > 0 && viewHeight > 0) {
            var needsWatermark = true
            if (TextUtils.equals(info.name, "Original")) {
                needsWatermark = false
            } else {
                // Any exception or out-of-memory error while loading ends the setup with whatever
                // layers were added so far; out of memory also clears Glide's memory cache.
                try {
                    bottomLayerBitmap?.recycle()
                    topLayerBitmap?.recycle()
                    loadTemplateImages()
                    if (!BitmapUtils.isValid(bottomLayerBitmap)) {
                        LogUtils.log(tag, Bb.c("", ""))
                    } else {
                        // The content size comes from the bottom layer image, and bgRect is only
                        // recomputed when that size changes.
                        val oldWidth = contentWidth
                        val oldHeight = contentHeight
                        contentWidth = bottomLayerBitmap!!.width.toFloat()
                        contentHeight = bottomLayerBitmap!!.height.toFloat()
                        if (oldWidth != contentWidth || oldHeight != contentHeight) {
                            updateBgRect()
                        }
                        borderStyle = template?.borderStyle ?: 0
                        if (borderStyle != 0) {
                            buildBorder(keepMatrix)
                        }
                        // Letterboxes the content into the view. For a 1080x1920 view and
                        // 1000x1000 content the content is wider, so fitHeight = ceil(1080 * 1000
                        // / 1000) = 1080, with left 0 and top (1920 - 1080) / 2 = 420.
                        var fitWidth = viewWidth
                        var fitHeight = viewHeight
                        val contentW = contentWidth
                        if (contentW > 0.0f) {
                            val contentH = contentHeight
                            if (contentH > 0.0f) {
                                if (contentW / contentH > fitWidth.toFloat() / fitHeight) {
                                    fitHeight = ceil(fitWidth * contentH / contentW).toInt()
                                } else {
                                    fitWidth = ceil(fitHeight * contentW / contentH).toInt()
                                }
                            }
                        }
                        val left = (viewWidth - fitWidth) / 2.0f
                        val top = (viewHeight - fitHeight) / 2.0f
                        loadPortraits(fitWidth, fitHeight, left, top)
                        loadStickers(fitWidth, fitHeight, left, top)
                        loadDecorations(fitWidth, fitHeight, left, top)
                        loadTexts(fitWidth, fitHeight, left, top)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    System.gc()
                    Glide.get(context).clearMemory()
                }
            }
            // needWatermark ends up false only for the template named Original, even if loading
            // failed above.
            needWatermark = needsWatermark
            // With a border, buildBorder has already called applyBitmap on the cropped source.
            if (info.borderStyle == 0) {
                applyBitmap(currentBitmap, false)
            }
            postInvalidate()
            return
        }
        bottomLayerBitmap?.recycle()
        topLayerBitmap?.recycle()
        bottomLayerBitmap = null
        topLayerBitmap = null
    }

    /**
     * Fits contentWidth x contentHeight into the view by the smaller of the two scales and centres
     * it, storing the result in bgRect and baseMatrix. Example: 1000x1000 content in a 1080x1920
     * view gives fitScale 1.08 and a bgRect of 0, 420, 1080, 1500 before the inset.
     */
    fun updateBgRect() {
        val contentW = contentWidth
        if (!(contentW <= 0.0f)) {
            val contentH = contentHeight
            if (!(contentH <= 0.0f)) {
                val heightScale = viewHeight / contentH
                val widthScale = viewWidth / contentW
                val fitScale = min(heightScale, widthScale)
                val rect = this.bgRect
                if (heightScale > widthScale) {
                    rect.set(
                        0.0f,
                        viewHeight / 2.0f - contentHeight * fitScale / 2f,
                        viewWidth.toFloat(),
                        contentHeight * fitScale / 2f + viewHeight / 2.0f
                    )
                } else {
                    rect.set(
                        viewWidth / 2.0f - contentWidth * fitScale / 2f,
                        0.0f,
                        contentWidth * fitScale / 2f + viewWidth / 2.0f,
                        viewHeight.toFloat()
                    )
                }
                // bgRect grows by half a pixel on every side; baseMatrix below is computed from
                // the unpadded size.
                rect.inset(-0.5f, -0.5f)
                val matrix = baseMatrix
                matrix.reset()
                matrix.postScale(fitScale, fitScale)
                matrix.postTranslate(
                    viewWidth / 2.0f - contentWidth * fitScale / 2f,
                    viewHeight / 2.0f - contentHeight * fitScale / 2f
                )
                // The watermark is scaled to 102 dp wide, centred horizontally and aligned to the
                // bottom of bgRect; its source rect is filled only once.
                if (BitmapUtils.isValid(this.watermarkBitmap)) {
                    val watermark = this.watermarkBitmap!!
                    if (watermarkSrcRect.isEmpty) {
                        watermarkSrcRect.set(0.0f, 0.0f, watermark.width.toFloat(), watermark.height.toFloat())
                    }
                    val watermarkWidth = DisplayUtils.dp2px(context, 102.0f).toFloat()
                    val watermarkScale = watermarkWidth / watermark.width
                    watermarkMatrix.reset()
                    watermarkMatrix.setScale(watermarkScale, watermarkScale)
                    val centerX = (viewWidth / 2).toFloat()
                    val watermarkLeft = centerX - watermark.width / 2 * watermarkScale
                    watermarkMatrix.postTranslate(watermarkLeft, rect.bottom - watermark.height * watermarkScale - 0.0f)
                    watermarkMatrix.mapRect(watermarkDestRect, watermarkSrcRect)
                }
            }
        }
    }

    /**
     * Paints in this order: bottom layer, portraits, border and main picture, stickers, top layer,
     * decorations and texts, then the selected layer's frame and handles, the watermark, and the
     * corner mask. Only layers that are both visible and ready are drawn.
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawFilter = this.drawFilter
        val hasBottomLayer = BitmapUtils.isValid(bottomLayerBitmap)
        val matrix = this.baseMatrix
        if (hasBottomLayer && !TextUtils.equals(profileName, Bb.c("", ""))) {
            canvas.drawBitmap(this.bottomLayerBitmap!!, matrix, this.bitmapPaint)
        }
        val rect = this.bgRect
        for (item in items) {
            if (item.visible && item.ready && item is PortraitLayer) {
                // clipRect is never undone within this method, so once a portrait or the main
                // picture has been drawn, everything after it, handles and watermark included, is
                // limited to bgRect.
                canvas.clipRect(rect)
                item.draw(canvas)
            }
        }
        val info = template
        if (info == null || !info.hideMainImage) {
            val imageMatrix = this.userMatrix
            if (BitmapUtils.isValid(currentBitmap)) {
                canvas.clipRect(rect)
                if (borderStyle != 0) {
                    // The border gets its own layer, so the gradient's SRC_IN pass blends only
                    // with the border paths and not with the layers below.
                    val count = canvas.saveLayer(0.0f, 0.0f, width.toFloat(), height.toFloat(), null)
                    canvas.concat(imageMatrix)
                    canvas.scale(this.maskScale, this.maskScale)
                    if (borderStyle == 6) {
                        canvas.translate(-borderWidth, 0.0f)
                    }
                    borderPathInner.draw(canvas)
                    borderPathOuter.draw(canvas)
                    if (gradientDrawable != null) {
                        val gradientLayer = canvas.saveLayer(
                            0.0f, 0.0f, bitmapWidth.toFloat() / maskScale,
                            bitmapHeight / maskScale, maskPaint
                        )
                        gradientDrawable!!.setBounds(
                            0, 0, (bitmapWidth.toFloat() / maskScale).toInt(),
                            (bitmapHeight / maskScale).toInt()
                        )
                        gradientDrawable!!.draw(canvas)
                        canvas.restoreToCount(gradientLayer)
                    }
                    canvas.restoreToCount(count)
                }
                canvas.drawBitmap(this.currentBitmap!!, imageMatrix, this.bitmapPaint)
            } else if (BitmapUtils.isValid(bitmapCartoon)) {
                canvas.drawBitmap(bitmapCartoon!!, imageMatrix, null)
            }
        }
        for (item in items) {
            if (item.visible && item.ready && item is StickerLayer) {
                item.draw(canvas)
            }
        }
        if (BitmapUtils.isValid(topLayerBitmap) && !TextUtils.equals(profileName, Bb.c("", ""))) {
            canvas.drawBitmap(this.topLayerBitmap!!, Matrix(matrix), this.bitmapPaint)
        }
        for (item in items) {
            if (item.visible && item.ready && (item is DecorationLayer || item is TextLayer)) {
                item.draw(canvas)
            }
        }
        val selectedItem = getSelectedItem()
        // Handles are drawn only for editable layers: delete at the frame's top-left corner
        // (points 0 and 1) and scale at its bottom-right (points 4 and 5). Their rects are saved
        // for the next touch.
        if (selectedItem != null && selectedItem.editable) {
            selectedItem.drawFrame(canvas)
            if (BitmapUtils.isValid(this.deleteHandleBitmap)) {
                val handle = this.deleteHandleBitmap!!
                val handleRect = this.deleteHandleRect
                handleRect.setEmpty()
                val handleLeft = selectedItem.points[0] - handle.width / 2.0f
                val handleTop = selectedItem.points[1] - handle.height / 2.0f
                canvas.drawBitmap(handle, handleLeft, handleTop, null)
                handleRect.set(handleLeft, handleTop, handle.width + handleLeft, handle.height + handleTop)
            }
            if (BitmapUtils.isValid(this.scaleHandleBitmap)) {
                val handle = this.scaleHandleBitmap!!
                val handleRect = this.scaleHandleRect
                handleRect.setEmpty()
                val handleLeft = selectedItem.points[4] - handle.width / 2.0f
                val handleTop = selectedItem.points[5] - handle.height / 2.0f
                canvas.drawBitmap(handle, handleLeft, handleTop, null)
                handleRect.set(handleLeft, handleTop, handle.width + handleLeft, handle.height + handleTop)
            }
        }
        if (BitmapUtils.isValid(this.watermarkBitmap) && this.showWatermark) {
            canvas.drawBitmap(this.watermarkBitmap!!, this.watermarkMatrix, this.bitmapPaint)
        }

        // The DIFFERENCE clip paints maskColor outside the rounded bgRect; when the earlier
        // clipRect is still active, that leaves only the corners of bgRect outside the 20 dp
        // rounding.
        this.clipRect.set(rect)
        canvas.save()
        this.clipPath.reset()
        clipPath.addRoundRect(this.clipRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW)
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        canvas.drawColor(this.maskColor)
        canvas.restore()
    }

    /**
     * Takes the full size from both measure specs whatever their mode, so the view fills what its
     * parent offers.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * bgRect is refreshed before resetMatrix because template offsets are percentages of bgRect.
     * Layers are rebuilt for the new size only when a template is set and the content size is
     * known. The build order here differs from setTemplate, which changes the hit-test order of
     * overlapping layers.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        updateBgRect()
        resetMatrix()
        if (template != null) {
            val contentW = contentWidth
            if (contentW > 0.0f) {
                val contentH = contentHeight
                if (contentH > 0.0f) {
                    var fitWidth = viewWidth
                    var fitHeight = viewHeight
                    if (contentW > 0.0f && contentH > 0.0f) {
                        if (contentW / contentH > fitWidth.toFloat() / fitHeight) {
                            fitHeight = ceil(fitWidth * contentH / contentW).toInt()
                        } else {
                            fitWidth = ceil(fitHeight * contentW / contentH).toInt()
                        }
                    }
                    val left = (viewWidth - fitWidth) / 2.0f
                    val top = (viewHeight - fitHeight) / 2.0f
                    loadStickers(fitWidth, fitHeight, left, top)
                    loadDecorations(fitWidth, fitHeight, left, top)
                    loadPortraits(fitWidth, fitHeight, left, top)
                    loadTexts(fitWidth, fitHeight, left, top)
                }
            }
        }
        invalidate()
    }

    /**
     * Handles touches itself before feeding the detectors. ACTION_DOWN checks the watermark, then
     * the selected layer's scale and delete handles, then hit-tests the layers. ACTION_MOVE
     * rotates and scales through the scale handle or drags the selected layer. The method returns
     * true whenever the multi-touch handler exists.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (touchEnabled && isEnabled) {
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val touchX = motionEvent.x
                    val touchY = motionEvent.y

                    // Returning false from ACTION_DOWN ends the gesture, so the view gets no
                    // further events until the next down, and the detectors do not see this one.
                    if (showWatermark && watermarkDestRect.contains(touchX, touchY)) {
                        val listener = mViewActionListener
                        if (listener != null) {
                            listener.onWatermarkClick()
                            return false
                        }
                    }

                    if (hasSelectedItem()) {
                        val selectedItem = getSelectedItem()!!
                        if (scaleHandleRect.contains(motionEvent.x, motionEvent.y)) {
                            val rightEdgeCenter = PointF(
                                (selectedItem.points[2] + selectedItem.points[4]) / 2.0f,
                                (selectedItem.points[3] + selectedItem.points[5]) / 2.0f
                            )
                            GeometryUtils.normalize(
                                PointF(
                                    rightEdgeCenter.x - selectedItem.points[8],
                                    selectedItem.points[9] - rightEdgeCenter.y
                                )
                            )
                            val touchPoint = PointF(motionEvent.x, motionEvent.y)
                            this.scaleHandleDownPoint = touchPoint
                            // lastDistance 0 makes the first move only record the distance, and
                            // previousAngle is the starting angle that rotation deltas are
                            // measured from.
                            this.lastDistance = 0.0f
                            this.previousAngle = GeometryUtils.getAngle(touchPoint, selectedItem.getCenter())
                            return true
                        }
                        // Delete removes and releases the layer and clears the selection; the
                        // layer type is recomputed from the border style.
                        if (deleteHandleRect.contains(motionEvent.x, motionEvent.y)) {
                            if (items.size >= 1) {
                                items.remove(selectedItem)
                                selectedIndex = -1
                                selectedItem.release()
                                if (!RenderFlags.fixedLayerType) {
                                    useSoftwareLayer = this.borderStyle == 4
                                }
                                invalidate()
                            }
                            return false
                        }
                    }

                    getSelectedItem()
                    val hitX = motionEvent.x
                    val hitY = motionEvent.y
                    // Walks from the last item down, so the most recently added layer under the
                    // finger wins. A null entry stops the search and keeps the previous selection,
                    // and a miss clears it. Other layers' selected flags are not touched.
                    var index = items.size - 1
                    var found = false
                    var missing = false
                    while (index >= 0) {
                        val item = items.getOrNull(index)
                        if (item == null) {
                            missing = true
                            break
                        }
                        if (item.contains(hitX, hitY)) {
                            selectedIndex = index
                            item.selected = true
                            touchMode = touchModeDrag
                            System.currentTimeMillis()
                            getSelectedItem()
                            lastTouchPos.set(motionEvent.x, motionEvent.y)
                            found = true
                            break
                        }
                        index--
                    }
                    if (!found) {
                        if (!missing) {
                            selectedIndex = -1
                        }
                        touchMode = 0
                    }
                }
                MotionEvent.ACTION_UP -> this.scaleHandleDownPoint = null
                MotionEvent.ACTION_MOVE -> {
                    if ((lastTouchPos.x != motionEvent.x || lastTouchPos.y != motionEvent.y) && hasSelectedItem()) {
                        val item = getSelectedItem()
                        if (item != null) {
                            val center = item.getCenter()
                            Bb.c("", "")
                            // The scale-handle path runs only for moves without exactly two
                            // pointers; two-finger gestures are left to the detectors.
                            if (this.scaleHandleDownPoint != null && motionEvent.pointerCount != 2) {
                                currentAngle = GeometryUtils.getAngle(
                                    PointF(motionEvent.x.toInt().toFloat(), motionEvent.y.toInt().toFloat()),
                                    center
                                )

                                // Wraps across 0/360: previous 350 and current 10 give a delta of
                                // 340, which is above 300, so it becomes (360 - 340) * -1 = -20.
                                var deltaAngle = previousAngle - currentAngle
                                if (abs(deltaAngle) > 300.0f) {
                                    val sign = -deltaAngle / abs(deltaAngle)
                                    deltaAngle = (360 - abs(deltaAngle)) * sign
                                }

                                // Stickers rotate themselves; any other layer gets its rotation,
                                // its matrix around the centre (points 8 and 9) and its mapped
                                // points updated here.
                                if (item is StickerLayer) {
                                    item.rotate(deltaAngle)
                                    invalidate()
                                } else {
                                    if (deltaAngle != 0.0f) {
                                        item.rotation = (item.rotation + deltaAngle) % 360.0f
                                    } else {
                                        item.rotation = item.rotation % 360.0f
                                    }
                                    item.matrix.postRotate(deltaAngle, item.points[8], item.points[9])
                                    item.matrix.mapPoints(item.points, item.srcPoints)
                                }

                                GeometryUtils.normalize(
                                    PointF(item.points[4] - item.getCenter().x, item.getCenter().y - item.points[5])
                                )
                                previousAngle = currentAngle

                                // Change item scale
                                val dx = motionEvent.x - center.x
                                val dy = motionEvent.y - center.y

                                // Scale follows the change in finger distance from the centre,
                                // e.g. 100 to 120 gives 1.2. Shrinking is refused once the layer's
                                // scaled width or height is below 10.
                                val distance = sqrt(dy * dy + dx * dx)
                                if (this.lastDistance != 0.0f) {
                                    val ratio = distance / this.lastDistance
                                    if (ratio > 1.0f) {
                                        item.postScale(ratio, center.x, center.y)
                                    } else if (item.getScaledWidth() >= 10 && item.getScaledHeight() >= 10) {
                                        item.postScale(distance / this.lastDistance, center.x, center.y)
                                    }
                                }
                                this.lastDistance = distance
                                invalidate()
                            } else if (this.touchMode == touchModeDrag) {
                                if (motionEvent.pointerCount != 2) {
                                    val dx = motionEvent.x - lastTouchPos.x
                                    val dy = motionEvent.y - lastTouchPos.y
                                    if (!item.editable) {
                                        if (item is StickerLayer) {
                                            item.translate(dx, dy)
                                            invalidate()
                                        }
                                    } else {
                                        item.translate(dx, dy)
                                    }
                                    lastTouchPos.set(motionEvent.x, motionEvent.y)
                                    invalidate()
                                }
                            } else {
                                invalidate()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> this.scaleHandleDownPoint = null
            }

            // Both detectors see every event, including ones already handled above, so a selected
            // layer can also get onDrag and onScale calls from the same gesture.
            touchGestureDetector!!.onTouchEvent(motionEvent)
            val handled: Boolean
            if (multiTouchDetector != null) {
                multiTouchDetector.onTouchEvent(motionEvent)
                handled = true
            } else {
                handled = false
            }
            if (handled) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
            return handled
        }
        return false
    }

    /**
     * Makes bitmap the main picture. For a borderless template of type 7 it is cropped to its
     * non-transparent bounds; otherwise it is copied to a mutable ARGB_8888 bitmap. The placement
     * is reset unless the size is unchanged or keepMatrix is set. Returns false for an invalid
     * input or result or on out of memory, without updating imageScale.
     */
    fun applyBitmap(bitmap0: Bitmap?, keepMatrix: Boolean): Boolean {
        var bitmap = bitmap0
        if (!BitmapUtils.isValid(bitmap)) {
            return false
        }

        try {
            val info = template
            if (borderStyle == 0 && info != null && info.type == 7) {
                val cutRect = BitmapUtils.getAlphaBounds(bitmap!!)
                if (BitmapUtils.isValidCropRect(cutRect, bitmap.width, bitmap.height)) {
                    bitmap = BitmapUtils.cropBitmap(bitmap, cutRect!!)
                }
            } else {
                bitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            }

            currentBitmap = bitmap
            val oldWidth = bitmapWidth
            val oldHeight = bitmapHeight
            if (!BitmapUtils.isValid(bitmap)) {
                return false
            }

            bitmapWidth = currentBitmap!!.width
            bitmapHeight = currentBitmap!!.height
            imageRect.set(
                0.0f,
                0.0f,
                bitmapWidth.toFloat(),
                bitmapHeight.toFloat()
            )

            if (!BitmapUtils.isValid(watermarkBitmap)) {
                watermarkBitmap = BitmapUtils.decodeResource(context.resources, R.drawable.ic_watermark)
            }

            // Type 7 templates always reset the placement, even when it would otherwise be kept.
            if ((oldWidth == bitmapWidth && oldHeight == bitmapHeight) || keepMatrix) {
                val latestInfo = template
                if (latestInfo != null && latestInfo.type == 7) {
                    resetMatrix()
                }
            } else {
                resetMatrix()
            }

            // For the profile named by Bb.c the content area is the bitmap itself, so bgRect
            // follows the bitmap's size.
            if (TextUtils.equals(profileName, Bb.c("", ""))) {
                contentWidth = bitmapWidth.toFloat()
                contentHeight = bitmapHeight.toFloat()
                updateBgRect()
                postInvalidate()
            }
        } catch (e: OutOfMemoryError) {
            System.gc()
            LogUtils.log(TAG, Bb.c("", ""))
            return false
        }

        // imageScale and minScale become the bitmap's fit scale in the view, which is the base for
        // onScale's limits; a zero view size gives 0.
        imageScale = min(
            viewWidth * 1.0f / bitmapWidth,
            viewHeight * 1.0f / bitmapHeight
        )
        minScale = imageScale
        return true
    }

    /**
     * Places currentBitmap from the template: the view-fit scale times a zoom factor or a default
     * 0.7, then offsets as percentages of bgRect or centring, then an extra 1.01 zoom around the
     * view centre. Nothing happens without a valid currentBitmap.
     */
    fun resetMatrix() {
        if (!BitmapUtils.isValid(currentBitmap)) {
            return
        }
        bitmapWidth = currentBitmap!!.width
        bitmapHeight = currentBitmap!!.height
        var scale = min(
            viewHeight.toFloat() / bitmapHeight,
            viewWidth.toFloat() / bitmapWidth
        )
        val deltaZoom = zoom - offsetX
        val finalZoom = deltaZoom / 100f

        // The factor is used only strictly between 0 and 2. Outside that range the scale is cut to
        // 0.7, except for the profile named by Bb.c, which keeps the plain fit.
        if (!(finalZoom > 0.0f) || !(finalZoom < 2.0f)) {
            if (!TextUtils.equals(profileName, Bb.c("", ""))) {
                val standardZoom = 0.7f
                scale *= standardZoom
            }
        } else {
            scale *= finalZoom
        }

        val viewCenterX = viewWidth / 2.0f
        val scaledWidth = bitmapWidth * scale
        val bitmapCenterOffsetY = viewHeight / 2.0f - bitmapHeight * scale / 2.0f
        val rectWidth = bgRect.width()
        val rectHeight = bgRect.height()

        // A non-zero offset is measured from the left edge of a centred bgRect as a percentage of
        // its width, e.g. a 1080-wide view and bgRect with offsetX 25 give x = 0 + 270; zero
        // centres the scaled bitmap.
        val viewCenterDeltaX = this.offsetX
        val finalX = if (viewCenterDeltaX != 0.0f) {
            (viewWidth - rectWidth) / 2.0f + viewCenterDeltaX * rectWidth / 100f
        } else {
            viewCenterX - scaledWidth / 2.0f
        }

        val viewCenterDeltaY = this.offsetY
        val finalY = if (viewCenterDeltaY != 0.0f) {
            (viewHeight - rectHeight) / 2.0f + viewCenterDeltaY * rectHeight / 100f
        } else {
            bitmapCenterOffsetY
        }

        fitMatrix.reset()
        fitMatrix.postScale(scale, scale)
        fitMatrix.postTranslate(finalX, finalY)
        userMatrix.set(fitMatrix)
        userMatrix.postScale(
            1.01f,
            1.01f,
            viewWidth / 2.0f,
            viewHeight / 2.0f
        )
        // minScale is set back to imageScale, which resetMatrix itself does not change.
        minScale = imageScale
    }

    fun updateWatermark() {
        setMDrawWatermark(needWatermark)
    }

    /**
     * Sets sourceBitmap to currentBitmap cropped to its non-transparent bounds, using cropBitmap
     * for type 7 and cropToSticker otherwise. When no valid crop is found the whole bitmap is
     * used, and the case is logged and reported to CrashReporter.
     */
    fun updateSourceBitmap() {
        val area = BitmapUtils.getAlphaBounds(currentBitmap)
        if (BitmapUtils.isValidCropRect(area, currentBitmap?.width ?: 0, currentBitmap?.height ?: 0)) {
            this.sourceBitmap = if (template?.type == 7) {
                BitmapUtils.cropBitmap(currentBitmap!!, area!!)
            } else {
                BitmapUtils.cropToSticker(currentBitmap!!, area!!)
            }
            return
        }
        this.sourceBitmap = currentBitmap
        LogUtils.log(
            TAG,
            "saveToSticker noAlpha area = $area, bitmap w&h = " + currentBitmap?.width + " * " + currentBitmap?.height
        )
        CrashReporter.report(IllegalArgumentException(Bb.c("", "")))
    }

    /**
     * Converts the template multiple to pixels: style 1 doubles it and style 4 adds 10, then dp =
     * multiple / 100 * 25 + 0.5. Example: 40 with style 1 becomes 80, giving 20.5 dp; with style 4
     * it becomes 50, giving 13 dp. Style 6 keeps its path widths.
     */
    fun setBorderWidth(multiple: Int) {
        var multiple = multiple
        if (borderStyle == 1) {
            multiple *= 2
        }
        if (borderStyle == 4) {
            multiple += 10
        }
        borderWidth = DisplayUtils.dp2px(context, (multiple / 100.0f) * 25 + 0.5f).toFloat()
        if (borderStyle != 6) {
            borderPathOuter.setWidth(borderWidth)
            borderPathInner.setWidth(borderWidth)
        }
    }

    fun setCloudPackageCacheDir(dir: String) {
        this.cloudPackageCacheDir = dir
    }

    fun setImageScale(scale: Float) {
        this.imageScale = scale
    }

    fun setMBitmapCartoon(bitmap: Bitmap?) {
        this.bitmapCartoon = bitmap
    }

    fun setMNeedWatermark(value: Boolean) {
        this.needWatermark = value
    }

    fun setMSegBitmap(bitmap: Bitmap?) {
        this.segBitmap = bitmap
    }

    fun setViewActionListener(viewActionListener: ViewActionListener?) {
        this.mViewActionListener = viewActionListener
    }

    /**
     * Loads the bottom and top layer images for the current template. With scaleToView they are
     * scaled to the view size through reused TemplateImageLoader instances; otherwise they are
     * decoded straight from the file paths. decodeFile yields null for an unreadable file, any
     * Throwable including out of memory is printed and stored as null, and an empty path leaves
     * that field as it was.
     */
    fun loadTemplateImages() {
        val info = template
        val bottomLayerPath = info?.bottomLayerPath
        val topLayerPath = info?.topLayerPath
        if (info != null && info.scaleToView) {
            if (this.bottomLayerLoader == null) {
                this.bottomLayerLoader = TemplateImageLoader()
            }
            this.bottomLayerBitmap = this.bottomLayerLoader?.loadScaledBitmap(
                context, viewWidth, viewHeight, bottomLayerPath,
                template?.imageMode
            )

            if (this.topLayerLoader == null) {
                this.topLayerLoader = TemplateImageLoader()
            }

            this.topLayerBitmap = this.topLayerLoader?.loadScaledBitmap(
                context, viewWidth, viewHeight, topLayerPath,
                template?.imageMode
            )
        } else {
            if (!TextUtils.isEmpty(bottomLayerPath)) {
                this.bottomLayerBitmap = try {
                    BitmapFactory.decodeFile(bottomLayerPath)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }

            if (!TextUtils.isEmpty(topLayerPath)) {
                topLayerBitmap = try {
                    BitmapFactory.decodeFile(topLayerPath)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * Lets the host react to a tap on the shown watermark; it is only called when a listener has
     * been set.
     */
    interface ViewActionListener {
        fun onWatermarkClick()
    }

    /**
     * Listener for the multi-touch handler with no overrides, so it keeps SimpleListener's
     * behaviour.
     */
    inner class ViewGestureListener : MultiTouchGestureDetector.SimpleListener()

    companion object {
        @JvmField
        val TAG: String = Bb.c("", "")
    }

    /** Fits the background to the view again and redraws (after a size or template change). */
    fun refresh() {
        // Neither the picture's matrix nor the layers are rebuilt here.
        updateBgRect()
        invalidate()
    }

    /** Shows a new result bitmap; keepMatrix keeps the current placement. */
    fun updateResultBitmap(bitmap: Bitmap?, keepMatrix: Boolean): Boolean {
        // The same rules as applyBitmap hold, including the mutable copy, the type 7 crop and the
        // false result on failure.
        return applyBitmap(bitmap, keepMatrix)
    }

    /** Builds the template's border again (keepMatrix: keep the picture's placement). */
    fun applyTemplateLayout(keepMatrix: Boolean) {
        buildBorder(keepMatrix)
    }

    /** Lays the template's layers out over a content area of width x height at (left, top). */
    fun layoutContent(width: Int, height: Int, left: Float, top: Float) {
        // Same build order as setTemplate, so texts are hit-tested first and portraits last.
        loadPortraits(width, height, left, top)
        loadStickers(width, height, left, top)
        loadDecorations(width, height, left, top)
        loadTexts(width, height, left, top)
    }
}
