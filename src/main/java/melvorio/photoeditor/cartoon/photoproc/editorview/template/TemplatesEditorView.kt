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

class TemplatesEditorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), OnTouchGestureListener {

    private var bitmapHeight = 0
    @JvmField var contentWidth = 0f
    @JvmField var contentHeight = 0f
    private var needWatermark = false
    @JvmField var template: TemplateInfo? = null
    @JvmField var bitmapCartoon: Bitmap? = null
    private var originalBitmap: Bitmap? = null
    private var currentBitmap: Bitmap? = null
    @JvmField var segBitmap: Bitmap? = null
    private var shiftX = 0f
    private var shiftY = 0f
    private var zoom = 0f
    private var frontBitmap: Bitmap? = null
    private var backBitmap: Bitmap? = null
    private var mainImageBuilder: TemplateImageLoader? = null
    private var maskImageBuilder: TemplateImageLoader? = null
    private var watermarkBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null
    private var lastTouchPoint: PointF? = null
    private var alphaBitmap: Bitmap? = null
    private var useSoftwareLayer = false
    private var gradientColors: IntArray? = null
    private var touchMode = 0
    private var gradientDrawable: GradientDrawable? = null
    private var currentAngle = 0f
    private var previousAngle = 0f
    @JvmField var borderStyle = 0
    private var mViewActionListener: ViewActionListener? = null
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0
    private var bitmapWidth = 0
    private var borderWidth = 5.0f
    private val bgRect = RectF()
    private val drawFilter = PaintFlagsDrawFilter(0, 3)
    private val baseMatrix = Matrix()
    private val fitMatrix = Matrix()
    private val userMatrix = Matrix()
    private val imageRect = RectF()
    private var imageScale = 1.0f
    private var minScale = 1.0f
    private val borderPathOuter = BorderPath()
    private val borderPathInner = BorderPath()
    private var bitmapScale = 1.0f
    private val watermarkSrcRect = RectF()
    private val watermarkDestRect = RectF()
    private val watermarkMatrix = Matrix()
    @JvmField val items: MutableList<EditorLayer> = Collections.synchronizedList(ArrayList<EditorLayer>())
    private var selectedIndex = -1
    private var lastDistance = 1.0f
    private val primaryPointer = 1
    private val lastTouchPos = PointF(-1.0f, -1.0f)
    private var cloudPackageCacheDir = ""
    private val rotateHandleRect = RectF()
    private val scaleHandleRect = RectF()
    private val cornerRadius: Float = DisplayUtils.dp2px(context, 20.0f).toFloat()
    private val clipRect = RectF()
    private val clipPath = Path()
    private val maskColor = Color.parseColor(Bb.c("", ""))
    private var showWatermark = AppFlags.watermarkEnabled
    private val touchEnabled = true
    private val touchGestureDetector: TouchGestureDetector? = TouchGestureDetector(context, EditorGestureListener(this))
    private val scaleDetector: GestureHandler? = GestureHandlerFactory.create(context, this, ViewGestureListener())
    private val maskPaint = Paint(3)
    private val rotateHandleBitmap: Bitmap? = BitmapUtils.loadBitmap(context, R.drawable.ic_handle_delete)
    private val scaleHandleBitmap: Bitmap? = BitmapUtils.loadBitmap(context, R.drawable.ic_handle_scale)
    private val bitmapPaint = Paint(3)
    var profileName: String = Bb.c("", "")

    init {
        Matrix()
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        updateWatermark()
    }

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

    private fun setMDrawWatermark(value: Boolean) {
        showWatermark = if (AppFlags.watermarkEnabled || needWatermark) {
            !BillingManager.isPro() && !AppFlags.watermarkRemoved
        } else {
            false
        }
        invalidate()
    }

    override fun onGestureStart() {}

    override fun onDrag(motionEvent: MotionEvent, f: Float, f2: Float) {
        if (hasSelectedItem()) {
            if (motionEvent.pointerCount == 1) {
                return
            }
            val item = getSelectedItem()
            if (item != null && !item.editable) {
                if (item is StickerLayer) {
                    item.translate(f, f2)
                    invalidate()
                }
                return
            }
            item?.translate(f, f2)
        } else {
            userMatrix.postTranslate(f, f2)
        }
    }

    override fun onScale(motionEvent: MotionEvent, f: Float, f2: Float, f3: Float) {
        if (motionEvent.pointerCount == 1) {
            return
        }
        if (hasSelectedItem()) {
            val item = getSelectedItem()
            if (item != null && !item.editable) {
                if (item is StickerLayer) {
                    item.postScale(f, f2, f3)
                    invalidate()
                }
                return
            }
            item?.postScale(f, f2, f3)
        } else {
            val f4 = imageScale * f
            val f5 = minScale
            if (!(f4 < 0.3f * f5) && !(f4 > f5 * 5)) {
                imageScale = f4
                userMatrix.postScale(f, f, f2, f3)
            }
        }
    }

    // Maps a view-space matrix onto a canvas of a different size, keeping the view's aspect ratio centered
    fun mapToCanvasMatrix(canvas: Canvas, matrix: Matrix): Matrix {
        val matrix2 = Matrix(matrix)
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val viewW = viewWidth.toFloat()
        val viewH = viewHeight.toFloat()
        val viewScale = viewW / viewH
        val scale: Float
        val ty: Float
        val tx: Float
        if (width / height > viewScale) {
            scale = width / viewW
            ty = -(width / viewScale - height) / 2
            tx = 0.0f
        } else {
            scale = height / viewH
            tx = -(height * viewScale - width) / 2
            ty = 0.0f
        }
        matrix2.postScale(scale, scale, 0.0f, 0.0f)
        matrix2.postTranslate(tx, ty)
        return matrix2
    }

    override fun onGestureEnd(motionEvent: MotionEvent) {}

