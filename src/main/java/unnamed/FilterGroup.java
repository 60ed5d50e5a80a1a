/*
 * Runs a list of child filters as one filter and pushes one FilterParams into those children.
 * render feeds each non-null child the texture id returned by the child before it, so list order
 * is draw order. setSize, setPosition, setOutputSize and destroy are passed on to the children.
 * applySettings reads fixed slots 0 through 12 (the hex strings "0" to "c"), casts each to the
 * filter type that slot expects, and either disables it at neutral values or stores the values and
 * uniforms. The list must be assigned and hold at least 13 entries before applySettings runs,
 * because every slot is read with get.
 */
package unnamed;

import android.graphics.PointF;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public final class FilterGroup extends FilterBase implements FrameSettingsFilter {
    /**
     * Never assigned in this class; its order sets both the render chain and the slot mapping in
     * applySettings. Null entries are skipped by render, setSize, setPosition and destroy.
     */
    public ArrayList<FilterBase> children;

    public FilterGroup(String vertexStr, String fragStr) {
        super(vertexStr, fragStr);
    }

    @Override
    public final int render(FrameBufferChain texture, int prevTexture, FloatBuffer src, FloatBuffer textureSrc) {
        // Starting from the input id means an empty or disabled group returns its input unchanged;
        // with children A and B the result is B.render(..., A.render(..., prevTexture, ...), ...).
        int resultTextureId = prevTexture;
        if (!children.isEmpty() && enabled) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i) != null) {
                    resultTextureId = children.get(i).render(texture, resultTextureId, src, textureSrc);
                }
            }
        }
        return resultTextureId;
    }

    @Override
    public final void setOutputSize(int width, int height) {
        for (FilterBase c : children) {
            c.setOutputSize(width, height);
        }
    }

    @Override
    public final void setSize(int width, int height) {
        // The group keeps its own size as well as forwarding it, so it matches what each child was
        // given.
        this.width = width;
        this.height = height;
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) != null) {
                children.get(i).setSize(width, height);
            }
        }
    }

    @Override
    public final void setPosition(int position, int total) {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) != null) {
                children.get(i).setPosition(position, total);
            }
        }
    }

    @Override
    public final void applySettings(final FilterParams motionState) {
        // A null parameter object leaves every child exactly as it was.
        if (motionState == null) return;

        if (children.get(Integer.parseInt("0", 16)) != null) {
            ToneCurveFilter curveFilter = (ToneCurveFilter) children.get(Integer.parseInt("0", 16));
            PathMotion curves = motionState.pathMotion;
            // A curve counts only if it is not the straight line from (0, 0) to (1, 1).
            boolean hasCurve = false;
            // When the curves are bypassed, hasCurve stays false, so the tone curve becomes
            // identity and disabled whatever points are stored.
            if (!curves.bypassed) {
                ArrayList<PointF[]> curveList = new ArrayList<>();
                curveList.add(curves.firstCurve);
                curveList.add(curves.secondCurve);
                curveList.add(curves.thirdCurve);
                curveList.add(curves.fourthCurve);
                // Null curves are skipped. A two-point curve running from about (0, 0) to about
                // (1, 1), within 0.0005 on each axis, is skipped too. The first other curve sets
                // hasCurve and ends the loop. Example: points (0, 0) and (1, 0.8) give 1 - 0.8 =
                // 0.2, which is not below 0.0005, so the curve counts.
                for (int i = 0; i < curveList.size(); i++) {
                    PointF[] points = curveList.get(i);
                    if (points == null) {
                        continue;
                    }
                    if (points.length == 2) {
                        PointF start = points[0];
                        if (start.x < 0.0005f && start.y < 0.0005f) {
                            PointF end = points[1];
                            if (1.0f - end.x < 0.0005f && 1.0f - end.y < 0.0005f) {
                                continue;
                            }
                        }
                    }
                    hasCurve = true;
                    break;
                }
            }
            // enabled and isIdentity are always opposite. The identity uniform is set to 1.0 when
            // there is no curve and to 0.0 otherwise.
            curveFilter.isIdentity = !hasCurve;
            curveFilter.enabled = hasCurve;
            curveFilter.setFloat(!hasCurve ? 1.0f : 0.0f, curveFilter.identityLocation);
            PointF[] rgbPoints = curves.firstCurve;
            PointF[] redPoints = curves.secondCurve;
            PointF[] greenPoints = curves.thirdCurve;
            PointF[] bluePoints = curves.fourthCurve;
            // Points and lookup curves are rebuilt only in the non-identity case; otherwise the
            // filter keeps the ones it had before.
            if (!curveFilter.isIdentity) {
                curveFilter.rgbPoints = rgbPoints;
                curveFilter.rgbCurve = ToneCurveFilter.createCurve(rgbPoints);
                curveFilter.redPoints = redPoints;
                curveFilter.redCurve = ToneCurveFilter.createCurve(redPoints);
                curveFilter.greenPoints = greenPoints;
                curveFilter.greenCurve = ToneCurveFilter.createCurve(greenPoints);
                curveFilter.bluePoints = bluePoints;
                curveFilter.blueCurve = ToneCurveFilter.createCurve(bluePoints);
                if (!curveFilter.isIdentity) {
                    curveFilter.runOnDraw(new ToneCurveTask(curveFilter, 0));
                }
            }
        }
        // Slots 1, 2, 3, 5, 9 and 11 hand the raw value to the child's applyValue with no neutral
        // check here.
        if (children.get(Integer.parseInt("1", 16)) != null) {
            ((ChangeSetFilter) children.get(Integer.parseInt("1", 16))).applyValue(motionState.changeSet);
        }
        if (children.get(Integer.parseInt("2", 16)) != null) {
            ((TranslationXFilter) children.get(Integer.parseInt("2", 16))).applyValue(motionState.translationX);
        }
        if (children.get(Integer.parseInt("3", 16)) != null) {
            ((ScaleXFilter) children.get(Integer.parseInt("3", 16))).applyValue(motionState.scaleX);
        }
        if (children.get(Integer.parseInt("4", 16)) != null) {
            RotationXFilter rotationXFilter = (RotationXFilter) children.get(Integer.parseInt("4", 16));
            float rotationX = motionState.rotationX;
            // This is an exact float comparison, so 0.0001 already enables the filter. When
            // disabled, the previous value and uniform are left as they were.
            if (rotationX == 0.0f) {
                rotationXFilter.enabled = false;
            } else {
                rotationXFilter.enabled = true;
                rotationXFilter.value = rotationX;
                rotationXFilter.setFloat(rotationX, rotationXFilter.valueLocation);
            }
        }
        if (children.get(Integer.parseInt("5", 16)) != null) {
            ((ScaleYFilter) children.get(Integer.parseInt("5", 16))).applyValue(motionState.scaleY);
        }
        if (children.get(Integer.parseInt("6", 16)) != null) {
            RotationYFilter rotationYFilter = (RotationYFilter) children.get(Integer.parseInt("6", 16));
            float rotationY = motionState.rotationY;
            if (rotationY == 0.0f) {
                rotationYFilter.enabled = false;
            } else {
                rotationYFilter.enabled = true;
                rotationYFilter.value = rotationY;
                rotationYFilter.setFloat(rotationY, rotationYFilter.valueLocation);
            }
        }
        if (children.get(Integer.parseInt("7", 16)) != null){
            AlphaScaleFilter alphaScaleFilter = (AlphaScaleFilter) children.get(Integer.parseInt("7", 16));
            float alphaValue = motionState.alphaValue;
            float pivotScale = motionState.pivotScale;
            // Neutral only when both values are exactly 1. For example, alpha 1 with scale 1.2
            // enables the filter and writes both uniforms.
            if (alphaValue == 1.0f && pivotScale == 1.0f) {
                alphaScaleFilter.enabled = false;
            } else {
                alphaScaleFilter.enabled = true;
                alphaScaleFilter.alpha = alphaValue;
                alphaScaleFilter.scale = pivotScale;
                alphaScaleFilter.setFloat(alphaValue, alphaScaleFilter.alphaLocation);
                alphaScaleFilter.setFloat(pivotScale, alphaScaleFilter.scaleLocation);
            }
        }
        if (children.get(Integer.parseInt("8", 16)) != null) {
            TimingFilter timingFilter = (TimingFilter) children.get(Integer.parseInt("8", 16));
            float duration = motionState.duration;
            float delay = motionState.delay;
            int startId = motionState.startId;
            int endId = motionState.endId;
            // Disabled only when all four values are zero. startId and endId are not uniforms;
            // they reach the filter through a TimingFilterTask queued with runOnDraw.
            if (duration == 0.0f && startId == 0 && delay == 0.0f && endId == 0) {
                timingFilter.enabled = false;
            } else {
                timingFilter.enabled = true;
                timingFilter.duration = duration;
                timingFilter.delay = delay;
                timingFilter.setFloat(duration, timingFilter.durationLocation);
                timingFilter.setFloat(delay, timingFilter.delayLocation);
                timingFilter.startId = startId;
                timingFilter.endId = endId;
                timingFilter.runOnDraw(new TimingFilterTask(timingFilter, startId, endId));
            }
        }
        if (children.get(Integer.parseInt("9", 16)) != null) {
            ((TranslationYFilter) children.get(Integer.parseInt("9", 16))).applyValue(motionState.translationY);
        }
        if (children.get(Integer.parseInt("a", 16)) != null){
            PivotXFilter pivotXFilter = (PivotXFilter) children.get(Integer.parseInt("a", 16));
            float pivotX = motionState.pivotX;
            // Zero pivotX disables the filter; any other value is stored and written to its
            // uniform.
            if (pivotX == 0.0f) {
                pivotXFilter.enabled = false;
            } else {
                pivotXFilter.enabled = true;
                pivotXFilter.value = pivotX;
                pivotXFilter.setFloat(pivotX, pivotXFilter.valueLocation);
            }
        }
        if (children.get(Integer.parseInt("b", 16)) != null){
            ((ElevationFilter)children.get(Integer.parseInt("b", 16))).applyValue(motionState.elevation);
        }
        if (children.get(Integer.parseInt("c", 16)) != null){
            PivotYFilter pivotYFilter = (PivotYFilter) children.get(Integer.parseInt("c", 16));
            float pivotY = motionState.pivotY;
            // Stiffness is applied only together with a nonzero pivotY, so stiffness alone never
            // enables this filter.
            float stiffness = motionState.stiffness;
            if (pivotY == 0.0f) {
                pivotYFilter.enabled = false;
            } else {
                pivotYFilter.enabled = true;
                pivotYFilter.value = pivotY;
                pivotYFilter.stiffness = stiffness;
                pivotYFilter.setFloat(pivotY, pivotYFilter.valueLocation);
                pivotYFilter.setFloat(stiffness, pivotYFilter.stiffnessLocation);
            }
        }
    }

    @Override
    public final void destroy() {
        // The group's own resources are released first, then each child's. Clearing the list
        // afterwards makes render return its input unchanged and the forwarding loops do nothing.
        super.destroy();
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) != null) {
                children.get(i).destroy();
            }
        }
        children.clear();
    }
}
