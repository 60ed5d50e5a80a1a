/*
 * GLSurfaceView that accepts one renderer, draws only when asked, and hands touch input to a
 * ZoomTouchListener. Surface-ready callbacks go from the renderer to this view and on to an
 * outside listener. setGLRenderer must come first: setGestureListener copies the current renderer
 * into the listener's state, and setSurfaceStateListener does nothing while no renderer is set.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class EditSurface extends GLSurfaceView implements CallbackHost.OnSurfaceReadyListener {
    public EglContextFactory eglFactory;
    public ZoomTouchListener gestureListener;
    public CallbackHost renderer;
    public CallbackHost.OnSurfaceReadyListener surfaceListener;

    @Override
    public final void onSurfaceReady() {
        CallbackHost.OnSurfaceReadyListener listener = this.surfaceListener;
        if (listener != null) {
            listener.onSurfaceReady();
        }
    }

    public EGLContext getEglContext() {
        return eglFactory.context;
    }

    public CallbackHost getGLRenderer() {
        return renderer;
    }

    public ZoomTouchListener getGestureListener() {
        return gestureListener;
    }

    @Override
    public final void queueEvent(Runnable runnable) {
        // GLSurfaceView starts its GL thread only in setRenderer, so events queued before a
        // renderer exists are dropped.
        if (renderer == null) {
            return;
        }
        super.queueEvent(runnable);
    }

    public void setForbiddenTouch(boolean z) {
        ZoomTouchListener zoomTouchListener = this.gestureListener;
        if (zoomTouchListener != null) {
            zoomTouchListener.locked = z;
        }
    }

    public void setGLRenderer(CallbackHost callbackHost) {
        // GLSurfaceView allows setRenderer only once, so later calls are ignored; the render mode
        // is set afterwards because it is handed to the GL thread that setRenderer creates.
        if (this.renderer == null) {
            setRenderer(callbackHost);
            this.renderer = callbackHost;
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    public void setGestureListener(ZoomTouchListener zoomTouchListener) {
        setOnTouchListener(zoomTouchListener);
        this.gestureListener = zoomTouchListener;
        // With no renderer set yet, the listener's state receives null and a later setGLRenderer
        // does not update it.
        zoomTouchListener.state.renderer = this.renderer;
    }

    public void setScaleMax(float f) {
        ZoomTouchListener zoomTouchListener = this.gestureListener;
        if (zoomTouchListener != null) {
            zoomTouchListener.getClass();
        }
    }

    public void setShowCompare(boolean z) {
        CallbackHost callbackHost = this.renderer;
        if (callbackHost != null) {
            // In RENDERMODE_WHEN_DIRTY nothing redraws by itself, so a frame is requested right
            // after the flag changes.
            callbackHost.hostCallback.uniformFlag = z;
            requestRender();
        }
    }

    public void setSurfaceStateListener(CallbackHost.OnSurfaceReadyListener surfaceStateListener) {
        if (this.renderer != null) {
            this.surfaceListener = surfaceStateListener;
            // The renderer reports to this view, which forwards to the stored listener.
            this.renderer.callback = this;
        }
    }

    public EditSurface(Context context) {
        super(context);
    }

    public static final class EglContextFactory implements android.opengl.GLSurfaceView.EGLContextFactory {
        public EGLContext context;

        // 12440 is EGL_CONTEXT_CLIENT_VERSION and 12344 is EGL_NONE: an OpenGL ES 3 context is tried first, then ES 2.
        @Override
        public final EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig) {
            EGLContext eGLContext = EGL10.EGL_NO_CONTEXT;
            int[] iArr = new int[]{12440, 3, 12344};
            this.context = egl10.eglCreateContext(eGLDisplay, eGLConfig, eGLContext, iArr);
            EGLContext eGLContext2 = this.context;
            // A null result, EGL_NO_CONTEXT, or a context without a GL object counts as failure;
            // the ES 2 result is stored and returned even if it also fails.
            if (eGLContext2 == null || eGLContext2 == eGLContext || eGLContext2.getGL() == null) {
                this.context = egl10.eglCreateContext(eGLDisplay, eGLConfig, eGLContext, new int[]{12440, 2, 12344});
            }
            return this.context;
        }

        @Override
        public final void destroyContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLContext eGLContext) {
            egl10.eglDestroyContext(eGLDisplay, eGLContext);
        }
    }
}