    fun buildBorder(keepMatrix: Boolean) {
        updateSourceBitmap()
        val oVar = TAG
        if (!BitmapUtils.isValid(sourceBitmap)) {
            LogUtils.log(oVar, Bb.c("", ""))
            return
        }
        var bitmap = this.sourceBitmap!!
        var i3 = (1024.0f / bitmap.width * bitmap.height).toInt()
        val config = Bitmap.Config.ALPHA_8
        var i = 1024
        this.alphaBitmap = BitmapUtils.createBitmap(1024, i3, config)
        run createMask@{
            if (!BitmapUtils.isValid(this.alphaBitmap)) {
                System.gc()
                if (1024 < i3) {
                    i = (512.0f / i3 * 1024).toInt()
                    i3 = 512
                }
                this.alphaBitmap = BitmapUtils.createBitmap(i, i3, config)
                if (!BitmapUtils.isValid(this.alphaBitmap)) {
                    LogUtils.log(oVar, Bb.c("", ""))
                    System.gc()
                    return@createMask
                }
            }
            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            if (!BitmapUtils.isValid(copy)) {
                LogUtils.log(oVar, Bb.c("", ""))
                System.gc()
            } else {
                var a2 = BitmapUtils.toMaskBitmap(copy)
                if (BitmapUtils.isValid(copy)) {
                    val processor = FilterProcessor(context)
                    val filter = AlphaFilter()
                    processor.filter = filter
                    val renderer = processor.renderer
                    renderer.runOnDraw(RendererTask(1, renderer, filter))
                    a2 = processor.applyFilter(copy)
                } else {
                    updateSourceBitmap()
                }
                if (a2 != null) {
                    bitmap = a2
                }
                val canvas = Canvas(this.alphaBitmap!!)
                val paint = Paint(1)
                canvas.drawColor(-1)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(0, 0, i, i3), paint)
                this.bitmapScale = bitmap.width.toFloat() / this.alphaBitmap!!.width
                if (!BitmapUtils.isValid(this.alphaBitmap)) {
                    LogUtils.log(oVar, Bb.c("", ""))
                    System.gc()
                }
            }
        }
        if (!BitmapUtils.isValid(this.alphaBitmap)) {
            LogUtils.log(oVar, Bb.c("", ""))
            return
        }
        applyBitmap(this.sourceBitmap, keepMatrix)
        this.useSoftwareLayer = false
        val f2: Float
        val f: Float
        val wl3: Boolean
        when (this.borderStyle) {
            2, 3 -> {
                f2 = 50.0f
                f = 0.0f
                wl3 = false
            }
            4 -> {
                f2 = 2.0f
                this.useSoftwareLayer = true
                f = 0.0f
                wl3 = false
            }
            5 -> {
                f2 = 2.0f
                f = 40.0f
                wl3 = false
            }
            7 -> {
                f2 = 8.0f
                f = 0.0f
                wl3 = true
            }
            else -> {
                f2 = 0.0f
                f = 0.0f
                wl3 = false
            }
        }
        val pTVar = this.borderPathOuter
        pTVar.rewind()
        val pTVar2 = this.borderPathInner
        pTVar2.rewind()
        if (this.borderStyle != 0) {
            CvaUtils.INSTANCE.getPath(
                this.alphaBitmap!!,
                f2,
                f,
                wl3,
                this.borderPathOuter,
                this.borderPathInner
            )
            when (this.borderStyle) {
                1, 3 -> pTVar.configureWithWidth(this.borderWidth, 6, -65536)
                2 -> pTVar.configureWithWidth(this.borderWidth, 9, -65536)
                4 -> pTVar.configureWithWidth(this.borderWidth, 7, -65536)
                5 -> {
                    pTVar.configureWithWidth(this.borderWidth, 6, -65536)
                    pTVar2.configureWithWidth(this.borderWidth, 6, -65536)
                }
                6 -> pTVar.configureWithWidth(0.0f, 10, -65536)
                7 -> pTVar.configureWithWidth(this.borderWidth, 10, -65536)
            }
            setBorderWidth(template!!.borderWidth)
            val dBVar = template!!
            this.gradientColors = dBVar.borderColors
            this.gradientDrawable = null
            val iArr = this.gradientColors!!
            if (iArr.size > 1) {
                if (dBVar.borderColorMode == 1) {
                    val colors = this.gradientColors
                    this.gradientDrawable = if (colors != null && colors.isNotEmpty()) {
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    } else {
                        null
                    }
                } else {
                    pTVar2.setColor2(this.gradientColors!![0])
                    pTVar.setColor2(this.gradientColors!![1])
                }
            } else {
                pTVar.setColor2(this.gradientColors!![0])
            }
        }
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

