/*
 * Zero-argument task whose result depends on kind: 0 yields a long preference key, 1 yields
 * toPixelsInteger applied to 44, and any other value yields a boolean preference key.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeResultViewModel;

public final class KindTask implements Function0 {
    public final int kind;

    public KindTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PreferenceKeys.longKey(Strings.concat("", ""));
            case 1:
                int i = LifeTimeResultViewModel.DEFAULT_VALUE;
                MelvoRioApplication context = MelvoRioApplication.instance;
                return TransportAdapter.toPixelsInteger(44.0f);
            default:
                return PreferenceKeys.booleanKey(Strings.concat("", ""));
        }
    }
}
