/*
 * Turns touch input on an EditSurface into changes to a 4x4 OpenGL matrix held by a
 * GestureTransform. A double tap toggles a 1.5x zoom, two fingers pinch-zoom around their
 * midpoint, and one finger pans once past the touch slop. Releasing after a gesture animates the
 * scale back into the range 1 to 8 and the image edges back against the visible area. The matrix
 * is used with scale in entries 0 and 5 and translation in 12 and 13, in coordinates where the
 * visible area runs from -1 to 1, as the edge checks assume; each change ends with
 * GestureTransform.applyScale. getImageMatrix turns the same matrix into an
 * android.graphics.Matrix.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Holds the matrix plus the state every branch of onTouch reads and updates: the last pointer
     * position (translateX, translateY), the previous pinch spacing (scale) and the focus points.
     */
    public final GestureTransform state;
    public final GestureDetector gestureDetector;
    /**
     * Scaled touch slop in pixels; one finger must move farther than this from its down point
     * before panning starts.
     */
    public final int touchSlop;

    /**
     * While true, onTouch returns false for every event, so no gesture is handled and the event is
     * reported as not consumed.
     */
    public boolean locked = false;
    /**
     * Set once a drag passes the slop or a two-finger move arrives; on release it decides whether
     * the settle animation runs, and release clears it.
     */
    public boolean moved = false;
    /**
     * Raw pixel position of ACTION_DOWN, used only for the slop test.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;

    public ZoomTouchListener(EditSurface editSurface) {
        GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                GestureTransform state = ZoomTouchListener.this.state;
                float[] matrix = state.matrix;
                boolean isIdentity = false;
                // Exact float comparison of all 16 entries: any leftover pan or rounding drift
                // counts as zoomed, so the next double tap resets instead of zooming.
                if (matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f) {
                    isIdentity = true;
                }
                // Toggle between the identity matrix and a 1.5x zoom
                if (isIdentity) {
                    // Only the diagonal scale entries change; the translation stays zero from the
                    // identity, so the zoom is centred on the coordinate origin.
                    matrix[0] = 1.5f;
                    matrix[5] = 1.5f;
                    state.applyScale();
                    return true;
                }
                // Clears the scale and any pan together.
                Matrix.setIdentityM(matrix, 0);
                state.applyScale();
                return true;
            }
        };
        this.state = new GestureTransform(editSurface);
        this.gestureDetector = new GestureDetector(editSurface.getContext(), onGestureListener);
        // Read once from the surface's context; the field is final, so a later configuration
        // change is not picked up.
        this.touchSlop = ViewConfiguration.get(editSurface.getContext()).getScaledTouchSlop();
    }

    /**
     * Returns an identity matrix when GestureTransform has no renderer. Otherwise it maps the
     * rectangle through two corners of the renderer's vertices before the transform onto the
     * rectangle through the same corners after it, with ScaleToFit.CENTER, giving a 2D matrix
     * carrying the same zoom and pan.
     */
    public final android.graphics.Matrix getImageMatrix() {
        GestureTransform gestureTransform = this.state;
        gestureTransform.getClass();
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        CallbackHost callbackHost = gestureTransform.renderer;
        if (callbackHost != null) {
            float[] vertices = callbackHost.vertices;
            float[] bottomRight = {vertices[2], vertices[3], 0.0f, 1.0f};
            float[] topLeft = {vertices[4], vertices[5], 0.0f, 1.0f};
            // The source rectangle is built before multiplyMV because the next two calls overwrite
            // topLeft and bottomRight in place.
            RectF rect = gestureTransform.toRect(topLeft, bottomRight);
            float[] transform = gestureTransform.matrix;
            Matrix.multiplyMV(topLeft, 0, transform, 0, topLeft, 0);
            Matrix.multiplyMV(bottomRight, 0, transform, 0, bottomRight, 0);
            matrix.setRectToRect(rect, gestureTransform.toRect(topLeft, bottomRight), android.graphics.Matrix.ScaleToFit.CENTER);
        }
        return matrix;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.locked) {
            return false;
        }
        // Every event reaches the GestureDetector first, so double taps are detected alongside the
        // handling below.
        this.gestureDetector.onTouchEvent(motionEvent);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.moved = false;
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                GestureTransform gestureTransform = this.state;
                gestureTransform.getClass();
                // translateX and translateY hold the last pointer position in normalized
                // coordinates; the pan branch measures its deltas from them.
                gestureTransform.translateX = gestureTransform.toNormalizedX(motionEvent.getX());
                gestureTransform.translateY = gestureTransform.toNormalizedY(motionEvent.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap that never moved leaves the matrix alone, so only real gestures can start
                // the settle animation.
                if (this.moved) {
                    GestureTransform gestureTransform2 = this.state;
                    gestureTransform2.getClass();
                    ZoomAnimation zoomAnimation = new ZoomAnimation();
                    zoomAnimation.scale = 1.0f;
                    zoomAnimation.translateX = 0.0f;
                    zoomAnimation.translateY = 0.0f;
                    zoomAnimation.duration = 150;
                    float[] matrix = gestureTransform2.matrix;
                    float translateX = matrix[12];
                    float translateY = matrix[13];
                    // The target starts from the current translation; it is only used when the
                    // scale is out of range below.
                    zoomAnimation.translateX = translateX;
                    zoomAnimation.translateY = translateY;
                    float scale = matrix[0];
                    // Only animate back when the scale left the range [1, 8]
                    if (scale < 1.0f || scale > 8.0f) {
                        // Below 1 the image returns to scale 1 and is recentred at zero
                        // translation; a release at 0.6 animates to 1 with no pan.
                        if (scale < 1.0f) {
                            zoomAnimation.scale = 1.0f;
                            zoomAnimation.translateX = 0.0f;
                            zoomAnimation.translateY = 0.0f;
                        } else {
                            zoomAnimation.scale = 8.0f;
                            float x = gestureTransform2.focus.x;
                            // Keeps the content point under the focus fixed while the scale drops
                            // to 8: with focus.x 0.2, translation 0 and scale 10, targetX = 0.2 -
                            // (0.2 / 10) * 8 = 0.04.
                            float targetX = x - ((x - translateX) / scale) * 8.0f;
                            float y = gestureTransform2.focus.y;
                            float targetY = y - ((y - translateY) / scale) * 8.0f;
                            float[] targetMatrix = new float[16];
                            Matrix.setIdentityM(targetMatrix, 0);
                            targetMatrix[0] = zoomAnimation.scale;
                            targetMatrix[5] = zoomAnimation.scale;
                            targetMatrix[12] = targetX;
                            targetMatrix[13] = targetY;
                            float[] vertices = CallbackHost.VERTICES;
                            CallbackHost callbackHost = gestureTransform2.renderer;
                            if (callbackHost != null) {
                                vertices = callbackHost.vertices;
                            }
                            float[] bottomLeft = {vertices[0], vertices[1], 0.0f, 1.0f};
                            float[] bottomRight = {vertices[2], vertices[3], 0.0f, 1.0f};
                            float[] topLeft = {vertices[4], vertices[5], 0.0f, 1.0f};
                            float[] topRight = {vertices[6], vertices[7], 0.0f, 1.0f};
                            // The mapped corners are written into GestureTransform's pointA to
                            // pointD arrays, replacing what they held.
                            float[] mappedBottomLeft = gestureTransform2.pointA;
                            Matrix.multiplyMV(mappedBottomLeft, 0, targetMatrix, 0, bottomLeft, 0);
                            float[] mappedBottomRight = gestureTransform2.pointC;
                            Matrix.multiplyMV(mappedBottomRight, 0, targetMatrix, 0, bottomRight, 0);
                            float[] mappedTopLeft = gestureTransform2.pointB;
                            Matrix.multiplyMV(mappedTopLeft, 0, targetMatrix, 0, topLeft, 0);
                            float[] mappedTopRight = gestureTransform2.pointD;
                            Matrix.multiplyMV(mappedTopRight, 0, targetMatrix, 0, topRight, 0);
                            float left = mappedBottomLeft[0];
                            float right = mappedTopRight[0];
                            // left is the mapped bottom-left x and right the mapped top-right x;
                            // both inside the visible area means the scaled image is no wider than
                            // it, so it is centred horizontally.
                            if (left > -1.0f && right < 1.0f) {
                                zoomAnimation.translateX = 0.0f;
                            } else if (right < 1.0f) {
                                float targetScale = zoomAnimation.scale;
                                CallbackHost renderer = gestureTransform2.renderer;
                                float extentX = renderer != null ? 1.0f / renderer.heightScale : 1.0f;
                                if (extentX * targetScale > 1.0f) {
                                    zoomAnimation.translateX = 1.0f - (extentX * targetScale);
                                } else {
                                    zoomAnimation.translateX = 0.0f;
                                }
                            } else if (left > -1.0f) {
                                float targetScale = zoomAnimation.scale;
                                CallbackHost renderer = gestureTransform2.renderer;
                                float extentX = renderer != null ? 1.0f / renderer.heightScale : 1.0f;
                                if (extentX * targetScale > 1.0f) {
                                    zoomAnimation.translateX = (extentX * targetScale) - 1.0f;
                                } else {
                                    zoomAnimation.translateX = 0.0f;
                                }
                            } else {
                                zoomAnimation.translateX = targetX;
                            }
                            // The vertical check treats the mapped top-right y as the top and the
                            // mapped bottom-left y as the bottom, takes its extent from
                            // widthScale, and follows the same rules as the horizontal one.
                            float top = mappedTopRight[1];
                            if (top < 1.0f && mappedBottomLeft[1] > -1.0f) {
                                zoomAnimation.translateY = 0.0f;
                            } else if (mappedBottomLeft[1] > -1.0f) {
                                float targetScale = zoomAnimation.scale;
                                CallbackHost renderer = gestureTransform2.renderer;
                                float extentY = renderer != null ? 1.0f / renderer.widthScale : 1.0f;
                                if (extentY * targetScale > 1.0f) {
                                    zoomAnimation.translateY = (extentY * targetScale) - 1.0f;
                                } else {
                                    zoomAnimation.translateY = 0.0f;
                                }
                            } else if (top < 1.0f) {
                                float targetScale = zoomAnimation.scale;
                                CallbackHost renderer = gestureTransform2.renderer;
                                float extentY = renderer != null ? 1.0f / renderer.widthScale : 1.0f;
                                if (extentY * targetScale > 1.0f) {
                                    zoomAnimation.translateY = 1.0f - (extentY * targetScale);
                                } else {
                                    zoomAnimation.translateY = 0.0f;
                                }
                            } else {
                                zoomAnimation.translateY = targetY;
                            }
                        }
                        // duration is 150 here, so the animation runs: steps = round(150 * 0.12 +
                        // 0.5) = round(18.5) = 19, and each delta is a nineteenth of the remaining
                        // difference.
                        if (zoomAnimation.duration >= 0) {
                            int steps = Math.round((zoomAnimation.duration * 0.12f) + 0.5f);
                            float stepCount = steps;
                            // The scale delta comes from entry 0 only; releasing at scale 0.5
                            // gives (1 - 0.5) / 19 ≈ 0.026 per step. ZoomStep receives the step
                            // count, the three deltas and the target, and is posted through
                            // MainThreadPoster.
                            MainThreadPoster.post(new ZoomStep(gestureTransform2, steps, (zoomAnimation.scale - matrix[0]) / stepCount, (zoomAnimation.translateX - matrix[12]) / stepCount, (zoomAnimation.translateY - matrix[13]) / stepCount, zoomAnimation));
                        }
                    }
                }
                // Cleared on every release, moved or not, so the next gesture starts fresh.
                this.moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Two or more pointers always take the pinch path, even with scaling disabled, so
                // the single-finger pan code is skipped.
                if (motionEvent.getPointerCount() >= 2) {
                    GestureTransform gestureTransform3 = this.state;
                    if (gestureTransform3.scaleEnabled) {
                        float[] matrix = gestureTransform3.matrix;
                        float oldScale = matrix[0];
                        float spacing = GestureTransform.spacing(motionEvent);
                        // scale holds the finger spacing from the previous event or from
                        // ACTION_POINTER_DOWN, not a zoom factor; the ratio is this event's zoom,
                        // e.g. spacing 300 after 250 gives 1.2.
                        float lastSpacing = gestureTransform3.scale;
                        float scaleFactor = spacing / lastSpacing;
                        float currentScale = matrix[0];
                        // Resistance past the limits: pinching in below scale 1 softens the factor
                        // through PathUtils.interpolate, and spreading above 8 halves its distance
                        // from 1, so 1.2 becomes 1.1.
                        if (currentScale < 1.0f && spacing < lastSpacing) {
                            scaleFactor = PathUtils.interpolate(1.0f, scaleFactor, 0.5f, scaleFactor);
                        } else if (currentScale > 8.0f && spacing > lastSpacing) {
                            scaleFactor -= (scaleFactor - 1.0f) * 0.5f;
                        }
                        gestureTransform3.scale = spacing;
                        // scaleM multiplies the diagonal, so matrix[0] becomes oldScale times
                        // scaleFactor.
                        Matrix.scaleM(matrix, 0, scaleFactor, scaleFactor, 1.0f);
                        PointF focus = gestureTransform3.focus;
                        gestureTransform3.midpoint(focus, motionEvent);
                        float focusX = focus.x;
                        float focusY = focus.y;
                        PointF lastFocus = gestureTransform3.lastFocus;
                        // translateM post-multiplies, so a content-space shift appears multiplied
                        // by matrix[0]; dividing by matrix[0] first makes the visible shift equal
                        // to the focus movement times the damping factor.
                        float focusDx = (focusX - lastFocus.x) / matrix[0];
                        // The image pans at two thirds of the finger movement
                        Matrix.translateM(matrix, 0, focusDx * 0.6666667f, ((focusY - lastFocus.y) / matrix[0]) * 0.6666667f, 0.0f);
                        lastFocus.set(focusX, focusY);
                        // Re-anchors the translation so the content point that was under the focus
                        // stays there at the new scale: with oldScale 1, translation 0, focus 0.5
                        // and new scale 2, the anchor is 0.5 and the translation becomes 0.5 - 2 *
                        // 0.5 = -0.5.
                        float anchorX = (focusX - matrix[12]) / oldScale;
                        float newScale = matrix[0];
                        matrix[12] = focusX - (newScale * anchorX);
                        matrix[13] = focusY - (((focusY - matrix[13]) / oldScale) * newScale);
                        gestureTransform3.applyScale();
                    }
                    // Marks the gesture as moved so release may settle the scale.
                    this.moved = true;
                    return true;
                }
                float dx = motionEvent.getX() - this.downX;
                float dy = motionEvent.getY() - this.downY;
                // Squared distance avoids a square root; with a slop of 16 px the finger must
                // leave a 16 px circle around the down point. Once moved is set, the test is
                // skipped for the rest of the drag.
                if (this.moved || (dx * dx) + (dy * dy) > this.touchSlop * this.touchSlop) {
                    if (!this.moved) {
                        this.moved = true;
                    }
                    GestureTransform gestureTransform4 = this.state;
                    // Panning runs only when rotateEnabled is set; otherwise moves are consumed
                    // without changing the matrix or the last position.
                    if (gestureTransform4.rotateEnabled) {
                        float normalizedX = gestureTransform4.toNormalizedX(motionEvent.getX());
                        float normalizedY = gestureTransform4.toNormalizedY(motionEvent.getY());
                        float moveX = normalizedX - gestureTransform4.translateX;
                        float[] matrix = gestureTransform4.matrix;
                        // Normalized finger delta divided by the scale and damped to two thirds,
                        // for the same translateM reason as in the pinch branch.
                        float panX = (moveX / matrix[0]) * 0.6666667f;
                        float panY = ((normalizedY - gestureTransform4.translateY) / matrix[0]) * 0.6666667f;
                        // With translateEnabled the pan is limited by the image edges; without it
                        // the raw pan is applied.
                        if (gestureTransform4.translateEnabled) {
                            CallbackHost renderer = gestureTransform4.renderer;
                            float[] pan;
                            // Without a renderer there are no known image bounds, and the pan is
                            // zero.
                            if (renderer == null) {
                                pan = new float[]{0.0f, 0.0f};
                            } else {
                                float[] vertices = renderer.vertices;
                                float[] bottomLeft = {vertices[0], vertices[1], 0.0f, 1.0f};
                                float[] bottomRight = {vertices[2], vertices[3], 0.0f, 1.0f};
                                float[] topLeft = {vertices[4], vertices[5], 0.0f, 1.0f};
                                float[] topRight = {vertices[6], vertices[7], 0.0f, 1.0f};
                                float[] mappedBottomLeft = new float[4];
                                float[] mappedBottomRight = new float[4];
                                float[] mappedTopLeft = new float[4];
                                float[] mappedTopRight = new float[4];
                                Matrix.multiplyMV(mappedBottomLeft, 0, matrix, 0, bottomLeft, 0);
                                Matrix.multiplyMV(mappedBottomRight, 0, matrix, 0, bottomRight, 0);
                                Matrix.multiplyMV(mappedTopLeft, 0, matrix, 0, topLeft, 0);
                                Matrix.multiplyMV(mappedTopRight, 0, matrix, 0, topRight, 0);
                                // Axis-aligned bounds of the four mapped corners in normalized
                                // coordinates.
                                float minX = Math.min(Math.min(mappedBottomLeft[0], mappedBottomRight[0]), Math.min(mappedTopLeft[0], mappedTopRight[0]));
                                float maxX = Math.max(Math.max(mappedBottomLeft[0], mappedBottomRight[0]), Math.max(mappedTopLeft[0], mappedTopRight[0]));
                                float minY = Math.min(Math.min(mappedBottomLeft[1], mappedBottomRight[1]), Math.min(mappedTopLeft[1], mappedTopRight[1]));
                                float maxY = Math.max(Math.max(mappedBottomLeft[1], mappedBottomRight[1]), Math.max(mappedTopLeft[1], mappedTopRight[1]));
                                // Slow the pan down, and stop it, as an image edge moves away from the viewport edge
                                float threshold = 0.6666667f / Math.min(1.0f, matrix[0]);
                                // Left edge inside and right edge beyond the border: only a pan to
                                // the right, which would widen the left gap, is limited.
                                if (minX > -1.0f && maxX > 1.0f) {
                                    if (panX > 0.0f) {
                                        float gapX = minX + 1.0f;
                                        if (gapX < threshold) {
                                            panX /= ((int) ((gapX * 2.0f) / threshold)) + 1;
                                        } else {
                                            panX = 0.0f;
                                        }
                                    }
                                } else if (maxX < 1.0f && minX < -1.0f) {
                                    if (panX < 0.0f) {
                                        float gapX = 1.0f - maxX;
                                        if (gapX < threshold) {
                                            panX /= ((int) ((gapX * 2.0f) / threshold)) + 1;
                                        } else {
                                            panX = 0.0f;
                                        }
                                    }
                                } else if (minX > -1.0f && maxX < 1.0f) {
                                    if (panX > 0.0f) {
                                        float gapX = minX + 1.0f;
                                        if (gapX < threshold) {
                                            panX /= ((int) ((gapX * 2.0f) / threshold)) + 1;
                                        } else {
                                            panX = 0.0f;
                                        }
                                    } else if (panX < 0.0f) {
                                        float gapX = 1.0f - maxX;
                                        if (gapX < threshold) {
                                            panX /= ((int) ((gapX * 2.0f) / threshold)) + 1;
                                        } else {
                                            panX = 0.0f;
                                        }
                                    }
                                }
                                // The vertical checks mirror the horizontal ones, with minY as the
                                // lower edge and maxY as the upper.
                                if (maxY > 1.0f && minY > -1.0f) {
                                    if (panY > 0.0f) {
                                        float gapY = minY + 1.0f;
                                        if (gapY < threshold) {
                                            panY /= ((int) ((gapY * 2.0f) / threshold)) + 1;
                                        } else {
                                            panY = 0.0f;
                                        }
                                    }
                                } else if (minY < -1.0f && maxY < 1.0f) {
                                    if (panY < 0.0f) {
                                        float gapY = 1.0f - maxY;
                                        if (gapY < threshold) {
                                            panY /= ((int) ((gapY * 2.0f) / threshold)) + 1;
                                        } else {
                                            panY = 0.0f;
                                        }
                                    }
                                } else if (maxY < 1.0f && minY > -1.0f) {
                                    if (panY < 0.0f) {
                                        float gapY = 1.0f - maxY;
                                        if (gapY < threshold) {
                                            panY /= ((int) ((gapY * 2.0f) / threshold)) + 1;
                                        } else {
                                            panY = 0.0f;
                                        }
                                    } else if (panY > 0.0f) {
                                        float gapY = minY + 1.0f;
                                        if (gapY < threshold) {
                                            panY /= ((int) ((gapY * 2.0f) / threshold)) + 1;
                                        } else {
                                            panY = 0.0f;
                                        }
                                    }
                                }
                                pan = new float[]{panX, panY};
                            }
                            Matrix.translateM(matrix, 0, pan[0], pan[1], 0.0f);
                        } else {
                            Matrix.translateM(matrix, 0, panX, panY, 0.0f);
                        }
                        // The current position becomes the base for the next move's delta.
                        gestureTransform4.translateX = normalizedX;
                        gestureTransform4.translateY = normalizedY;
                        gestureTransform4.applyScale();
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_OUTSIDE:
            default:
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                GestureTransform gestureTransform5 = this.state;
                // Starts a pinch: the pointers' midpoint and spacing become the reference for the
                // first two-finger move.
                gestureTransform5.midpoint(gestureTransform5.lastFocus, motionEvent);
                gestureTransform5.scale = GestureTransform.spacing(motionEvent);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                GestureTransform gestureTransform6 = this.state;
                gestureTransform6.getClass();
                // Only when going from two pointers to one; with more pointers the pinch simply
                // continues.
                if (motionEvent.getPointerCount() == 2) {
                    // Continue with the pointer that stays down
                    int pointerIndex = 0;
                    if (motionEvent.getActionIndex() != 1) {
                        pointerIndex = 1;
                    }
                    // Without this the next single-finger move would be measured from the position
                    // before the pinch and the image would jump.
                    gestureTransform6.translateX = gestureTransform6.toNormalizedX(motionEvent.getX(pointerIndex));
                    gestureTransform6.translateY = gestureTransform6.toNormalizedY(motionEvent.getY(pointerIndex));
                }
                return true;
        }
    }
}
