/*
 * Coroutine exception handler that finds Thread's static getUncaughtExceptionPreHandler by
 * reflection, caches the Method in _preHandler, and forwards each exception to the handler that
 * method returns. The field holds this until the first lookup, and afterwards the Method or null.
 * Because a null result is cached as well, a failed lookup is not retried.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionForwarder extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Volatile so that a lookup stored by one thread is seen by the others.
     */
    private volatile Object _preHandler;

    public UncaughtExceptionForwarder() {
        super(CoroutineExceptionHandler.Key);
        // Using this, rather than null, marks the lookup as not yet done, since null later means
        // no method was found.
        this._preHandler = this;
    }

    // Below API 28, passes the exception to the platform's uncaught-exception pre-handler, if there is one.
    @Override
    public void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        if (i < 28) {
            Object preHandler = this._preHandler;
            Method method = null;
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                this._preHandler = method;
            }
            // With no cached method, or a result that is not an UncaughtExceptionHandler, the
            // exception is dropped.
            Object invoke = method == null ? null : method.invoke(null, new Object[0]);
            Thread.UncaughtExceptionHandler uncaughtHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtHandler != null) {
                uncaughtHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