    fun getImageSizeForSaving(): Point {
        val dBVar = template
        val point = TemplateImageLoader().getImageSize(
            context, dBVar?.bottomLayerPath,
            dBVar?.imageMode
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

    fun loadStickers(width: Int, height: Int, f: Float, f1: Float) {
        items.removeIf { it is StickerLayer }
        val dBVar = template ?: return
        val list = dBVar.stickers ?: return
        for (os in list) {
            if (!TextUtils.isEmpty(os.path)) {
                val gb = StickerLayer()
                gb.setDisplayWidth(width)
                gb.displayHeight = height
                gb.sourceBitmap = when {
                    os.useOriginal -> originalBitmap
                    BitmapUtils.isValid(currentBitmap) -> currentBitmap
                    else -> bitmapCartoon
                }
                gb.editable = false
                val uri = UriUtils.parse(cloudPackageCacheDir + os.path)
                if (uri != null) {
                    val c1 = os.left
                    val f2 = 100f
                    gb.posX = (width * c1 / f2 + f).toInt()
                    gb.posY = (height * os.top / f2 + f1).toInt()
                    var f3 = (os.right - c1) / f2
                    gb.uri = uri
                    uri.encodedPath
                    gb.previewBitmap = UriBitmapLoader.load(gb.context, gb.uri)
                    val tag = StickerLayer.TAG
                    if (BitmapUtils.isValid(gb.previewBitmap)) {
                        val matrix = gb.sourceMatrix
                        matrix.reset()
                        val s = gb.uri.toString()
                        if (f3 == 0f) {
                            f3 = if (s.contains(Bb.c("", ""))) {
                                0.43f
                            } else if (s.contains(Bb.c("", ""))) {
                                0.35f
                            } else {
                                0.13f
                            }
                        }
                        gb.previewWidth = gb.previewBitmap.width.toFloat()
                        gb.previewHeight = gb.previewBitmap.height.toFloat()
                        gb.scale = (gb.displayWidth * f3 / gb.previewWidth).toDouble()
                        val d = gb.scale
                        gb.padding = (gb.padding / d).toInt()
                        gb.matrix.reset()
                        if (gb.posX != -1 && gb.posY != -1) {
                            val f4 = gb.scale.toFloat()
                            gb.matrix.postScale(f4, f4)
                            gb.matrix.postTranslate(gb.posX.toFloat(), gb.posY.toFloat())
                        } else if (s.contains(Bb.c("", ""))) {
                            gb.matrix.postTranslate(gb.displayWidth - gb.previewWidth, 0.0f)
                            val f4 = gb.scale.toFloat()
                            gb.matrix.postScale(f4, f4, gb.displayWidth.toFloat(), 0.0f)
                        } else {
                            try {
                                val i1 = abs(gb.displayWidth - gb.previewWidth * gb.scale).toInt()
                                val nextInt = Random().nextInt(i1)
                                val f4 = gb.scale.toFloat()
                                gb.matrix.postScale(f4, f4)
                                gb.matrix.postTranslate(
                                    nextInt.toFloat(),
                                    (gb.displayHeight / 4.0f - gb.previewHeight * gb.scale / 2.0).toFloat()
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                val builder = StringBuilder()
                                builder.append(Bb.c("", ""))
                                builder.append(gb.displayWidth)
                                builder.append(Bb.c("", ""))
                                StringBuilderUtils.appendWithSuffix(builder, gb.previewWidth, "", "")
                                LogUtils.log(
                                    tag,
                                    builder.append(gb.previewHeight)
                                        .append(Bb.c("", "")).append(f3)
                                        .toString()
                                )
                            }
                        }
                        val fArr = gb.srcPoints
                        val width2 = fArr[2] - fArr[0]
                        val abs = fArr[5] - fArr[1]
                        val f6 = gb.previewWidth
                        val i1 = gb.padding + gb.strokeWidth
                        val f7 = (i1 * 2).toFloat()
                        val f8 = f6 + f7
                        val f9 = gb.previewHeight + f7
                        val f10 = -i1.toFloat()
                        fArr[0] = f10
                        fArr[1] = f10
                        val f11 = f10 + f8
                        fArr[2] = f11
                        fArr[3] = f10
                        fArr[4] = f11
                        val f12 = f10 + f9
                        fArr[5] = f12
                        fArr[6] = f10
                        fArr[7] = f12
                        fArr[8] = f8 / 2.0f + f10
                        fArr[9] = f9 / 2.0f + f10
                        if (width2 != 0.0f && abs != 0.0f) {
                            gb.matrix.preTranslate((width2 - f8) / 2.0f, (abs - f9) / 2.0f)
                        }
                        gb.matrix.mapPoints(gb.points, fArr)
                        val previewW = gb.previewBitmap.width
                        val sourceW = gb.sourceBitmap.width
                        val previewH = gb.previewBitmap.height
                        val sourceH = gb.sourceBitmap.height
                        val rect = gb.sourceRect
                        rect.set(0.0f, 0.0f, gb.sourceBitmap.width.toFloat(), gb.sourceBitmap.height.toFloat())
                        val max = Math.max(previewW * 1.0f / sourceW, previewH * 1.0f / sourceH)
                        matrix.postScale(max, max)
                        matrix.mapRect(gb.mappedSourceRect, rect)
                        gb.updateSourceShader()
                        gb.notifyStateChanged(2, gb.stateListener)
                        items.add(gb)
                        continue
                    }
                    LogUtils.log(tag, Bb.c("", ""))
                }
            }
        }
    }

    fun loadPortraits(width: Int, height: Int, f: Float, f1: Float) {
        items.removeIf { it is PortraitLayer }
        if (template!!.portraits.size > 0) {
            for (mtg in template!!.portraits) {
                if (mtg != null) {
                    val sX0 = PortraitLayer()
                    sX0.setDisplayWidth(width)
                    sX0.displayHeight = height
                    val f2 = height.toFloat()
                    val i1 = ((mtg.bottom - mtg.top) * f2 / 100.0f).toInt()
                    val f3 = width.toFloat()
                    val i2 = ((mtg.right - mtg.left) * f3 / 100.0f).toInt()
                    val bitmap = if (mtg.useOriginal) originalBitmap else currentBitmap
                    var matted: Bitmap? = try {
                        if (BitmapUtils.isValid(bitmap)) {
                            val mask = Bitmap.createBitmap(bitmap!!.width, bitmap.height, Bitmap.Config.ALPHA_8)
                            if (PortraitMatting.process(MelvoRioApplication.getAppContext(), bitmap, mask) == 0 &&
                                BitmapUtils.isValid(mask)
                            ) {
                                val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(result)
                                canvas.drawBitmap(mask, 0.0f, 0.0f, null)
                                val mode = PorterDuff.Mode.SRC_IN
                                canvas.drawColor(-1, mode)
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
                        if (BitmapUtils.isValid(matted) && mtg.useOriginal) {
                            val source = matted!!
                            var i3 = source.width * i1 / i2
                            val sourceWidth = source.width
                            val i4: Int
                            val i5: Int
                            if (i3 > source.height) {
                                i5 = source.height * i2 / i1
                                i4 = (sourceWidth - i5) / 2
                                i3 = source.height
                            } else {
                                i5 = sourceWidth
                                i4 = 0
                            }
                            matted = Bitmap.createBitmap(source, i4, 0, i5, i3)
                        }
                    }
                    if (BitmapUtils.isValid(matted)) {
                        val c2 = mtg.left
                        val f4 = 100f
                        sX0.posX = (f3 * c2 / f4 + f).toInt()
                        sX0.posY = (f2 * mtg.top / f4 + f1).toInt()
                        sX0.effect = mtg.effect
                        var f5 = (mtg.right - c2) / f4
                        sX0.portraitBitmap = matted
                        if (BitmapUtils.isValid(matted)) {
                            if (f5 == 0f) {
                                f5 = 1.0f
                            }
                            sX0.bitmapWidth = sX0.portraitBitmap.width.toFloat()
                            sX0.bitmapHeight = sX0.portraitBitmap.height.toFloat()
                            sX0.scale = (sX0.displayWidth * f5 / sX0.bitmapWidth).toDouble()
                            val d = sX0.scale
                            sX0.padding = (sX0.padding / d).toInt()
                            sX0.matrix.reset()
                            val f6 = sX0.scale.toFloat()
                            sX0.matrix.postScale(f6, f6)
                            sX0.matrix.postTranslate(sX0.posX.toFloat(), sX0.posY.toFloat())
                            val fArr = sX0.srcPoints
                            val f7 = fArr[2] - fArr[0]
                            val f8 = fArr[5] - fArr[1]
                            val f9 = sX0.bitmapWidth
                            val i3 = sX0.padding + sX0.strokeWidth
                            val f10 = (i3 * 2).toFloat()
                            val f11 = f9 + f10
                            val f12 = sX0.bitmapHeight + f10
                            val f13 = -i3.toFloat()
                            fArr[0] = f13
                            fArr[1] = f13
                            val f14 = f13 + f11
                            fArr[2] = f14
                            fArr[3] = f13
                            fArr[4] = f14
                            val f15 = f13 + f12
                            fArr[5] = f15
                            fArr[6] = f13
                            fArr[7] = f15
                            fArr[8] = f11 / 2.0f + f13
                            fArr[9] = f12 / 2.0f + f13
                            if (f7 != 0.0f && f8 != 0.0f) {
                                sX0.matrix.preTranslate((f7 - f11) / 2.0f, (f8 - f12) / 2.0f)
                            }
                            sX0.matrix.mapPoints(sX0.points, fArr)
                            sX0.notifyStateChanged(2, sX0.stateListener)
                            items.add(sX0)
                            continue
                        }
                        LogUtils.log(PortraitLayer.TAG, Bb.c("", ""))
                    }
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()
        if (useSoftwareLayer) {
            if (layerType != 1) {
                setLayerType(1, null)
            }
        } else if (layerType != 2) {
            setLayerType(2, null)
        }
    }

    fun loadDecorations(width: Int, height: Int, f: Float, f2: Float) {
        items.removeIf { it is DecorationLayer }
        val dBVar = template ?: return
        val list = dBVar.decorations ?: return
        for (mTG in list) {
            if (!TextUtils.isEmpty(mTG.path)) {
                val iG = DecorationLayer()
                iG.setDisplayWidth(width)
                iG.displayHeight = height
                iG.editable = !mTG.locked
                val f0 = UriUtils.parse(cloudPackageCacheDir + mTG.path)
                if (f0 != null) {
                    val c1 = mTG.left
                    val f100 = 100f
                    iG.posX = (width * c1 / f100 + f).toInt()
                    iG.posY = (height * mTG.top / f100 + f2).toInt()
                    var f3 = (mTG.right - c1) / f100
                    iG.uri = f0
                    f0.encodedPath
                    iG.previewBitmap = UriBitmapLoader.load(iG.context, iG.uri)
                    val tag = DecorationLayer.TAG
                    if (BitmapUtils.isValid(iG.previewBitmap)) {
                        val s1 = iG.uri.toString()
                        if (f3 == 0.0f) {
                            f3 = if (s1.contains(Bb.c("", ""))) {
                                0.43f
                            } else if (s1.contains(Bb.c("", ""))) {
                                0.35f
                            } else {
                                0.13f
                            }
                        }
                        iG.previewWidth = iG.previewBitmap.width.toFloat()
                        iG.previewHeight = iG.previewBitmap.height.toFloat()
                        iG.scale = (iG.displayWidth * f3 / iG.previewWidth).toDouble()
                        val d = iG.scale
                        iG.padding = (iG.padding / d).toInt()
                        iG.matrix.reset()
                        if (iG.posX != -1 && iG.posY != -1) {
                            val f4 = iG.scale.toFloat()
                            iG.matrix.postScale(f4, f4)
                            iG.matrix.postTranslate(iG.posX.toFloat(), iG.posY.toFloat())
                        } else if (s1.contains(Bb.c("", ""))) {
                            iG.matrix.postTranslate(iG.displayWidth - iG.previewWidth, 0.0f)
                            val f4 = iG.scale.toFloat()
                            iG.matrix.postScale(f4, f4, iG.displayWidth.toFloat(), 0.0f)
                        } else {
                            try {
                                val i1 = abs(iG.displayWidth - iG.previewWidth * iG.scale).toInt()
                                val nextInt = Random().nextInt(i1)
                                val f5 = iG.scale.toFloat()
                                iG.matrix.postScale(f5, f5)
                                iG.matrix.postTranslate(
                                    nextInt.toFloat(),
                                    (iG.displayHeight / 4.0f - iG.previewHeight * iG.scale / 2.0).toFloat()
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                val builder = StringBuilder()
                                builder.append(Bb.c("", ""))
                                builder.append(iG.displayWidth)
                                builder.append(Bb.c("", ""))
                                StringBuilderUtils.appendWithSuffix(builder, iG.previewWidth, "", "")
                                LogUtils.log(
                                    tag,
                                    builder.append(iG.previewHeight)
                                        .append(Bb.c("", "")).append(f3)
                                        .toString()
                                )
                            }
                        }
                        val fArr: FloatArray = iG.srcPoints
                        val f6 = fArr[2] - fArr[0]
                        val f7 = fArr[5] - fArr[1]
                        val f8 = iG.previewWidth
                        val i1 = iG.padding + iG.strokeWidth
                        val f9 = (i1 * 2).toFloat()
                        val f10 = f8 + f9
                        val f11 = iG.previewHeight + f9
                        val f12 = -i1.toFloat()
                        fArr[0] = f12
                        fArr[1] = f12
                        val f13 = f12 + f10
                        fArr[2] = f13
                        fArr[3] = f12
                        fArr[4] = f13
                        val f14 = f12 + f11
                        fArr[5] = f14
                        fArr[6] = f12
                        fArr[7] = f14
                        fArr[8] = f10 / 2.0f + f12
                        fArr[9] = f11 / 2.0f + f12
                        if (f6 != 0.0f && f7 != 0.0f) {
                            iG.matrix.preTranslate((f6 - f10) / 2.0f, (f7 - f11) / 2.0f)
                        }
                        iG.matrix.mapPoints(iG.points, fArr)
                        iG.notifyStateChanged(2, iG.stateListener)
                        items.add(iG)
                        continue
                    }
                    LogUtils.log(tag, Bb.c("", ""))
                }
            }
        }
    }

    fun loadTexts(width: Int, height: Int, f: Float, f1: Float) {
        items.removeIf { it is TextLayer }
        val dBVar = template ?: return
        val filterNotNull = dBVar.texts ?: return
        val arrayList = ArrayList<TextItem?>()
        for (obj in filterNotNull) {
            val text = (obj as TextItem?)?.text
            if (text != null && text.length != 0) {
                arrayList.add(obj)
            }
        }
        for (mTG in arrayList) {
            val uH0 = TextLayer()
            uH0.templateMode = true
            val text = mTG!!.text
            uH0.text = text
            uH0.originalText = text
            if (!TextUtils.isEmpty(text)) {
                when (uH0.textCase) {
                    1 -> uH0.text = uH0.originalText
                    2 -> uH0.text = uH0.text.uppercase(Locale.getDefault())
                    3 -> {
                        if (uH0.text.length == 1) {
                            uH0.text = uH0.text.uppercase(Locale.getDefault())
                        } else if (uH0.text.length > 1) {
                            uH0.text = uH0.text.substring(0, 1).uppercase(Locale.getDefault()) +
                                uH0.text.substring(1)
                        }
                    }
                    4 -> uH0.text = uH0.text.lowercase(Locale.getDefault())
                }
                if (uH0.needsTransform) {
                    uH0.transformText()
                }
            }
            uH0.setDisplayWidth(width)
            uH0.displayHeight = height
            uH0.boxHeight = height
            uH0.sizeMode = 2
            if (!uH0.templateMode) {
                uH0.textOffset = uH0.computeTextOffset()
            }

            uH0.alignment = Layout.Alignment.valueOf(Layout.Alignment.ALIGN_CENTER.toString())
            val defaultFont = Bb.c("", "")
            uH0.typeface = FontLoader.load(uH0.context, defaultFont)
            if (uH0.typeface == null) {
                Bb.c("", "")
            }
            uH0.initTextPaint()
            uH0.initStrokePaint()
            uH0.initShadowPaint()
            uH0.matrix.reset()
            val textMatrix = uH0.textMatrix
            textMatrix.reset()
            val layout = uH0.layout
            if (layout != null) {
                if (!uH0.templateMode) {
                    textMatrix.postTranslate(0.0f, (uH0.boxHeight - layout.height) / 2.0f)
                    uH0.matrix.postTranslate(
                        (uH0.boxWidth - uH0.layout.width) / 2.0f,
                        (uH0.boxHeight - uH0.layout.height) / 2.0f
                    )
                }
                if (uH0.sizeMode == 1) {
                    uH0.textOffset = uH0.computeTextOffset()
                    uH0.padding = 0
                } else if (uH0.sizeMode == 2) {
                    uH0.padding = DisplayUtils.dp2px(uH0.context, 5.0f)
                }
                uH0.updateBounds(true)
                uH0.borderLineWidth = TypedValue.applyDimension(1, 0.5f, uH0.context.resources.displayMetrics)
                uH0.interpolator = DecelerateInterpolator(1.5f)
                AccelerateInterpolator(8.0f)
            }
            if (!TextUtils.isEmpty(mTG.font)) {
                if (FileUtils.exists(cloudPackageCacheDir + mTG.font)) {
                    uH0.applyTypeface(FontLoader.load(context, cloudPackageCacheDir + mTG.font))
                    val fontPath = cloudPackageCacheDir + mTG.font
                    uH0.applyTypeface(FontLoader.load(uH0.context, fontPath))
                } else {
                    uH0.applyTypeface(FontLoader.load(context, mTG.font))
                    uH0.applyTypeface(FontLoader.load(uH0.context, mTG.font))
                }
            }
            val f2 = width.toFloat()
            val f3 = mTG.left * f2
            val f4 = 100f
            val f5 = f3 / f4 + f
            val f6 = height * mTG.top / f4 + f1
            val f7 = mTG.width * f2 / f4
            val f8 = f2 * mTG.height / f4
            if (mTG.fixedWidth) {
                val s1 = uH0.text
                val paint = uH0.textPaint
                uH0.layoutWidth = StaticLayout(
                    s1, paint, Math.ceil(uH0.measureText(paint, s1).toDouble()).toInt(),
                    uH0.alignment, 1.0f, 0.0f, true
                ).width
                val f9 = f7 / uH0.layoutWidth
                uH0.scaledHeight = f8 / f9
                uH0.rebuildLayout(false)
                val f10 = f5 - uH0.layout.width / 2.0f
                val f11 = f6 - uH0.layout.height / 2.0f
                uH0.translate(f10, f11)
                uH0.textMatrix.postTranslate(0.0f, f11)
                uH0.postScale(f9, f5, f6)
            } else {
                val s1 = uH0.text
                val paint = uH0.textPaint
                val f9 = f7 / (StaticLayout(
                    s1, paint, Math.round(uH0.measureText(paint, s1)),
                    uH0.alignment, 1.0f, 0.0f, true
                ).width.toFloat() - DisplayUtils.dp2px(uH0.context, 5.0f) * 2)
                uH0.scaledHeight = f8 / f9
                uH0.rebuildLayout(true)
                val f10 = f5 - uH0.layout.width / 2.0f
                val f11 = f6 - uH0.layout.height / 2.0f
                uH0.translate(f10, f11)
                uH0.textMatrix.postTranslate(0.0f, f11)
                uH0.postScale(f9, f5, f6)
            }
            if (!TextUtils.isEmpty(mTG.alignment)) {
                val alignment = Layout.Alignment.valueOf(mTG.alignment!!)
                if (uH0.alignment != alignment) {
                    uH0.alignment = alignment
                    uH0.rebuildLayout(false)
                }
            }
            if (!TextUtils.isEmpty(mTG.color)) {
                val parseColor = Color.parseColor(mTG.color)
                uH0.textPaint.shader = null
                if (uH0.textColor != parseColor) {
                    uH0.textColor = parseColor
                    uH0.textPaint.color = parseColor
                }
            }
            LogUtils.log(TextLayer.TAG, Bb.c("", ""))

            if (uH0.sizeMode != 1 && !uH0.templateMode) {
                val textWidth = Math.ceil(uH0.measureText(uH0.textPaint, uH0.text).toDouble()).toInt()
                if (uH0.layoutWidth > textWidth) {
                    uH0.layoutWidth = textWidth
                    uH0.layout = StaticLayout(
                        uH0.text, uH0.textPaint,
                        uH0.layoutWidth,
                        uH0.alignment, uH0.lineSpacing, 0.0f, true
                    )
                    uH0.strokeLayout = StaticLayout(
                        uH0.text,
                        uH0.strokePaint,
                        uH0.layoutWidth,
                        uH0.alignment,
                        uH0.lineSpacing,
                        0.0f, true
                    )
                    StaticLayout(
                        uH0.text, uH0.shadowPaint,
                        uH0.layoutWidth,
                        uH0.alignment, uH0.lineSpacing, 0.0f, true
                    )
                    uH0.updateBounds(true)
                }
            }
            items.add(uH0)
        }
    }

    fun drawForSave(canvas: Canvas): Int {
        val matrix = userMatrix
        val a = mapToCanvasMatrix(canvas, matrix)
        canvas.drawFilter = this.drawFilter
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height

        if (!TextUtils.isEmpty(template?.bottomLayerPath) && !TextUtils.equals(profileName, Bb.c("", ""))) {
            if (!BitmapUtils.isValid(frontBitmap) || (frontBitmap!!.width != canvasWidth || frontBitmap!!.height != canvasHeight)) {
                frontBitmap?.recycle()
                frontBitmap = TemplateImageLoader().loadBitmap(
                    context,
                    template?.bottomLayerPath,
                    template?.imageMode
                )
            }

            if (!BitmapUtils.isValid(frontBitmap)) {
                return 263
            }

            canvas.drawBitmap(frontBitmap!!, 0.0f, 0.0f, this.bitmapPaint)
        }

        if (items.isNotEmpty()) {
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

            for (i in items) {
                if (i is PortraitLayer) {
                    i.drawForSave(canvas, scale, tx, ty)
                }
            }
        }

        val dBVar = template
        if (dBVar == null || !dBVar.hideMainImage) {
            if (!BitmapUtils.isValid(currentBitmap)) {
                return 263
            }
            if (borderStyle != 0) {
                val numArr = Matrix(matrix)
                numArr.preScale(bitmapScale, bitmapScale)
                val a2 = mapToCanvasMatrix(canvas, numArr)
                canvas.save()
                canvas.concat(a2)
                if (borderStyle == 6) {
                    canvas.translate(-borderWidth, 0.0f)
                }
                borderPathInner.draw(canvas)
                borderPathOuter.draw(canvas)
                if (gradientDrawable != null) {
                    val i = canvas.saveLayer(
                        0.0f, 0.0f, bitmapWidth.toFloat() / bitmapScale,
                        bitmapHeight / bitmapScale, maskPaint
                    )
                    gradientDrawable!!.draw(canvas)
                    canvas.restoreToCount(i)
                }
                canvas.restore()
            }

            canvas.drawBitmap(currentBitmap!!, a, bitmapPaint)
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

        for (next in items) {
            if (next is StickerLayer) {
                next.drawForSave(canvas, scale, tx, ty)
            }
        }

        if (!TextUtils.isEmpty(template?.topLayerPath) && !TextUtils.equals(profileName, Bb.c("", ""))) {
            if (!BitmapUtils.isValid(backBitmap) || (backBitmap!!.width != canvasWidth || backBitmap!!.height != canvasHeight)) {
                backBitmap?.recycle()
                backBitmap = TemplateImageLoader().loadBitmap(
                    context,
                    template?.topLayerPath,
                    template?.imageMode
                )
            }

            if (!BitmapUtils.isValid(backBitmap)) {
                return 263
            }

            canvas.drawBitmap(backBitmap!!, 0.0f, 0.0f, null)
        }

        if (!items.isEmpty()) {
            for (i in items) {
                if (i is DecorationLayer || i is TextLayer) {
                    i.drawForSave(canvas, scale, tx, ty)
                }
            }
        }

        return 0
    }

    fun hasSelectedItem(): Boolean {
        return this.selectedIndex != -1 && getSelectedItem() != null
    }

    /** Puts template [item] (its pack by name) on the editor over [bitmap]; [matte] is the cut-out person. */
    suspend fun applyTemplate(bitmap: Bitmap?, matte: Bitmap?, item: PhotoFilterItem, original: Bitmap?) {
        val info = TemplateInfo()
        info.name = item.name ?: ""
        setTemplate(bitmap, matte, info, original)
    }

    suspend fun setTemplate(cartoonBitmap: Bitmap?, segmentBitmap: Bitmap?, info: TemplateInfo, original: Bitmap?) {
        if (!BitmapUtils.isValid(cartoonBitmap)) {
            return
        }
        cloudPackageCacheDir = TemplateCache.getPackageDir(context, info.name)
        profileName = info.name
        originalBitmap = original
        bitmapCartoon = null
        segBitmap = null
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
        if (BitmapUtils.isValid(segBitmap)) {
            val canvas = Canvas(segBitmap!!)
            canvas.drawBitmap(bitmapCartoon!!, 0.0f, 0.0f, maskPaint)
            currentBitmap = segBitmap
        } else {
            currentBitmap = bitmapCartoon
            segBitmap = cartoonBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        }
        val previous = template
        val keepMatrix = if (previous != null && previous.borderStyle == info.borderStyle) {
            true
        } else {
            !(shiftX == info.offsetY && shiftY == info.offsetX && zoom == info.zoom)
        }
        shiftX = info.offsetY
        shiftY = info.offsetX
        zoom = info.zoom
        template = info
        for (item in items) {
            item.release()
        }
        items.clear()
        val tag = TAG
        LogUtils.log(tag, "" + info.name + "!")
        if (viewWidth > 0 && viewHeight > 0) {
            var z = true
            if (TextUtils.equals(info.name, "Original")) {
                z = false
            } else {
                try {
                    frontBitmap?.recycle()
                    backBitmap?.recycle()
                    loadTemplateImages()
                    if (!BitmapUtils.isValid(frontBitmap)) {
                        LogUtils.log(tag, Bb.c("", ""))
                    } else {
                        val oldWidth = contentWidth
                        val oldHeight = contentHeight
                        contentWidth = frontBitmap!!.width.toFloat()
                        contentHeight = frontBitmap!!.height.toFloat()
                        if (oldWidth != contentWidth || oldHeight != contentHeight) {
                            updateBgRect()
                        }
                        borderStyle = template?.borderStyle ?: 0
                        if (borderStyle != 0) {
                            buildBorder(keepMatrix)
                        }
                        var x = viewWidth
                        var y = viewHeight
                        val f3 = contentWidth
                        if (f3 > 0.0f) {
                            val f4 = contentHeight
                            if (f4 > 0.0f) {
                                if (f3 / f4 > x.toFloat() / y) {
                                    y = ceil(x * f4 / f3).toInt()
                                } else {
                                    x = ceil(y * f3 / f4).toInt()
                                }
                            }
                        }
                        val f4 = (viewWidth - x) / 2.0f
                        val f5 = (viewHeight - y) / 2.0f
                        loadPortraits(x, y, f4, f5)
                        loadStickers(x, y, f4, f5)
                        loadDecorations(x, y, f4, f5)
                        loadTexts(x, y, f4, f5)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    System.gc()
                    Glide.get(context).clearMemory()
                }
            }
            needWatermark = z
            if (info.borderStyle == 0) {
                applyBitmap(currentBitmap, false)
            }
            postInvalidate()
            return
        }
        frontBitmap?.recycle()
        backBitmap?.recycle()
        frontBitmap = null
        backBitmap = null
    }

    fun updateBgRect() {
        val f = contentWidth
        if (!(f <= 0.0f)) {
            val f1 = contentHeight
            if (!(f1 <= 0.0f)) {
                val f2 = viewHeight / f1
                val f3 = viewWidth / f
                val min = min(f2, f3)
                val rect = this.bgRect
                if (f2 > f3) {
                    rect.set(
                        0.0f,
                        viewHeight / 2.0f - contentHeight * min / 2f,
                        viewWidth.toFloat(),
                        contentHeight * min / 2f + viewHeight / 2.0f
                    )
                } else {
                    rect.set(
                        viewWidth / 2.0f - contentWidth * min / 2f,
                        0.0f,
                        contentWidth * min / 2f + viewWidth / 2.0f,
                        viewHeight.toFloat()
                    )
                }
                rect.inset(-0.5f, -0.5f)
                val matrix = baseMatrix
                matrix.reset()
                matrix.postScale(min, min)
                matrix.postTranslate(
                    viewWidth / 2.0f - contentWidth * min / 2f,
                    viewHeight / 2.0f - contentHeight * min / 2f
                )
                if (BitmapUtils.isValid(this.watermarkBitmap)) {
                    val watermark = this.watermarkBitmap!!
                    if (watermarkSrcRect.isEmpty) {
                        watermarkSrcRect.set(0.0f, 0.0f, watermark.width.toFloat(), watermark.height.toFloat())
                    }
                    val f7 = DisplayUtils.dp2px(context, 102.0f).toFloat()
                    val f8 = f7 / watermark.width
                    watermarkMatrix.reset()
                    watermarkMatrix.setScale(f8, f8)
                    val f9 = (viewWidth / 2).toFloat()
                    val f10 = f9 - watermark.width / 2 * f8
                    watermarkMatrix.postTranslate(f10, rect.bottom - watermark.height * f8 - 0.0f)
                    watermarkMatrix.mapRect(watermarkDestRect, watermarkSrcRect)
                }
            }
        }
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawFilter = this.drawFilter
        val xx = BitmapUtils.isValid(frontBitmap)
        val matrix = this.baseMatrix
        if (xx && !TextUtils.equals(profileName, Bb.c("", ""))) {
            canvas.drawBitmap(this.frontBitmap!!, matrix, this.bitmapPaint)
        }
        val rect = this.bgRect
        for (i in items) {
            if (i.visible && i.ready && i is PortraitLayer) {
                canvas.clipRect(rect)
                i.draw(canvas)
            }
        }
        val dBVar = template
        if (dBVar == null || !dBVar.hideMainImage) {
            val m93h = this.userMatrix
            if (BitmapUtils.isValid(currentBitmap)) {
                canvas.clipRect(rect)
                if (borderStyle != 0) {
                    val count = canvas.saveLayer(0.0f, 0.0f, width.toFloat(), height.toFloat(), null)
                    canvas.concat(m93h)
                    val f = this.bitmapScale
                    canvas.scale(f, f)
                    if (borderStyle == 6) {
                        canvas.translate(-borderWidth, 0.0f)
                    }
                    borderPathInner.draw(canvas)
                    borderPathOuter.draw(canvas)
                    if (gradientDrawable != null) {
                        val i2 = canvas.saveLayer(
                            0.0f, 0.0f, bitmapWidth.toFloat() / bitmapScale,
                            bitmapHeight / bitmapScale, maskPaint
                        )
                        gradientDrawable!!.setBounds(
                            0, 0, (bitmapWidth.toFloat() / bitmapScale).toInt(),
                            (bitmapHeight / bitmapScale).toInt()
                        )
                        gradientDrawable!!.draw(canvas)
                        canvas.restoreToCount(i2)
                    }
                    canvas.restoreToCount(count)
                }
                canvas.drawBitmap(this.currentBitmap!!, m93h, this.bitmapPaint)
            } else if (BitmapUtils.isValid(bitmapCartoon)) {
                canvas.drawBitmap(bitmapCartoon!!, m93h, null)
            }
        }
        for (item in items) {
            if (item.visible && item.ready && item is StickerLayer) {
                item.draw(canvas)
            }
        }
        if (BitmapUtils.isValid(backBitmap) && !TextUtils.equals(profileName, Bb.c("", ""))) {
            canvas.drawBitmap(this.backBitmap!!, Matrix(matrix), this.bitmapPaint)
        }
        for (item in items) {
            if (item.visible && item.ready && (item is DecorationLayer || item is TextLayer)) {
                item.draw(canvas)
            }
        }
        val selectedItem = getSelectedItem()
        if (selectedItem != null && selectedItem.editable) {
            selectedItem.drawFrame(canvas)
            if (BitmapUtils.isValid(this.rotateHandleBitmap)) {
                val handle = this.rotateHandleBitmap!!
                val rectF = this.rotateHandleRect
                rectF.setEmpty()
                val f3 = selectedItem.points[0] - handle.width / 2.0f
                val f4 = selectedItem.points[1] - handle.height / 2.0f
                canvas.drawBitmap(handle, f3, f4, null)
                rectF.set(f3, f4, handle.width + f3, handle.height + f4)
            }
            if (BitmapUtils.isValid(this.scaleHandleBitmap)) {
                val handle = this.scaleHandleBitmap!!
                val rectF = this.scaleHandleRect
                rectF.setEmpty()
                val f3 = selectedItem.points[4] - handle.width / 2.0f
                val f4 = selectedItem.points[5] - handle.height / 2.0f
                canvas.drawBitmap(handle, f3, f4, null)
                rectF.set(f3, f4, handle.width + f3, handle.height + f4)
            }
        }
        if (BitmapUtils.isValid(this.watermarkBitmap) && this.showWatermark) {
            canvas.drawBitmap(this.watermarkBitmap!!, this.watermarkMatrix, this.bitmapPaint)
        }

        this.clipRect.set(rect)
        canvas.save()
        this.clipPath.reset()
        val f5 = this.cornerRadius
        clipPath.addRoundRect(this.clipRect, f5, f5, Path.Direction.CW)
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        canvas.drawColor(this.maskColor)
        canvas.restore()
    }

    public override fun onMeasure(i: Int, i2: Int) {
        super.onMeasure(i, i2)
        this.viewWidth = MeasureSpec.getSize(i)
        this.viewHeight = MeasureSpec.getSize(i2)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    public override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onSizeChanged(i, i2, i3, i4)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        updateBgRect()
        resetMatrix()
        if (template != null) {
            val f = contentWidth
            if (f > 0.0f) {
                val f1 = contentHeight
                if (f1 > 0.0f) {
                    var x = viewWidth
                    var y = viewHeight
                    if (f > 0.0f && f1 > 0.0f) {
                        if (f / f1 > x.toFloat() / y) {
                            y = ceil(x * f1 / f).toInt()
                        } else {
                            x = ceil(y * f / f1).toInt()
                        }
                    }
                    val f2 = (viewWidth - x) / 2.0f
                    val f3 = (viewHeight - y) / 2.0f
                    loadStickers(x, y, f2, f3)
                    loadDecorations(x, y, f2, f3)
                    loadPortraits(x, y, f2, f3)
                    loadTexts(x, y, f2, f3)
                }
            }
        }
        invalidate()
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (touchEnabled && isEnabled) {
            val actionMasked = motionEvent.actionMasked
            val pointF = this.lastTouchPos
            val primaryPointer = this.primaryPointer
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val f8 = motionEvent.x
                    val f9 = motionEvent.y

                    if (showWatermark && watermarkDestRect.contains(f8, f9)) {
                        val listener = mViewActionListener
                        if (listener != null) {
                            listener.onWatermarkClick()
                            return false
                        }
                    }

                    if (hasSelectedItem()) {
                        val selectedItem = getSelectedItem()!!
                        if (scaleHandleRect.contains(motionEvent.x, motionEvent.y)) {
                            val pointF2 = PointF(
                                (selectedItem.points[2] + selectedItem.points[4]) / 2.0f,
                                (selectedItem.points[3] + selectedItem.points[5]) / 2.0f
                            )
                            GeometryUtils.normalize(
                                PointF(
                                    pointF2.x - selectedItem.points[8],
                                    selectedItem.points[9] - pointF2.y
                                )
                            )
                            val pointF3 = PointF(motionEvent.x, motionEvent.y)
                            this.lastTouchPoint = pointF3
                            this.lastDistance = 0.0f
                            this.previousAngle = GeometryUtils.getAngle(pointF3, selectedItem.getCenter())
                            return true
                        }
                        if (rotateHandleRect.contains(motionEvent.x, motionEvent.y)) {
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
                    val x1 = motionEvent.x
                    val y1 = motionEvent.y
                    var index = items.size - 1
                    var found = false
                    var missing = false
                    while (index >= 0) {
                        val item = items.getOrNull(index)
                        if (item == null) {
                            missing = true
                            break
                        }
                        if (item.contains(x1, y1)) {
                            selectedIndex = index
                            item.selected = true
                            touchMode = primaryPointer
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
                MotionEvent.ACTION_UP -> this.lastTouchPoint = null
                MotionEvent.ACTION_MOVE -> {
                    if ((pointF.x != motionEvent.x || pointF.y != motionEvent.y) && hasSelectedItem()) {
                        val item = getSelectedItem()
                        if (item != null) {
                            val g = item.getCenter()
                            Bb.c("", "")
                            if (this.lastTouchPoint != null && motionEvent.pointerCount != 2) {
                                currentAngle = GeometryUtils.getAngle(
                                    PointF(motionEvent.x.toInt().toFloat(), motionEvent.y.toInt().toFloat()),
                                    g
                                )

                                var f = previousAngle - currentAngle
                                if (abs(f) > 300.0f) {
                                    val sign = -f / abs(f)
                                    f = (360 - abs(f)) * sign
                                }

                                if (item is StickerLayer) {
                                    item.rotate(f)
                                    invalidate()
                                } else {
                                    if (f != 0.0f) {
                                        item.rotation = (item.rotation + f) % 360.0f
                                    } else {
                                        item.rotation = item.rotation % 360.0f
                                    }
                                    val fArr = item.points
                                    item.matrix.postRotate(f, fArr[8], fArr[9])
                                    item.matrix.mapPoints(item.points, item.srcPoints)
                                }

                                GeometryUtils.normalize(
                                    PointF(item.points[4] - item.getCenter().x, item.getCenter().y - item.points[5])
                                )
                                previousAngle = currentAngle

                                // Change item scale
                                val f3 = motionEvent.x - g.x
                                val f4 = motionEvent.y - g.y

                                val distance = sqrt(f4 * f4 + f3 * f3)
                                val f5 = this.lastDistance
                                if (f5 != 0.0f) {
                                    val ratio = distance / f5
                                    if (ratio > 1.0f) {
                                        item.postScale(ratio, g.x, g.y)
                                    } else if (item.getScaledWidth() >= 10 && item.getScaledHeight() >= 10) {
                                        item.postScale(distance / this.lastDistance, g.x, g.y)
                                    }
                                }
                                this.lastDistance = distance
                                invalidate()
                            } else if (this.touchMode == primaryPointer) {
                                if (motionEvent.pointerCount != 2) {
                                    val f6 = motionEvent.x - pointF.x
                                    val f7 = motionEvent.y - pointF.y
                                    if (!item.editable) {
                                        if (item is StickerLayer) {
                                            item.translate(f6, f7)
                                            invalidate()
                                        }
                                    } else {
                                        item.translate(f6, f7)
                                    }
                                    pointF.set(motionEvent.x, motionEvent.y)
                                    invalidate()
                                }
                            } else {
                                invalidate()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> this.lastTouchPoint = null
            }

            touchGestureDetector!!.onTouchEvent(motionEvent)
            val sc = scaleDetector
            val onTouchEvent: Boolean
            if (sc != null) {
                sc.onTouchEvent(motionEvent)
                onTouchEvent = true
            } else {
                onTouchEvent = false
            }
            if (onTouchEvent) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
            return onTouchEvent
        }
        return false
    }

    fun applyBitmap(bitmap0: Bitmap?, keepMatrix: Boolean): Boolean {
        var bitmap = bitmap0
        if (!BitmapUtils.isValid(bitmap)) {
            return false
        }

        try {
            val dBVar = template
            if (borderStyle == 0 && dBVar != null && dBVar.type == 7) {
                val cutRect = BitmapUtils.getAlphaBounds(bitmap!!)
                if (BitmapUtils.isValidCropRect(cutRect, bitmap.width, bitmap.height)) {
                    bitmap = BitmapUtils.cropBitmap(bitmap, cutRect!!)
                }
            } else {
                bitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            }

            currentBitmap = bitmap
            val originalWidth = bitmapWidth
            val originalHeight = bitmapHeight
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

            if ((originalWidth == bitmapWidth && originalHeight == bitmapHeight) || keepMatrix) {
                val dBVar1 = template
                if (dBVar1 != null && dBVar1.type == 7) {
                    resetMatrix()
                }
            } else {
                resetMatrix()
            }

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

        imageScale = min(
            viewWidth * 1.0f / bitmapWidth,
            viewHeight * 1.0f / bitmapHeight
        )
        minScale = imageScale
        return true
    }

    fun resetMatrix() {
        if (!BitmapUtils.isValid(currentBitmap)) {
            return
        }
        bitmapWidth = currentBitmap!!.width
        bitmapHeight = currentBitmap!!.height
        var f = min(
            viewHeight.toFloat() / bitmapHeight,
            viewWidth.toFloat() / bitmapWidth
        )
        val deltaZoom = zoom - shiftY
        val finalZoom = deltaZoom / 100f

        if (!(finalZoom > 0.0f) || !(finalZoom < 2.0f)) {
            if (!TextUtils.equals(profileName, Bb.c("", ""))) {
                val standardZoom = 0.7f
                f *= standardZoom
            }
        } else {
            f *= finalZoom
        }

        val bitmapCenterPointOffsetX = viewWidth / 2.0f
        val bitmapScaleX = bitmapWidth * f
        val bitmapCenterOffsetY = viewHeight / 2.0f - bitmapHeight * f / 2.0f
        val rectWidth = bgRect.width()
        val rectHeight = bgRect.height()

        val viewCenterDeltaX = this.shiftY
        val finalX = if (viewCenterDeltaX != 0.0f) {
            (viewWidth - rectWidth) / 2.0f + viewCenterDeltaX * rectWidth / 100f
        } else {
            bitmapCenterPointOffsetX - bitmapScaleX / 2.0f
        }

        val viewCenterDeltaY = this.shiftX
        val finalY = if (viewCenterDeltaY != 0.0f) {
            (viewHeight - rectHeight) / 2.0f + viewCenterDeltaY * rectHeight / 100f
        } else {
            bitmapCenterOffsetY
        }

        fitMatrix.reset()
        fitMatrix.postScale(f, f)
        fitMatrix.postTranslate(finalX, finalY)
        userMatrix.set(fitMatrix)
        userMatrix.postScale(
            1.01f,
            1.01f,
            viewWidth / 2.0f,
            viewHeight / 2.0f
        )
        minScale = imageScale
    }

    fun updateWatermark() {
        setMDrawWatermark(needWatermark)
    }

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

    fun setCloudPackageCacheDir(str: String) {
        this.cloudPackageCacheDir = str
    }

    fun setImageScale(f: Float) {
        this.imageScale = f
    }

    fun setMBitmapCartoon(bitmap: Bitmap?) {
        this.bitmapCartoon = bitmap
    }

    fun setMNeedWatermark(z: Boolean) {
        this.needWatermark = z
    }

    fun setMSegBitmap(bitmap: Bitmap?) {
        this.segBitmap = bitmap
    }

    fun setViewActionListener(viewActionListener: ViewActionListener?) {
        this.mViewActionListener = viewActionListener
    }

    fun loadTemplateImages() {
        val dBVar = template
        val bottomLayerPath = dBVar?.bottomLayerPath
        val topLayerPath = dBVar?.topLayerPath
        if (dBVar != null && dBVar.scaleToView) {
            if (this.mainImageBuilder == null) {
                this.mainImageBuilder = TemplateImageLoader()
            }
            var hG = this.mainImageBuilder
            this.frontBitmap = hG?.loadScaledBitmap(
                context, viewWidth, viewHeight, bottomLayerPath,
                template?.imageMode
            )

            if (this.maskImageBuilder == null) {
                this.maskImageBuilder = TemplateImageLoader()
            }

            hG = this.maskImageBuilder
            this.backBitmap = hG?.loadScaledBitmap(
                context, viewWidth, viewHeight, topLayerPath,
                template?.imageMode
            )
        } else {
            if (!TextUtils.isEmpty(bottomLayerPath)) {
                this.frontBitmap = try {
                    BitmapFactory.decodeFile(bottomLayerPath)
                } catch (th: Throwable) {
                    th.printStackTrace()
                    null
                }
            }

            if (!TextUtils.isEmpty(topLayerPath)) {
                backBitmap = try {
                    BitmapFactory.decodeFile(topLayerPath)
                } catch (th2: Throwable) {
                    th2.printStackTrace()
                    null
                }
            }
        }
    }

    interface ViewActionListener {
        fun onWatermarkClick()
    }

    inner class ViewGestureListener : MultiTouchGestureDetector.SimpleListener()

    companion object {
        @JvmField
        val TAG: String = Bb.c("", "")
    }

    /** Fits the background to the view again and redraws (after a size or template change). */
    fun refresh() {
        updateBgRect()
        invalidate()
    }

    /** Shows a new result bitmap; keepMatrix keeps the current placement. */
    fun updateResultBitmap(bitmap: Bitmap?, keepMatrix: Boolean): Boolean {
        return applyBitmap(bitmap, keepMatrix)
    }

    /** Builds the template's border again (keepMatrix: keep the picture's placement). */
    fun applyTemplateLayout(keepMatrix: Boolean) {
        buildBorder(keepMatrix)
    }

    /** Lays the template's layers out over a content area of width x height at (left, top). */
    fun layoutContent(width: Int, height: Int, left: Float, top: Float) {
        loadPortraits(width, height, left, top)
        loadStickers(width, height, left, top)
        loadDecorations(width, height, left, top)
        loadTexts(width, height, left, top)
    }
}
