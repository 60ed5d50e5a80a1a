package unnamed;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/** The effect list's answer to a back event of its view model: the list closes and the main screen is told. */
public final class BackEventHandler implements Function1Alias<Object, kotlin.Unit> {
    public final EffectListFragment fragment;
    public final int kind;

    public BackEventHandler(EffectListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit b(Object value) {
        if (value != null && fragment.K()) {
            FragmentNavigator.popFragmentByClass(fragment.h0(), EffectListFragment.class);
            FragmentActivity activity = fragment.x();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onChildFragmentRemoved();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
