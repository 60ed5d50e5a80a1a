package melvorio.photoeditor.cartoon.ui.activity

import melvorio.photoeditor.cartoon.photoproc.editorview.DragCompareView
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView
import unnamed.BitmapSaver
import unnamed.EnhanceSaveManager
import unnamed.EventChannel
import unnamed.FilterGLView
import unnamed.FilterSaveManager
import unnamed.ImageAdjustFragment
import unnamed.ImageEnhanceNewFragment
import unnamed.ImageFragment
import unnamed.ImageNeonFragment
import unnamed.OutlineImageFragment
import unnamed.PreviewBitmapCache
import unnamed.ViewEvent

// The editor screen applies the open tool page through the page's picture state, its settings and
// its result maker; these are the names it reads them by.

/** The adjust page's filter view, which draws the result with the page's adjustments. */
val ImageAdjustFragment.adjustParams: FilterGLView?
    get() = filterView

/** Nothing adjusted on the filter view: applying it would leave the picture as it is. */
fun FilterGLView.isDefault(): Boolean = isIdle()

/** The view the adjust result maker draws from. */
var FilterSaveManager.params: FilterGLView?
    get() = filter
    set(value) {
        filter = value
    }

/** The adjust page's picture state. */
val ImageAdjustFragment.editImageState: PreviewBitmapCache
    get() = previewBitmapCache

/** The outline page's picture state. */
val OutlineImageFragment.editImageState: PreviewBitmapCache
    get() = sourceHolder

/** The outline page's editing view, which draws the result. */
val OutlineImageFragment.outlineParams: OutlineEditorView?
    get() = outlineView

/** The change-background page's result maker. */
fun ImageFragment.getEffectProcessor(): BitmapSaver? = getSegmenter()

/** The neon page's result maker. */
fun ImageNeonFragment.getEffectProcessor(): BitmapSaver? = getNeonModel()

/** The enhance page's picture state. */
fun ImageEnhanceNewFragment.requireEditImageState(): PreviewBitmapCache = imageData

/** The enhance page's compare view, which draws the result. */
val ImageEnhanceNewFragment.enhanceParams: DragCompareView?
    get() = compareView

/** The view the enhance result maker draws from. */
var EnhanceSaveManager.params: DragCompareView?
    get() = compareView
    set(value) {
        compareView = value
    }

/** The events a result maker sends while it applies. */
val BitmapSaver.effectInfo: EventChannel<ViewEvent>
    get() = eventFlow

/** Makes and stores the tool's result; [preserve] keeps it as the picture being edited. */
suspend fun BitmapSaver.process(preserve: Boolean) = setSaveMode(preserve)
