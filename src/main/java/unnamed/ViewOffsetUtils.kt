package unnamed

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

object ViewOffsetUtils {

    /**
     * 为视图列表的top margin增加偏移量
     * @param offset 需要增加的高度
     * @param views 关联的视图
     */
    @JvmStatic
    fun addTopMarginToAll(offset: Int, views: List<View?>) {
        if (offset <= 0) return

        views.forEach {
            if (it?.layoutParams is MarginLayoutParams) {
                val params = it.layoutParams as MarginLayoutParams
                params.topMargin += offset
                it.requestLayout()
            }
        }
    }

    /**
     * 为单个视图的top margin增加偏移量
     * @param view 关联的视图
     * @param notchInfo 关联的offset对象
     */
    @JvmStatic
    fun applyTopMargin(view: View?, notchInfo: NotchHelper.NotchInfo?) {
        if (view == null || null == notchInfo) return
        val offset = notchInfo.maxNotchHeight
        if (notchInfo.hasNotch && offset > 0) {
            if (view.layoutParams is MarginLayoutParams) {
                val params = view.layoutParams as MarginLayoutParams
                params.topMargin += offset
                view.requestLayout()
            }
        }
    }

    /**
     * 为指定视图的topPadding增加偏移量
     * @param target 需要设置的视图
     * @param notchInfo 关联的offset对象
     */
    @JvmStatic
    fun applyTopPadding(target: View?, notchInfo: NotchHelper.NotchInfo?) {
        if (target == null || null == notchInfo) return
        val offset = notchInfo.maxNotchHeight
        if (notchInfo.hasNotch && offset > 0) {
            target.setPadding(target.paddingLeft, target.paddingTop + offset, target.paddingRight, target.paddingBottom)
            target.requestLayout()
        }
    }

    /**
     * 为视图列表的top margin增加偏移量
     * @param views 关联的视图
     * @param notchInfo 关联的offset对象
     */
    @JvmStatic
    fun applyTopMarginToList(views: List<View?>?, notchInfo: NotchHelper.NotchInfo?) {
        if (views == null || null == notchInfo) return
        val offset = notchInfo.maxNotchHeight
        if (notchInfo.hasNotch && offset > 0) {
            views.forEach {
                if (it?.layoutParams is MarginLayoutParams) {
                    val params = it.layoutParams as MarginLayoutParams
                    params.topMargin += offset
                    it.requestLayout()
                }
            }
        }
    }


    /** Moves the view below the display notch (its top margin grows by the notch height). */
    @JvmStatic
    fun applyNotchOffset(view: View?, notchInfo: NotchHelper.NotchInfo?) = applyTopMargin(view, notchInfo)

    /** [applyTopMarginToList] under the result page's name. */
    @JvmStatic
    fun applyNotchOffset(views: List<View?>?, notchInfo: NotchHelper.NotchInfo?) = applyTopMarginToList(views, notchInfo)
    /**
     * A list decoration that keeps [space] pixels between neighbouring items, across a horizontal
     * list ([orientation] 0) or down a vertical one.
     */
    operator fun invoke(space: Int, orientation: Int): androidx.recyclerview.widget.RecyclerView.ItemDecoration =
        object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: android.graphics.Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State,
            ) {
                if (parent.getChildAdapterPosition(view) <= 0) return
                if (orientation == 0) outRect.left = space else outRect.top = space
            }
        }

    /** [applyTopMargin] under the names the result and face pages call it by. */
    @JvmStatic
    fun applyInsets(view: View?, notchInfo: NotchHelper.NotchInfo?) = applyTopMargin(view, notchInfo)

    @JvmStatic
    fun applyNotchInfo(view: View?, notchInfo: NotchHelper.NotchInfo?) = applyTopMargin(view, notchInfo)
}
