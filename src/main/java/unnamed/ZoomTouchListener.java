package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final GestureTransform state;
    public final GestureDetector gestureDetector;
    public final int touchSlop;

    public boolean locked = false;
    public boolean moved = false;
    public float downX = 0.0f;
    public float downY = 0.0f;

    public ZoomTouchListener(EditSurface editSurface) {
        GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                GestureTransform state = ZoomTouchListener.this.state;
                float[] fArr = state.matrix;
                boolean z2 = false;
                if (fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f && fArr[4] == 0.0f && fArr[5] == 1.0f && fArr[6] == 0.0f && fArr[7] == 0.0f && fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f && fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f) {
                    z2 = true;
                }
                // Toggle between the identity matrix and a 1.5x zoom
                if (z2) {
                    fArr[0] = 1.5f;
                    fArr[5] = 1.5f;
                    state.applyScale();
                    return true;
                }
                Matrix.setIdentityM(fArr, 0);
                state.applyScale();
                return true;
            }
        };
        this.state = new GestureTransform(editSurface);
        this.gestureDetector = new GestureDetector(editSurface.getContext(), onGestureListener);
        this.touchSlop = ViewConfiguration.get(editSurface.getContext()).getScaledTouchSlop();
    }

    public final android.graphics.Matrix getImageMatrix() {
        GestureTransform gestureTransform = this.state;
        gestureTransform.getClass();
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        CallbackHost callbackHost = gestureTransform.renderer;
        if (callbackHost != null) {
            float[] fArr = callbackHost.vertices;
            float[] fArr2 = {fArr[2], fArr[3], 0.0f, 1.0f};
            float[] fArr3 = {fArr[4], fArr[5], 0.0f, 1.0f};
            RectF rect = gestureTransform.toRect(fArr3, fArr2);
            float[] fArr4 = gestureTransform.matrix;
            Matrix.multiplyMV(fArr3, 0, fArr4, 0, fArr3, 0);
            Matrix.multiplyMV(fArr2, 0, fArr4, 0, fArr2, 0);
            matrix.setRectToRect(rect, gestureTransform.toRect(fArr3, fArr2), android.graphics.Matrix.ScaleToFit.CENTER);
        }
        return matrix;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.locked) {
            return false;
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        switch (motionEvent.getActionMasked()) {
            case 0:
                this.moved = false;
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                GestureTransform gestureTransform = this.state;
                gestureTransform.getClass();
                gestureTransform.translateX = gestureTransform.toNormalizedX(motionEvent.getX());
                gestureTransform.translateY = gestureTransform.toNormalizedY(motionEvent.getY());
                return true;
            case 1:
            case 3:
                if (this.moved) {
                    GestureTransform gestureTransform2 = this.state;
                    gestureTransform2.getClass();
                    ZoomAnimation zoomAnimation = new ZoomAnimation();
                    zoomAnimation.scale = 1.0f;
                    zoomAnimation.translateX = 0.0f;
                    zoomAnimation.translateY = 0.0f;
                    zoomAnimation.duration = 150;
                    float[] fArr = gestureTransform2.matrix;
                    float f = fArr[12];
                    float f2 = fArr[13];
                    zoomAnimation.translateX = f;
                    zoomAnimation.translateY = f2;
                    float f3 = fArr[0];
                    // Only animate back when the scale left the range [1, 8]
                    if (f3 < 1.0f || f3 > 8.0f) {
                        if (f3 < 1.0f) {
                            zoomAnimation.scale = Math.max(f3, 0.5f);
                            zoomAnimation.translateX = 0.0f;
                            zoomAnimation.translateY = 0.0f;
                        } else {
                            zoomAnimation.scale = 8.0f;
                            float x = gestureTransform2.focus.x;
                            float f4 = x - ((x - f) / f3) * 8.0f;
                            float y = gestureTransform2.focus.y;
                            float f5 = y - ((y - f2) / f3) * 8.0f;
                            float[] fArr2 = new float[16];
                            Matrix.setIdentityM(fArr2, 0);
                            fArr2[0] = zoomAnimation.scale;
                            fArr2[5] = zoomAnimation.scale;
                            fArr2[12] = f4;
                            fArr2[13] = f5;
                            float[] fArr3 = CallbackHost.VERTICES;
                            CallbackHost callbackHost = gestureTransform2.renderer;
                            if (callbackHost != null) {
                                fArr3 = callbackHost.vertices;
                            }
                            float[] fArr4 = {fArr3[0], fArr3[1], 0.0f, 1.0f};
                            float[] fArr5 = {fArr3[2], fArr3[3], 0.0f, 1.0f};
                            float[] fArr6 = {fArr3[4], fArr3[5], 0.0f, 1.0f};
                            float[] fArr7 = {fArr3[6], fArr3[7], 0.0f, 1.0f};
                            float[] fArr8 = gestureTransform2.pointA;
                            Matrix.multiplyMV(fArr8, 0, fArr2, 0, fArr4, 0);
                            float[] fArr9 = gestureTransform2.pointC;
                            Matrix.multiplyMV(fArr9, 0, fArr2, 0, fArr5, 0);
                            float[] fArr10 = gestureTransform2.pointB;
                            Matrix.multiplyMV(fArr10, 0, fArr2, 0, fArr6, 0);
                            float[] fArr11 = gestureTransform2.pointD;
                            Matrix.multiplyMV(fArr11, 0, fArr2, 0, fArr7, 0);
                            float f6 = fArr8[0];
                            float f7 = fArr11[0];
                            if (f6 > -1.0f && f7 < 1.0f) {
                                zoomAnimation.translateX = 0.0f;
                            } else if (f7 < 1.0f) {
                                float f8 = zoomAnimation.scale;
                                CallbackHost callbackHost2 = gestureTransform2.renderer;
                                float f9 = callbackHost2 != null ? 1.0f / callbackHost2.heightScale : 1.0f;
                                if (f9 * f8 > 1.0f) {
                                    zoomAnimation.translateX = 1.0f - (f9 * f8);
                                } else {
                                    zoomAnimation.translateX = 0.0f;
                                }
                            } else if (f6 > -1.0f) {
                                float f10 = zoomAnimation.scale;
                                CallbackHost callbackHost3 = gestureTransform2.renderer;
                                float f11 = callbackHost3 != null ? 1.0f / callbackHost3.heightScale : 1.0f;
                                if (f11 * f10 > 1.0f) {
                                    zoomAnimation.translateX = (f11 * f10) - 1.0f;
                                } else {
                                    zoomAnimation.translateX = 0.0f;
                                }
                            } else {
                                zoomAnimation.translateX = f4;
                            }
                            float f12 = fArr11[1];
                            if (f12 < 1.0f && fArr8[1] > -1.0f) {
                                zoomAnimation.translateY = 0.0f;
                            } else if (fArr8[1] > -1.0f) {
                                float f13 = zoomAnimation.scale;
                                CallbackHost callbackHost4 = gestureTransform2.renderer;
                                float f14 = callbackHost4 != null ? 1.0f / callbackHost4.widthScale : 1.0f;
                                if (f14 * f13 > 1.0f) {
                                    zoomAnimation.translateY = (f14 * f13) - 1.0f;
                                } else {
                                    zoomAnimation.translateY = 0.0f;
                                }
                            } else if (f12 < 1.0f) {
                                float f15 = zoomAnimation.scale;
                                CallbackHost callbackHost5 = gestureTransform2.renderer;
                                float f16 = callbackHost5 != null ? 1.0f / callbackHost5.widthScale : 1.0f;
                                if (f16 * f15 > 1.0f) {
                                    zoomAnimation.translateY = 1.0f - (f16 * f15);
                                } else {
                                    zoomAnimation.translateY = 0.0f;
                                }
                            } else {
                                zoomAnimation.translateY = f5;
                            }
                        }
                        if (zoomAnimation.duration >= 0) {
                            int round = Math.round((zoomAnimation.duration * 0.12f) + 0.5f);
                            float f17 = round;
                            MainThreadPoster.post(new ZoomStep(gestureTransform2, round, (zoomAnimation.scale - fArr[0]) / f17, (zoomAnimation.translateX - fArr[12]) / f17, (zoomAnimation.translateY - fArr[13]) / f17, zoomAnimation));
                        }
                    }
                }
                this.moved = false;
                return true;
            case 2:
                if (motionEvent.getPointerCount() >= 2) {
                    GestureTransform gestureTransform3 = this.state;
                    if (gestureTransform3.scaleEnabled) {
                        float[] fArr22 = gestureTransform3.matrix;
                        float f28 = fArr22[0];
                        float spacing = GestureTransform.spacing(motionEvent);
                        float f29 = gestureTransform3.scale;
                        float f30 = spacing / f29;
                        float f31 = fArr22[0];
                        if (f31 < 1.0f && spacing < f29) {
                            f30 = PathUtils.interpolate(1.0f, f30, 0.5f, f30);
                        } else if (f31 > 8.0f && spacing > f29) {
                            f30 -= (f30 - 1.0f) * 0.5f;
                        }
                        gestureTransform3.scale = spacing;
                        Matrix.scaleM(fArr22, 0, f30, f30, 1.0f);
                        PointF pointF = gestureTransform3.focus;
                        gestureTransform3.midpoint(pointF, motionEvent);
                        float f32 = pointF.x;
                        float f33 = pointF.y;
                        PointF pointF2 = gestureTransform3.lastFocus;
                        float f34 = (f32 - pointF2.x) / fArr22[0];
                        // The image pans at two thirds of the finger movement
                        Matrix.translateM(fArr22, 0, f34 * 0.6666667f, ((f33 - pointF2.y) / fArr22[0]) * 0.6666667f, 0.0f);
                        pointF2.set(f32, f33);
                        float f36 = (f32 - fArr22[12]) / f28;
                        float f37 = fArr22[0];
                        fArr22[12] = f32 - (f37 * f36);
                        fArr22[13] = f33 - (((f33 - fArr22[13]) / f28) * f37);
                        gestureTransform3.applyScale();
                    }
                    this.moved = true;
                    return true;
                }
                float x3 = motionEvent.getX() - this.downX;
                float y3 = motionEvent.getY() - this.downY;
                if (this.moved || (x3 * x3) + (y3 * y3) > this.touchSlop * this.touchSlop) {
                    if (!this.moved) {
                        this.moved = true;
                    }
                    GestureTransform gestureTransform4 = this.state;
                    if (gestureTransform4.rotateEnabled) {
                        float normalizedX = gestureTransform4.toNormalizedX(motionEvent.getX());
                        float normalizedY = gestureTransform4.toNormalizedY(motionEvent.getY());
                        float f38 = normalizedX - gestureTransform4.translateX;
                        float[] fArr23 = gestureTransform4.matrix;
                        float f39 = (f38 / fArr23[0]) * 0.6666667f;
                        float f40 = ((normalizedY - gestureTransform4.translateY) / fArr23[0]) * 0.6666667f;
                        if (gestureTransform4.translateEnabled) {
                            CallbackHost callbackHost7 = gestureTransform4.renderer;
                            float[] fArr24;
                            if (callbackHost7 == null) {
                                fArr24 = new float[]{0.0f, 0.0f};
                            } else {
                                float[] fArr25 = callbackHost7.vertices;
                                float[] fArr26 = {fArr25[0], fArr25[1], 0.0f, 1.0f};
                                float[] fArr27 = {fArr25[2], fArr25[3], 0.0f, 1.0f};
                                float[] fArr28 = {fArr25[4], fArr25[5], 0.0f, 1.0f};
                                float[] fArr29 = {fArr25[6], fArr25[7], 0.0f, 1.0f};
                                float[] fArr30 = new float[4];
                                float[] fArr31 = new float[4];
                                float[] fArr32 = new float[4];
                                float[] fArr33 = new float[4];
                                Matrix.multiplyMV(fArr30, 0, fArr23, 0, fArr26, 0);
                                Matrix.multiplyMV(fArr31, 0, fArr23, 0, fArr27, 0);
                                Matrix.multiplyMV(fArr32, 0, fArr23, 0, fArr28, 0);
                                Matrix.multiplyMV(fArr33, 0, fArr23, 0, fArr29, 0);
                                float minX = Math.min(Math.min(fArr30[0], fArr31[0]), Math.min(fArr32[0], fArr33[0]));
                                float maxX = Math.max(Math.max(fArr30[0], fArr31[0]), Math.max(fArr32[0], fArr33[0]));
                                float minY = Math.min(Math.min(fArr30[1], fArr31[1]), Math.min(fArr32[1], fArr33[1]));
                                float maxY = Math.max(Math.max(fArr30[1], fArr31[1]), Math.max(fArr32[1], fArr33[1]));
                                // Slow the pan down, and stop it, as an image edge moves away from the viewport edge
                                float f41 = 0.6666667f / Math.min(1.0f, fArr23[0]);
                                if (minX > -1.0f && maxX > 1.0f) {
                                    if (f39 > 0.0f) {
                                        float f42 = minX + 1.0f;
                                        if (f42 < f41) {
                                            f39 /= (float) (((int) ((f42 * 2.0f) / f41)) + 1);
                                        } else {
                                            f39 = 0.0f;
                                        }
                                    }
                                } else if (maxX < 1.0f && minX < -1.0f) {
                                    if (f39 < 0.0f) {
                                        float f42 = 1.0f - maxX;
                                        if (f42 < f41) {
                                            f39 /= (float) (((int) ((f42 * 2.0f) / f41)) + 1);
                                        } else {
                                            f39 = 0.0f;
                                        }
                                    }
                                } else if (minX > -1.0f && maxX < 1.0f) {
                                    if (f39 > 0.0f) {
                                        float f42 = minX + 1.0f;
                                        if (f42 < f41) {
                                            f39 /= (float) (((int) ((f42 * 2.0f) / f41)) + 1);
                                        } else {
                                            f39 = 0.0f;
                                        }
                                    } else if (f39 < 0.0f) {
                                        float f42 = 1.0f - maxX;
                                        if (f42 < f41) {
                                            f39 /= (float) (((int) ((f42 * 2.0f) / f41)) + 1);
                                        } else {
                                            f39 = 0.0f;
                                        }
                                    }
                                }
                                if (maxY > 1.0f && minY > -1.0f) {
                                    if (f40 > 0.0f) {
                                        float f43 = minY + 1.0f;
                                        if (f43 < f41) {
                                            f40 /= (float) (((int) ((f43 * 2.0f) / f41)) + 1);
                                        } else {
                                            f40 = 0.0f;
                                        }
                                    }
                                } else if (minY < -1.0f && maxY < 1.0f) {
                                    if (f40 < 0.0f) {
                                        float f43 = 1.0f - maxY;
                                        if (f43 < f41) {
                                            f40 /= (float) (((int) ((f43 * 2.0f) / f41)) + 1);
                                        } else {
                                            f40 = 0.0f;
                                        }
                                    }
                                } else if (maxY < 1.0f && minY > -1.0f) {
                                    if (f40 < 0.0f) {
                                        float f43 = 1.0f - maxY;
                                        if (f43 < f41) {
                                            f40 /= (float) (((int) ((f43 * 2.0f) / f41)) + 1);
                                        } else {
                                            f40 = 0.0f;
                                        }
                                    } else if (f40 > 0.0f) {
                                        float f43 = minY + 1.0f;
                                        if (f43 < f41) {
                                            f40 /= (float) (((int) ((f43 * 2.0f) / f41)) + 1);
                                        } else {
                                            f40 = 0.0f;
                                        }
                                    }
                                }
                                fArr24 = new float[]{f39, f40};
                            }
                            Matrix.translateM(fArr23, 0, fArr24[0], fArr24[1], 0.0f);
                        } else {
                            Matrix.translateM(fArr23, 0, f39, f40, 0.0f);
                        }
                        gestureTransform4.translateX = normalizedX;
                        gestureTransform4.translateY = normalizedY;
                        gestureTransform4.applyScale();
                        return true;
                    }
                }
                return true;
            case 4:
            default:
                return true;
            case 5:
                GestureTransform gestureTransform5 = this.state;
                gestureTransform5.midpoint(gestureTransform5.lastFocus, motionEvent);
                gestureTransform5.scale = GestureTransform.spacing(motionEvent);
                return true;
            case 6:
                GestureTransform gestureTransform6 = this.state;
                gestureTransform6.getClass();
                if (motionEvent.getPointerCount() == 2) {
                    // Continue with the pointer that stays down
                    int i = 0;
                    if (motionEvent.getActionIndex() != 1) {
                        i = 1;
                    }
                    gestureTransform6.translateX = gestureTransform6.toNormalizedX(motionEvent.getX(i));
                    gestureTransform6.translateY = gestureTransform6.toNormalizedY(motionEvent.getY(i));
                }
                return true;
        }
    }
}
