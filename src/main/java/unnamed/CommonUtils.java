package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A hidden-string helper (decode returns its first argument unchanged: no decoding here) that
 * also hands out the view finder's and the coroutine runtime's calls under this name.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static CoroutineDispatcher dispatcher() {
        return ViewFinder.dispatcher();
    }

    public static CoroutineDispatcher mainDispatcher() {
        return ViewFinder.mainDispatcher();
    }

    public static CoroutineDispatcher backgroundDispatcher() {
        return ViewFinder.backgroundDispatcher();
    }

    public static CoroutineDispatcher defaultContext() {
        return ViewFinder.defaultContext();
    }

    public static ScopeBridge getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.lifecycleScope(owner);
    }

    /** launch(scope, context, start, block, defaults): the start given is the default one. */
    public static LaunchedJobHandle launch(Object scope, Object context, int start, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
