/*
 * Draws a block of text inside a bordered box placed by a matrix: the text is laid out with
 * StaticLayouts for a fill pass and an outline pass and drawn through the inherited matrix, or
 * through rotationMatrix in fixed layout mode 1. Changes go through rebuildLayouts or updatePath,
 * which size the layouts from layoutWidth and then call updatePoints. That writes the box's four
 * corners and centre into the inherited points array and maps them into mappedPoints, which
 * contains also refreshes for hit tests. The paints come from the three init methods, which
 * updatePoints runs while no layout exists; setTypeface needs them created first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;

public final  class CurvedTextDrawable extends BorderedDrawable {

    /**
     * Tag returned by getTag and used as the log tag in draw2.
     */
    public static final String KEY = StringDecoder.decode("", "");

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Paint handed to drawBackground by drawContent; its style and colour are set there on each
     * draw in layout mode 1.
     */
    public final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final int gravity = 1;

    /**
     * Fill paint for the main text, created in initTextPaint and used both for the layout and for
     * drawing along the arc.
     */
    public TextPaint textPaint;
    /**
     * Main text layout; it stays null until text is non-empty and layoutWidth is positive, and
     * drawTextLayout rebuilds it on every draw.
     */
    public StaticLayout layout;

    public TextPaint outlinePaint;
    /**
     * Built with the same width, alignment and spacing as layout, so the outline sits over the
     * fill line for line.
     */
    public StaticLayout outlineLayout;

    /**
     * Black fill paint; the layouts built with it are not kept in a field.
     */
    public TextPaint shadowPaint;

    /**
     * May hold line breaks: each line is measured on its own for the wrap width, and
     * getSingleLineText strips them for measuring and arc drawing.
     */
    public String text;
    public String secondaryText;

    public Typeface typeface;
    /**
     * Converted with spToPx only when a paint is created, so a new size takes effect after the
     * init methods run again.
     */
    public int textSizeDp = 24;

    /**
     * -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
     */
    public int textColor = -1;
    // 1 = fixed layout filling the maximum width, 2 = layout wrapping the content
    public int layoutMode = 2;


    /**
     * Passed to every StaticLayout this class builds.
     */
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Applied to the text and outline paints at the start of each draw.
     */
    public int alpha = 255;
    public final int backgroundAlpha = 255;
    // -20 means no background
    public final int backgroundColor = -20;
    /**
     * Used only by measureMaxLineWidth, as the base width when text is null.
     */
    public final int minWidth = DensityUtil.dpToPx(context, 50.0F);

    /**
     * Subtracted from maxWidth in wrap mode 2, so wrapped text stays narrower than the maximum.
     */
    public final int padding = DensityUtil.dpToPx(context, 35.0F);
    public final int cornerRadius = DensityUtil.dpToPx(context, 5.0F);

    /**
     * Outline thickness; drawTextLayout draws the outline only when this is non-zero.
     */
    public final int strokeWidth = DensityUtil.spToPx(context, 0);
    /**
     * StaticLayout spacing multiplier, where 1 means normal spacing; every call passes 0 as the
     * extra spacing.
     */
    public final float lineSpacing = 1;
    /**
     * Width in pixels at which every StaticLayout wraps; it is set by the init methods and by
     * rebuildLayouts when asked to recalculate.
     */
    public int layoutWidth;

    public float fixedWidth;
    /**
     * A non-zero fixedWidth replaces the measured width only while this flag is set; the flag also
     * stops updatePoints from recentring the matrix.
     */
    public boolean useFixedWidth;
    /**
     * Caps layoutWidth; in mode 1 the box is exactly this wide.
     */
    public int maxWidth;
    public int maxHeight;

    /**
     * Must be set before updatePath runs, because updatePath calls it.
     */
    public DecelerateInterpolator interpolator;
    public final Path arcPath = new Path();
    /**
     * Radius of a circle whose circumference equals the text width, plus radiusOffset; for 314 px
     * of text that is about 50 + radiusOffset.
     */
    public float arcOffset;
    public double radiusOffset;

    /**
     * Selects arc drawing and the pathBounds-based corners over the layout-based ones.
     */
    public boolean onPath = false;

    /**
     * Ink bounds of the single-line text, measured in updatePath.
     */
    public int textWidth, textHeight;
    /**
     * Box around the arc and text; when onPath is set, its size drives the corners and the text
     * box.
     */
    public final RectF pathBounds = new RectF();
    public final RectF arcBounds = new RectF();
    /**
     * Replaces the inherited matrix for drawing, mapping and hit tests whenever the layout is
     * fixed (mode 1).
     */
    public final Matrix rotationMatrix = new Matrix();


    /**
     * Fills the rounded background in drawTextLayout when backgroundColor is not the no-background
     * value.
     */
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sets the inherited spacing to 10dp; this is the gap between the text and the box edge that
     * every size calculation adds on each side.
     */
    public CurvedTextDrawable() {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        backgroundPaint.setAntiAlias(true);
        spacing = DensityUtil.dpToPx(context, 10.0F);
        alpha = 255;
        new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        System.currentTimeMillis();
    }

    /**
     * Mode 1 is the fixed layout; callers use this test to pick rotationMatrix over matrix.
     */
    public final boolean isFixedLayout() {
        return layoutMode == 1;
    }

    @Override
    public final void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        this.maxWidth = width;

    }

    /**
     * Does nothing when the same Typeface object is passed again, because the check is by
     * identity. All three paints must already exist. The wrap width is recalculated because glyph
     * widths change with the face, and the arc is rebuilt when the text is drawn on a path.
     */
    public final void setTypeface(Typeface typeface) {
        if (this.typeface != typeface) {
            this.typeface = typeface;

            textPaint.setTypeface(typeface);
            outlinePaint.setTypeface(this.typeface);
            shadowPaint.setTypeface(this.typeface);
            rebuildLayouts(true);

            if (onPath) {
                updatePath();
            }
        }
    }


    /**
     * Creates the fill paint, chooses layoutWidth and builds the main layout. For example, in wrap
     * mode with maxWidth 600, padding 70 and a widest line of 212.6 px, rounding gives 213 and
     * min(213, 530) = 213. With empty text or a width of 0 or less, layout keeps its previous
     * value.
     */
    public final void initTextPaint() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);

        textPaint.setTextSize(DensityUtil.spToPx(context, textSizeDp));

        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setLetterSpacing(0);

        // A fixedWidth of 0 means measure the text instead.
        if (useFixedWidth && fixedWidth != 0) {
            layoutWidth = (int) fixedWidth;

        } else {
            float maxLineWidth = measureMaxLineWidth(textPaint, text);
            layoutWidth = (int) Math.min(Math.round(maxLineWidth), (layoutMode == 1)
                    ? maxWidth
                    : maxWidth - padding);
        }

        if (layoutWidth > 0 && !TextUtils.isEmpty(text)) {
            layout = new StaticLayout(text, textPaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
        }
    }

    /**
     * Measures with textPaint rather than outlinePaint, so initTextPaint must run first;
     * layoutWidth is recalculated with the same formula.
     */
    public final void initOutlinePaint() {
        outlinePaint = new TextPaint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setTypeface(typeface);

        outlinePaint.setTextSize(DensityUtil.spToPx(context, textSizeDp));


        outlinePaint.setStrokeWidth(strokeWidth);
        // With FILL_AND_STROKE the stroke widens each glyph outward, so the outline shows around
        // the fill drawn on top of it.
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        if (useFixedWidth && fixedWidth != 0) {
            layoutWidth = (int) fixedWidth;
        } else {
            float maxLineWidth = measureMaxLineWidth(textPaint, text);
            layoutWidth = (int) Math.min(Math.round(maxLineWidth), (layoutMode == 1)
                    ? maxWidth
                    : maxWidth - padding);
        }

        if (layoutWidth > 0 && !TextUtils.isEmpty(text)) {
            outlineLayout = new StaticLayout(text, outlinePaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
        }
    }

    public final void initShadowPaint() {
        shadowPaint = new TextPaint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setTypeface(typeface);

        shadowPaint.setTextSize(DensityUtil.spToPx(context, textSizeDp));

        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        shadowPaint.setColor(Color.BLACK);

        // Reuses the layoutWidth set by the earlier init calls, so those calls must run first.
        int maxShadowWidth = layoutWidth;
        if (maxShadowWidth > 0 && !TextUtils.isEmpty(text)) {
            new StaticLayout(text, shadowPaint, maxShadowWidth, alignment,
                    lineSpacing, 0, true);

        }
    }


    /**
     * Returns the width of the widest line in pixels. Null text gives minWidth plus spacing and
     * border on both sides, for example 100 + (20 + 4) * 2 = 148. The text is split on a system
     * property's value, or "\n" when that property is unset, and split treats the separator as a
     * regex. Empty text splits to one empty line, so the result is 0 and no layout gets built.
     */
    public final float measureMaxLineWidth(TextPaint textPaint, String text) {

        if (text == null) {
            return minWidth + (spacing + borderWidth) * 2.0f;
        }
        String lineSeparator = System.getProperty(StringDecoder.decode("", ""), "\n");
        String[] lines = text.split(String.valueOf(lineSeparator));

        float maxLineWidth = 0f;
        for (String line : lines) {
            if (line != null) {
                float lineWidth = textPaint.measureText(line);
                if (lineWidth > maxLineWidth) {
                    maxLineWidth = lineWidth;
                }
            }
        }
        return maxLineWidth;

    }



    @Override
    public final void onReset() {
    }


    /**
     * Leaves fixed mode 1 for wrap mode 2 with spacing reduced to 5dp, measures the single-line
     * text, then rebuilds either the straight layouts or the arc. It needs all three paints and
     * the interpolator to be set. Both paths end with updatePoints(false), so the corners are
     * recalculated without shifting the matrix.
     */
    public final void updatePath() {
        TextUtils.isEmpty(getSingleLineText());

        if (layoutMode == 1) {
            layoutMode = 2;
            spacing = DensityUtil.dpToPx(context, 5.0F);
        }

        Rect textBounds = new Rect();
        // getTextBounds gives tight ink bounds, which are smaller than the StaticLayout's size.
        textPaint.getTextBounds(getSingleLineText(), 0, getSingleLineText().length(), textBounds);

        textWidth = textBounds.width();
        textHeight = textBounds.height();


        arcOffset = (float) (textWidth * 0.5f / Math.PI + radiusOffset);

        int radVariation = (int) (interpolator.getInterpolation(Math.abs(0) / 1000f) * -1000);

        // the curvature is fixed at 0, so the straight layout is used
        if (Math.abs(0) <= 60) {

            // Clearing onPath makes updatePoints and drawTextLayout take their sizes from the
            // layouts rather than from pathBounds.
            onPath = false;

            // Uses the current layoutWidth without measuring again.
            layout = new StaticLayout(text, textPaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
            outlineLayout = new StaticLayout(text, outlinePaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
            new StaticLayout(text, shadowPaint, layoutWidth, alignment,
                    lineSpacing, 0, true);

            updatePoints(false);
            return;
        }

        final Path arcPath = this.arcPath;
        final RectF arcBounds = this.arcBounds;
        final RectF pathBounds = this.pathBounds;
        onPath = true;

        int newRadius = (int) (1000 - Math.abs(radVariation) + arcOffset);

        float inversionRatio = (float) (textWidth / (newRadius * 2f * Math.PI) / 2 * 360);

        final float boundCenterX;
        final float boundsHeight;
        float boundsWidth;

        if (inversionRatio < 90) {
            boundsHeight = (float) ((1 - Math.cos(Math.toRadians(inversionRatio))) * newRadius + textHeight * 2f);
            boundsWidth = (float) (((newRadius * 1f * Math.sin(Math.toRadians(inversionRatio))) + textHeight) * 2);
        } else {
            boundsHeight = (float) ((1 + Math.cos(Math.toRadians(180f - inversionRatio))) * newRadius + textHeight * 2f);
            boundsWidth = (float) (((1 * newRadius + textHeight)) * 2);
        }

        if (boundsWidth < 0.5f) {
            boundsWidth = 1;
        }

        pathBounds.set(0, 0, boundsWidth, boundsHeight);
        boundCenterX = pathBounds.width() / 2;

        arcBounds.set(boundCenterX - newRadius, 0, boundCenterX + newRadius, newRadius * 2);
        float textTopMargin = textHeight * 1f;
        arcBounds.offset(0, textTopMargin);

        arcPath.rewind();
        arcPath.addArc(arcBounds, -90 - inversionRatio, inversionRatio * 2);

        updatePoints(false);

    }


    /**
     * Recalculates layoutWidth only when asked, then rebuilds the main and outline layouts and the
     * corners, with the matrix shifted so the centre stays put. Null text returns before
     * updatePoints, so the corners keep their old values. Empty text skips the layouts but still
     * updates the corners.
     */
    public final void rebuildLayouts(boolean recalculateWrapWidth) {
        if (recalculateWrapWidth) {
            if (useFixedWidth && fixedWidth != 0) {
                layoutWidth = (int) fixedWidth;
            } else {
                float maxLineWidth = measureMaxLineWidth(textPaint, text);
                layoutWidth = (int) Math.min(Math.round(maxLineWidth), (layoutMode == 1)
                        ? maxWidth
                        : maxWidth - padding);
            }
        }
        if (text == null) {
            return;
        }

        if (layoutWidth > 0 && !TextUtils.isEmpty(text)) {
            layout = new StaticLayout(text, textPaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
            outlineLayout = new StaticLayout(text, outlinePaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
            new StaticLayout(text, shadowPaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
        }
        updatePoints(true);
    }

    /**
     * Fills points with the four corners clockwise from the top-left (indices 0 to 7) and the
     * centre (8 and 9) in local coordinates, then maps them through the active matrix into
     * mappedPoints. For example, in wrap mode with a 200×80 layout, spacing 20 and border 4: x = y
     * = -24, w = 248, h = 128, the corners are (-24,-24), (224,-24), (224,104), (-24,104), and the
     * centre is (100,40).
     */
    public final void updatePoints(boolean adjustMatrix) {
        // This local shadows the outline field; here it holds the box border width.
        int strokeWidth = this.borderWidth;

        Matrix finalMatrix = isFixedLayout() ? rotationMatrix : matrix;
        // Writes straight into the inherited array, not into a copy.
        final float[] finalPoints = this.points;


        if (onPath) {


            RectF bound = pathBounds;
            float wrap_width = bound.width();
            float w = wrap_width + (spacing + strokeWidth) * 2;

            float h = bound.height();
            h += (spacing + strokeWidth) * 2;

            h += 0;

            // Shifting the origin back by the spacing and border puts text drawn at (0,0) inside
            // the box.
            float x = -(spacing + strokeWidth);
            float y = -(spacing + strokeWidth);

            finalPoints[0] = x;
            finalPoints[1] = y;
            finalPoints[2] = x + w;
            finalPoints[3] = y;
            finalPoints[4] = x + w;
            finalPoints[5] = y + h;
            finalPoints[6] = x;
            finalPoints[7] = y + h;
            finalPoints[8] = x + w / 2;
            finalPoints[9] = y + h / 2;

            finalMatrix.mapPoints(mappedPoints, finalPoints);

        } else {
            // Creates the paints and layouts lazily; if there is still no layout (empty text or a
            // non-positive width), the method returns with the points unchanged.
            if (layout == null) {
                initTextPaint();
                initOutlinePaint();
                initShadowPaint();
                if (layout == null) {
                    return;
                }
            }


            // The previous size is read before the corners are overwritten, so the recentring step
            // can compare against it.
            float oldWidth = finalPoints[2] - finalPoints[0];
            float oldHeight = finalPoints[5] - finalPoints[1];


            // In mode 1 the box is exactly maxWidth wide, starts at x = 0 and gets no horizontal
            // padding.
            float w = layoutMode == 1
                    ? maxWidth
                    : layout.getWidth() + (spacing + strokeWidth) * 2;

            float h = layout.getHeight();

            h += (spacing + strokeWidth) * 2;

            h += 0;

            float x = layoutMode == 1
                    ? 0
                    : -(spacing + strokeWidth);

            float y = -(spacing + strokeWidth);

            finalPoints[0] = x;
            finalPoints[1] = y;
            finalPoints[2] = x + w;
            finalPoints[3] = y;
            finalPoints[4] = x + w;
            finalPoints[5] = y + h;
            finalPoints[6] = layoutMode == 1
                    ? 0 :
                    x;
            finalPoints[7] = y + h;
            finalPoints[8] = x + w / 2;
            finalPoints[9] = y + h / 2;


            // Keeps the centre in place by translating by half the size change. For example, old
            // 248×128 and new 300×128 give nx = -26 and ny = 0, so the box grows equally on both
            // sides. This step is skipped in mode 1, for the first layout (old size 0) and with a
            // fixed width.
            if (!isFixedLayout() && adjustMatrix && oldWidth != 0 && oldHeight != 0 && !useFixedWidth) {

                float nx = oldWidth - w;
                float ny = oldHeight - h;

                nx /= 2;
                ny /= 2;

                matrix.preTranslate(nx, ny);
            }

            finalMatrix.mapPoints(mappedPoints, finalPoints);
        }

    }


    /**
     * Gives the screen width in dp, rounded, scaled by 20/320 with integer division; for example,
     * 1080 px at density 3 is 360 dp, and 360 * 20 / 320 = 22.
     */
    public final int getMaxWidthDp() {
        final float scale = context.getResources().getDisplayMetrics().density;
        int maxTextWidth = (int) (DensityUtil.getScreenWidth(context) / scale + 0.5f);
        return maxTextWidth * 20 / 320;
    }

    /**
     * Concatenates the active matrix so the background and text are drawn in local box
     * coordinates; restore undoes that afterwards.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        canvas.save();
        canvas.concat(isFixedLayout() ? rotationMatrix : matrix);
        canvas.setDrawFilter(drawFilter);

        drawBackground(canvas, drawPaint);
        drawTextLayout(canvas);
        canvas.restore();
    }

    /**
     * Draws the rounded border between corner 0 and corner 2 of the box, at local coordinates.
     * Stroke width and corner radius are divided by the matrix scale so they keep their on-screen
     * size, with a scale of 1 used in mode 1. For example, a border of 4 at scale 2 gives a local
     * stroke of 2, which is 4 after scaling.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        canvas.save();
        canvas.concat(isFixedLayout() ? rotationMatrix : matrix);
        canvas.setDrawFilter(drawFilter);

        if (bordered && visible) {
            double finalScale = isFixedLayout() ? 1 : scale;
            borderPaint.setStrokeWidth((float) (borderWidth / finalScale));
            RectF rect = new RectF(points[0], points[1], points[4], points[5]);
            float r = (float) (offset / finalScale);
            canvas.drawRoundRect(rect, r, r, borderPaint);
        }
        canvas.restore();
    }



    @Override
    public final String getTag() {
        return KEY;
    }



    /**
     * Maps the corners through the active matrix into a copy, and counts any NaN as a hit.
     * Otherwise the point is inside only when BaseView.isOnSameSide passes for all four edges,
     * taken in order. As a side effect, mappedPoints is replaced by the fresh copy.
     */
    @Override
    public final boolean contains(float x, float y) {
        float[] copy = points.clone();
        Matrix finalMatrix = isFixedLayout() ? rotationMatrix : matrix;
        finalMatrix.mapPoints(copy, points);

        for (int i = 0; i < copy.length; i++) {
            if (Float.isNaN(copy[i])) {
                return true;
            }
        }
        mappedPoints = copy;

        PointF p1 = new PointF(mappedPoints[0], mappedPoints[1]);
        PointF p2 = new PointF(mappedPoints[2], mappedPoints[3]);
        PointF p3 = new PointF(mappedPoints[4], mappedPoints[5]);
        PointF p4 = new PointF(mappedPoints[6], mappedPoints[7]);
        PointF target = new PointF(x, y);
        return BaseView.isOnSameSide(p1, p2, target) &&
                BaseView.isOnSameSide(p2, p3, target) &&
                BaseView.isOnSameSide(p3, p4, target) &&
                BaseView.isOnSameSide(p4, p1, target);
    }




    /**
     * Draws onto a canvas with other coordinates: a copy of matrix is scaled by screenSleFactor
     * about the origin and then shifted, so a point that matrix maps to (50,30), with factor 2 and
     * offset (10,0), lands at (110,60). A fresh Paint is used, so drawPaint is left alone.
     */
    @Override
    public final void draw2(Canvas canvas, float screenSleFactor, float offsetX, float offsetY) {
        String message = StringDecoder.decode("", "");
        Logger2.log(KEY, message);
        Matrix customMatrix = new Matrix(matrix);
        float centreX = points[8];
        float centreY = points[9];

        customMatrix.preScale(1, 1, centreX, centreY);
        customMatrix.postScale(screenSleFactor, screenSleFactor, 0, 0);

        customMatrix.postTranslate(offsetX, offsetY);

        canvas.setDrawFilter(drawFilter);
        canvas.save();
        // setMatrix replaces the canvas matrix instead of concatenating onto it.
        canvas.setMatrix(customMatrix);
        drawBackground(canvas,new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        drawTextLayout(canvas);
        canvas.restore();
    }

    /**
     * Only in mode 1 with a non-null pen: fills the box from corner 0 to corner 2 with black at
     * alpha 148, about 58% opacity.
     */
    public final void drawBackground(Canvas canvas, Paint pen) {
        if (layoutMode == 1 && pen != null) {
            pen.setStyle(Paint.Style.FILL);
            pen.setColor(Color.argb(148, 0, 0, 0));
            RectF rectF = new RectF(points[0], points[1], points[4], points[5]);
            canvas.drawRect(rectF, pen);
        }
    }

    /**
     * Draws the optional background, then the outline, then the fill, so the fill sits on top. The
     * background rectangle matches the box from updatePoints: a 200×80 layout with spacing 20 and
     * border 4 gives (-24,-24,224,104).
     */
    public final void drawTextLayout(Canvas canvas) {
        canvas.save();
        textPaint.setAlpha(alpha);
        float w = onPath ? pathBounds.width() + spacing + borderWidth :
                layoutMode == 1 ? maxWidth + borderWidth :
                        layout.getWidth() + spacing + borderWidth;

        w += (spacing + borderWidth);

        float h = onPath ? pathBounds.height() + spacing + borderWidth :
                layout.getHeight() + spacing + borderWidth;

        h += (spacing + borderWidth);

        float l = -(spacing + borderWidth);
        float t = -(spacing + borderWidth);

        // No background is drawn in mode 1 or when the colour is the no-background value.
        if (layoutMode != 1
                && backgroundColor != -20) {
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setAlpha(backgroundAlpha);
            canvas.drawRoundRect(l, t,
                    w - (spacing + borderWidth),
                    h - (spacing + borderWidth),
                    cornerRadius,
                    cornerRadius,
                    backgroundPaint);
        }

        // Centres the layout horizontally inside maxWidth; for example, a 400 px layout in a 600
        // px box shifts by 100.
        if (layoutMode == 1) {
            float x = (this.maxWidth - layout.getWidth()) / 2f;
            canvas.translate(x, 0);
        }


        // The outline layout is rebuilt on each draw so it picks up the current text and paint.
        if (strokeWidth != 0) {

            if (outlineLayout == null) {
                initOutlinePaint();
            }

            outlinePaint.setAlpha(alpha);
            if (onPath) {
                canvas.drawTextOnPath(getSingleLineText(), arcPath, 0, 0, outlinePaint);
            } else {
                outlineLayout = new StaticLayout(text, outlinePaint, layoutWidth, alignment,
                        lineSpacing, 0, true);

                outlineLayout.draw(canvas);
            }
        }

        // Rebuilding here means a change to the text or alignment shows without calling
        // rebuildLayouts; with empty text the previous layout is kept.
        if (layoutWidth > 0 && !TextUtils.isEmpty(text)) {
            layout = new StaticLayout(text, textPaint, layoutWidth, alignment,
                    lineSpacing, 0, true);
        }

        BitmapUtils3 util = BitmapUtils3.INSTANCE;
        if (onPath) {
            // The single-line text follows arcPath with no horizontal or vertical offset.
            canvas.drawTextOnPath(getSingleLineText(), arcPath, 0, 0, textPaint);
        } else {
            layout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Removes every line separator so multi-line text becomes one run, with "AB\nCD" giving
     * "ABCD"; null or empty text gives "". replaceAll treats the separator as a regex.
     */
    public final String getSingleLineText() {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        String lineSeparator = System.getProperty(StringDecoder.decode("", ""), "\n");
        return text.toString().replaceAll(String.valueOf(lineSeparator), "");
    }
}
