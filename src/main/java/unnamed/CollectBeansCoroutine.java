/*
 * Handles each list passed to it by logging the list size and, when
 * AppPreferences.isEnabledByDefault() is true and the list is not empty, placing a
 * WhatsNewFragment into container R.id.ql of the captured MainActivity. It never suspends, so it
 * keeps no label.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.utils.WhatsNewFragment$Companion$show$1$1$1$1", f = "WhatsNewFragment.kt", l = {}, m = "invokeSuspend")
public final class CollectBeansCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final MainActivity $mainActivity;
    public Object beans;

    public CollectBeansCoroutine(MainActivity mainActivity, ContinuationAlias<? super CollectBeansCoroutine> nv) {
        super(2, (ContinuationAlias) nv);
        this.$mainActivity = mainActivity;
    }

    @Override
    public final Object o(Object o, Object o1) {
        List list = (List) o;
        return ((CollectBeansCoroutine) q((ContinuationAlias) o1, list)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias nv, Object obj) {
        CollectBeansCoroutine collectBeansCoroutine = new CollectBeansCoroutine(this.$mainActivity, nv);
        // The incoming value is stored in beans because s reads the list from this field, not from
        // its own argument.
        collectBeansCoroutine.beans = obj;
        return collectBeansCoroutine;
    }

    @Override
    public final Object s(Object obj) {
        KotlinResults.b(obj);
        List list = (List) this.beans;
        Log.e(StringDecoder.decode("", ""), "homeWhatsNewBeans 1 collect " + list.size());
        // Both checks must pass; for example, an empty list logs a size of 0 and shows nothing,
        // whatever the preference says.
        if (AppPreferences.isEnabledByDefault() && !list.isEmpty()) {
            FragmentNavigator.instantiateFragmentForActivity(this.$mainActivity, WhatsNewFragment.class, null, R.id.ql, true, false);
        }
        return WL0.a;
    }
}
