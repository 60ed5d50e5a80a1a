/*
 * Edits a tone curve for four channels: the user can drag, insert and remove control points inside
 * a padded square, and a smooth curve is drawn through them. onMeasure makes the view square and
 * puts the origin at the bottom-left padded corner. setCurveType chooses one of four point lists
 * and a colour, and initEndpoints seeds two corner points into that list. onTouchEvent edits the
 * active `points` list in view pixels. onDraw converts the points to 0..1, draws a Catmull-Rom
 * spline through them and then reports the normalized points to the listener if pendingNotify is
 * set. setCurveColor changes nothing until the view has been measured, so a channel switch only
 * takes effect after layout.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class ToneCurveView extends View {

    // 常量定义 Start
    public static final String TAG = StringDecoder.c("", "");
    /**
     * Alpha values of 71 and 102 keep the grid outline and the diagonal reference line translucent
     * over the background.
     */
    public static final int GRID_FILL_COLOR = Color.argb(71, 243, 243, 243);
    public static final int GRID_LINE_COLOR = Color.argb(102, 243, 243, 243);
    public static final int WHITE_COLOR = Color.rgb(255, 255, 255);
    public static final int DEFAULT_CURVE_COLOR = Color.rgb(243, 243, 243);
    public static final int RED_CURVE_COLOR = Color.rgb(255, 50, 41);
    public static final int GREEN_CURVE_COLOR = Color.rgb(12, 227, 40);
    public static final int BLUE_CURVE_COLOR = Color.rgb(44, 152, 255);
    // 常量定义 End


    public final Paint curvePaint;
    public final Paint gridPaint;
    public final Paint pointPaint;


    public int curveColor = DEFAULT_CURVE_COLOR;

    /**
     * Both are set from the measured width, so the view is square. They stay zero until the first
     * measure, which onDraw and setCurveColor check for.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Pixel position of normalized (0,0), the bottom-left corner of the padded box. Normalized y
     * grows upward while pixel y grows downward.
     */
    public float originX;
    public float originY;

    /**
     * One list of view-pixel PointF per channel. After initEndpoints, `points` refers to one of
     * these lists, so edits stay with their channel.
     */
    public ArrayList defaultPoints = new ArrayList();
    public ArrayList redPoints = new ArrayList();
    public ArrayList greenPoints = new ArrayList();
    public ArrayList bluePoints = new ArrayList();
    public float touchDownX;
    public float touchDownY;
    /**
     * Half the side of the square hit box around each point, and also the minimum horizontal gap
     * kept between neighbouring points.
     */
    public final float touchRadius;


    /**
     * 0 is the combined curve, 1 red, 2 green and 3 blue. Any other value makes getCurPointList
     * return null.
     */
    public int curveType;      // 当前操作的曲线
    /**
     * Active list in view pixels. It starts as a separate empty list until initEndpoints points it
     * at a channel list.
     */
    public List<PointF> points = new ArrayList<>();
    public final float padding;
    /**
     * Set by touch edits and cleared in onDraw, so the listener is called once per redraw after a
     * change rather than once per touch event.
     */
    public boolean pendingNotify = false;
    /**
     * Index in `points` of the point being dragged, or -1 when none is selected.
     */
    public int selectedIndex = -1;
    public final float strokeWidth;
    /**
     * Index of an interior point that was removed by dragging it outside the view, kept so that
     * dragging back reinserts a point at the same index.
     */
    public int removedIndex = -1;
    /**
     * Becomes true once the finger has moved more than 10 px from the touch-down position.
     */
    public boolean dragging = false;
    public OnCurveChangedListener listener;
    public Path curvePath;


    public ToneCurveView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        touchRadius = DensityUtil.a(context, 20f);
        padding = DensityUtil.a(context, 15f);
        strokeWidth = DensityUtil.a(context, 2f);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setStrokeWidth(strokeWidth);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setFilterBitmap(true);
        curvePaint.setDither(true);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setFilterBitmap(true);
        gridPaint.setDither(true);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns the active channel list, which is null for an unknown curveType.
     */
    public static List getPointList(ToneCurveView view) {
        return view.getCurPointList();
    }

    /**
     * 将归一化坐标转换为控件坐标
     */
    public static ArrayList toViewPoints(ToneCurveView view, PointF[] normalizedPoints) {
        // Returns null, not an empty list, when there is nothing to convert.
        if (normalizedPoints == null || normalizedPoints.length == 0) {
            return null;
        }
        ArrayList list = new ArrayList(normalizedPoints.length);
        for (PointF point : normalizedPoints) {
            // Pixel x is originX + x*(width-2*padding) and pixel y is originY -
            // y*(height-2*padding). For example, with width 300 and padding 15 the box is 270 wide
            // and the origin is (15,285), so (0.5,0.5) maps to (150,150).
            list.add(new PointF(
                    (view.viewWidth - view.padding * 2) * point.x + view.originX,
                    view.originY - (view.viewHeight - view.padding * 2) * point.y));
        }
        return list;
    }

    /**
     * Returns the stored list without creating it. For an unknown type it logs and returns null.
     */
    private List<PointF> getCurPointList() {
        if (curveType == 0) {
            return defaultPoints;
        } else if (curveType == 1) {
            return redPoints;
        } else if (curveType == 2) {
            return greenPoints;
        } else if (curveType == 3) {
            return bluePoints;
        } else {
            Logger2.b(TAG, StringDecoder.c("", "") + curveType);
            return null;
        }
    }

    /**
     * 获取归一化坐标
     */
    public final PointF[] getNormalizedPoints() {
        // Returns null when there are no points. onDraw avoids that case by making sure
        // initEndpoints has run first.
        if (points == null || points.isEmpty()) {
            return null;
        }
        int count = points.size();
        PointF[] p = new PointF[count];
        for (int i = 0; i < count; i++) {
            PointF point = points.get(i);
            // Inverse of toViewPoints: with width 300 and padding 15, (150,150) becomes (0.5,0.5),
            // and the two seeded endpoints (15,285) and (285,15) become (0,0) and (1,1).
            p[i] = new PointF(
                    (point.x - originX) / (viewWidth - padding * 2),  // 坐标归一化
                    (originY - point.y) / (viewHeight - padding * 2));
        }
        return p;
    }

    public int getCurCurveType() {
        return this.curveType;
    }

    /**
     * 设置当前画笔颜色
     *
     * @param color 画笔颜色
     */
    public final void setCurveColor(int color) {
        // The selection is cleared even when the method returns early below.
        selectedIndex = -1;
        // Before measurement the endpoints would be computed from a zero size, so the colour and
        // the active list are left unchanged.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        curveColor = color;
        curvePaint.setColor(color);
        // Switches `points` to the list for the current curveType and seeds it if needed.
        initEndpoints();
        invalidate();
    }

    /**
     * 设置当前所绘曲线
     *
     * @param type 曲线通道
     */
    public final void setCurveType(int type) {
        // curveType is stored even if setCurveColor returns early or the type is unknown; in those
        // cases the colour and the list are not switched.
        curveType = type;
        switch (type) {
            case 0:
                setCurveColor(DEFAULT_CURVE_COLOR);
                return;
            case 1:
                setCurveColor(RED_CURVE_COLOR);
                return;
            case 2:
                setCurveColor(GREEN_CURVE_COLOR);
                return;
            case 3:
                setCurveColor(BLUE_CURVE_COLOR);
                return;
            default:
                return;
        }
    }

    /**
     * 初始化曲线 2 个端点
     */
    public final void initEndpoints() {
        // A list that already has two or more points is kept as it is, so each channel's edits
        // survive switching between channels.
        points = getCurPointList();
        if (points == null) {
            points = new ArrayList<>();
        } else if (points.size() >= 2) {
            return;
        }
        // 清空所有点
        points.clear();
        // 重置曲线，即将原点及斜率设为默认值
        points.add(new PointF(padding, viewHeight - padding));
        points.add(new PointF(viewWidth - padding, padding));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has set a size.
        if (viewWidth == 0) {
            return;
        }
        // 绘制网格
        gridPaint.setColor(GRID_FILL_COLOR);
        // Draws the outline of the padded box (the paint style is STROKE), then the diagonal
        // identity line as a reference.
        canvas.drawRect(new RectF(padding, padding, viewWidth - padding,
                viewHeight - padding), gridPaint);
        Path path = new Path();
        path.moveTo(padding, viewHeight - padding);
        path.lineTo(viewWidth - padding, padding);
        gridPaint.setColor(GRID_LINE_COLOR);
        canvas.drawPath(path, gridPaint);

        // At least two points must exist before normalizing, because normalizedPoints[0] and the
        // end index are read below.
        if (points == null) {
            points = new ArrayList<>();
            initEndpoints();
        } else if (points.size() < 2) {
            initEndpoints();
        }
        // 获取曲线轨迹
        PointF[] normalizedPoints = getNormalizedPoints();
        // 首尾各补一个辅助点
        List list = Arrays.asList(normalizedPoints);
        List intList = new ArrayList(list);
        // Adds helper points just outside 0 and 1, with the same y as the end points. Each spline
        // segment needs a neighbour on both sides, so n real points become n+2 entries and give
        // n-1 segments; two points give a single segment, i = 1.
        intList.add(0, new PointF(-0.001f, normalizedPoints[0].y));
        intList.add(new PointF(1.001f, normalizedPoints[normalizedPoints.length - 1].y));

        List curveList = new ArrayList();
        // 获取 1:50 点集画线
        int i = 1;
        while (i < intList.size() - 2) {
            float curveX = 0;
            float curveY = 0;
            // Samples t = 0.02 to 0.98, 49 samples per segment. The segment's end point is
            // appended exactly after the loop.
            for (int j = 1; j < 50; j++) {
                float t = j * 0.02f;
                // Catmull-Rom 样条：a*t^3 + b*t^2 + c*t + d
                float a = 0.5f * (-((PointF) intList.get(i - 1)).x + (3 * ((PointF) intList.get(i)).x) - (3 * ((PointF) intList.get(i + 1)).x) + ((PointF) intList.get(i + 2)).x);
                float b = 0.5f * (((2 * ((PointF) intList.get(i - 1)).x) - (5 * ((PointF) intList.get(i)).x)) + (4 * ((PointF) intList.get(i + 1)).x) - ((PointF) intList.get(i + 2)).x);
                float c = 0.5f * (((PointF) intList.get(i + 1)).x - ((PointF) intList.get(i - 1)).x);
                float d = ((PointF) intList.get(i)).x;
                curveX = (a * t * t * t) + (b * t * t) + (c * t) + d;
                a = 0.5f * (-((PointF) intList.get(i - 1)).y + (3 * ((PointF) intList.get(i)).y) - (3 * ((PointF) intList.get(i + 1)).y) + ((PointF) intList.get(i + 2)).y);
                b = 0.5f * (((2 * ((PointF) intList.get(i - 1)).y) - (5 * ((PointF) intList.get(i)).y)) + (4 * ((PointF) intList.get(i + 1)).y) - ((PointF) intList.get(i + 2)).y);
                c = 0.5f * (((PointF) intList.get(i + 1)).y - ((PointF) intList.get(i - 1)).y);
                d = ((PointF) intList.get(i)).y;
                curveY = (a * t * t * t) + (b * t * t) + (c * t) + d;
                // Only y is clamped to 0..1, so overshoot between points cannot leave the box
                // vertically.
                if (curveY > 1) {
                    curveY = 1;
                } else if (curveY < 0) {
                    curveY = 0;
                }


                // Samples whose x is not strictly between the outer two control points of this
                // segment are dropped.
                if (curveX > ((PointF) intList.get(i - 1)).x && curveX < ((PointF) intList.get(i + 2)).x) {
                    curveList.add(curveX);
                    curveList.add(curveY);
                }
            }
            curveList.add(((PointF) intList.get(i + 1)).x);
            curveList.add(((PointF) intList.get(i + 1)).y);
            i++;
        }
        if (curvePath == null) {
            curvePath = new Path();
        } else {
            curvePath.reset();
        }
        // curveList holds x and y floats one after the other, so half its size is the number of
        // points.
        int curveListSizeHalf = curveList.size() / 2;
        for (i = 0; i < curveListSizeHalf; i++) {
            if (i == 0) {
                // Same mapping as toViewPoints: 1-y flips the axis, and height-padding equals
                // originY because the view is square.
                curvePath.moveTo((float) (curveList.get(i * 2)) * (viewWidth - 2 * padding) + padding, (1 - (float) (curveList.get((i * 2) + 1))) * (viewHeight - 2 * padding) + padding);
            } else {
                curvePath.lineTo((float) (curveList.get(i * 2)) * (viewWidth - 2 * padding) + padding, (1 - (float) (curveList.get((i * 2) + 1))) * (viewHeight - 2 * padding) + padding);
            }
        }
        curvePaint.setColor(curveColor);
        canvas.drawPath(curvePath, curvePaint);
        for (i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            pointPaint.setColor(curveColor);
            // Every point is drawn as a disc of radius padding/2. The selected point also gets a
            // white disc smaller by strokeWidth, so it looks like a ring.
            canvas.drawCircle(point.x, point.y, padding / 2, pointPaint);
            if (selectedIndex != -1 && i == selectedIndex) {
                pointPaint.setColor(WHITE_COLOR);
                canvas.drawCircle(point.x, point.y, (padding / 2) - strokeWidth, pointPaint);
            }
        }

        // The listener is called after drawing and the flag is cleared first, so the listener
        // receives the same points that were just drawn.
        if (pendingNotify && listener != null) {
            pendingNotify = false;
            // 通知通知点改变
            listener.onCurveChanged(getNormalizedPoints(), curveType);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is ignored; the height is always taken from the width.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = viewWidth;
        originX = padding;
        originY = viewWidth - originX;
        setMeasuredDimension(viewWidth, viewWidth);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only DOWN and MOVE are handled. UP does not clear selectedIndex, so the last touched
        // point stays highlighted.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Resets the per-gesture state at the start of each new touch.
                pendingNotify = false;
                dragging = false;
                removedIndex = -1;
                touchDownX = x;
                touchDownY = y;
                // 判断是否有元素在附近可以移动
                this.selectedIndex = -1;
                // Selects the first point in list order whose square of side 2*touchRadius
                // contains the touch.
                if (points != null && !points.isEmpty()) {
                    int count = points.size();
                    for (int i = 0; i < count; i++) {
                        PointF point = points.get(i);
                        if (x <= point.x + touchRadius && x >= point.x - touchRadius
                                && y <= point.y + touchRadius && y >= point.y - touchRadius) {
                            this.selectedIndex = i;
                            break;
                        }
                    }
                }
                // If no point was hit and there are fewer than 12 points, a point is inserted
                // between the first pair of neighbours whose x gap, minus touchRadius on each
                // side, contains the touch. With points at x 15 and 285 and a radius of 20, any x
                // from 35 to 265 inserts at index 1. The new y is not clamped until the next move.
                if (this.selectedIndex == -1 && this.points.size() < 12) {// 12个控制点上限
                    for (int i = 0; i < this.points.size() - 1; i++) {
                        PointF cur = points.get(i);
                        PointF next = points.get(i + 1);
                        if (x > cur.x + touchRadius && x < next.x - touchRadius) {
                            this.selectedIndex = i + 1;
                            //插入这个点
                            this.points.add(selectedIndex, new PointF(x, y));
                            this.pendingNotify = true;
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (points == null || points.isEmpty()) {
                    break;
                }
                // The 10 px threshold is in raw pixels and is checked on either axis.
                boolean outEnable = Math.abs(x - touchDownX) > 10 || Math.abs(y - touchDownY) > 10;
                if (!this.dragging) {
                    // 移动距离必须大于 10 个像素才认为是移动
                    this.dragging = outEnable;
                }
                int size = points.size();
                if (this.dragging) { // touch move
                    // Dragging above or below the view by more than touchRadius+padding removes an
                    // interior point. Index 0 and the last index are never removed.
                    if (y < -(touchRadius + padding) || y > viewHeight + touchRadius + padding) {
                        if (selectedIndex > 0 && selectedIndex < size - 1) {
                            removedIndex = selectedIndex;
                            points.remove(selectedIndex);
                            selectedIndex = -1;
                        }
                    } else {
                        // When the finger comes back inside, the removed point is reinserted at
                        // its old index at the current touch position and then clamped like any
                        // other drag.
                        if (removedIndex > 0 && removedIndex < size) {
                            // 恢复删除点
                            selectedIndex = removedIndex;
                            // 将当前操作的点插入点集合
                            points.add(removedIndex, new PointF(x, y));
                            removedIndex = -1;
                            size = points.size();
                        }
                        if (selectedIndex >= 0 && selectedIndex < size) {
                            // 坐标不能超过控制区域
                            if (x < padding) {
                                x = padding;
                            }
                            if (x > viewWidth - padding) {
                                x = viewWidth - padding;
                            }
                            if (y < padding) {
                                y = padding;
                            }
                            if (y > viewHeight - padding) {
                                y = viewHeight - padding;
                            }
                            // The two endpoints keep x fixed at the box edges, so only their y
                            // changes.
                            if (selectedIndex == 0) {
                                // 左端点X坐标强制为左边界
                                x = padding;
                            } else if (selectedIndex == size - 1) {
                                // 右端点X坐标强制为右边界
                                x = viewWidth - padding;
                            } else {
                                // x坐标须与前后两个点保持间距
                                int pre = this.selectedIndex - 1;
                                int next = this.selectedIndex + 1;
                                if (next < size) {
                                    PointF prePoint = points.get(pre);
                                    PointF nextPoint = points.get(next);
                                    // An interior point stays at least touchRadius from both
                                    // neighbours, which keeps x increasing along the list as the
                                    // spline and hit testing expect.
                                    if (x < prePoint.x + touchRadius) {
                                        x = prePoint.x + touchRadius;
                                    }
                                    if (x > nextPoint.x - touchRadius) {
                                        x = nextPoint.x - touchRadius;
                                    }
                                }
                            }
                            // 更新操作点在集合中的位置
                            points.set(selectedIndex, new PointF(x, y));
                        }
                    }
                    // Every dragged move, including one that removes a point, marks the curve as
                    // changed for the next draw.
                    this.pendingNotify = true;
                }
                break;
        }
        // A redraw is requested for every event. Returning true keeps the rest of the gesture
        // coming to this view.
        postInvalidateOnAnimation();
        return true;
    }

    /**
     * Only one listener is kept; setting another one replaces it.
     */
    public void setOnChangedListener(OnCurveChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCurveChangedListener {
        void onCurveChanged(PointF[] points, int curveType);
    }

}
