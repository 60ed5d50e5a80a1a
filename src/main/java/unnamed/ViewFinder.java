package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Finds a binding's views under its root (as generated view bindings do), and hands out the
 * coroutine contexts the app's code names through it.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first view with this id inside one of the root's children, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * The same look-up, typed {@code View}: a Kotlin call that gives no type argument takes this one (a non-null
     * {@code Integer} reads as {@code Int} there, and a method without type parameters wins the tie), so a line like
     * {@code val v = findChildViewById(id, root) ?: return} gets a View, not a Nothing (a cast to Void). Java calls
     * and Kotlin calls with a type argument keep the generic one above.
     */
    public static View findChildViewById(@NonNull Integer id, View root) {
        return findChildViewById((int) id, root);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return findChildViewById(id, root);
    }

    public static View find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    // Coroutine contexts.

    public static CoroutineDispatcher dispatcher() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher getDispatcher() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher coroutineDispatcher() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher launchContext() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher getScope() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher backgroundDispatcher() {
        return Dispatchers.getDefault();
    }

    public static CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }

    public static CoroutineDispatcher backgroundContext() {
        return Dispatchers.getDefault();
    }

    public static CoroutineDispatcher defaultContext() {
        return Dispatchers.getDefault();
    }

    /** A context element that changes nothing (the code adds it to a dispatcher: x + IO = IO). */
    public static CoroutineContext.Element getEmptyContext() {
        return new kotlinx.coroutines.CoroutineName("");
    }

    /** A new job with no parent: a coroutine started in it outlives the scope's cancellation. */
    public static Job createJob() {
        return JobKt.Job(null);
    }

    public static Job newJob() {
        return createJob();
    }

    /** Logs an exception a coroutine left uncaught instead of letting it crash the app. */
    public static CoroutineExceptionHandler exceptionHandler() {
        return new LoggingExceptionHandler();
    }

    private static final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement
            implements CoroutineExceptionHandler {
        LoggingExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            logException(exception);
        }
    }

    // Small helpers.

    public static void logException(Throwable exception) {
        Log.e("ViewFinder", getStackTraceString(exception));
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** An int system property, or the default when it is not set; it must lie within min..max. */
    public static int systemProp(String name, int defaultValue, int min, int max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed = Integer.parseInt(value.trim());
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The views given, as a list (the screens hand it to the notch helpers). */
    @SafeVarargs
    public static <T> java.util.List<T> asList(T... items) {
        return java.util.Arrays.asList(items);
    }

    /** The views a notch offset is applied to, as a list (nulls kept out). */
    public static java.util.List<android.view.View> collectTargets(android.view.View... views) {
        java.util.List<android.view.View> targets = new java.util.ArrayList<>();
        for (android.view.View view : views) {
            if (view != null) {
                targets.add(view);
            }
        }
        return targets;
    }
}
