/*
 * Supplies a value for each lazily set up holder, picked by kind: new cache or config objects,
 * boolean preference keys, sizes from dp values, or the application's coroutine scope holder.
 * provide casts the result of make to the caller's T, so each caller must ask for the type its
 * kind returns. The application constructor fixes kind 7, which, like any number without a case,
 * falls to the default.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeResultViewModel;

public final class LazyDefaultsProvider<T> implements ValueProvider<T> {
    public final int kind;

    public LazyDefaultsProvider(int i) {
        this.kind = i;
    }

    public LazyDefaultsProvider(MelvoRioApplication application) {
        this.kind = 7;
    }

    @Override
    public final T provide() {
        // The cast is unchecked, so a type mismatch shows up as a ClassCastException where the
        // caller uses the value, not here.
        return (T) make();
    }

    private Object make() {
        switch (this.kind) {
            case 0: {
                String tag = AiGenderViewModel.TAG;
                return new EditCacheStore();
            }
            // Kinds 1, 3 and 6 each return a boolean preference key built from a decoded name.
            case 1:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            case 2:
                return new ConfigHolder3();
            case 3:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            case 4: {
                String tag = ImageResultViewModel.TAG;
                MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                return TransportAdapter.toPixelsInteger(95.0f);
            }
            case 5: {
                int defaultValue = LifeTimeResultViewModel.DEFAULT_VALUE;
                MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                return TransportAdapter.toPixelsInteger(10.0f);
            }
            case 6:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            default: {
                MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
                return new MelvoRioApplication.CoroutineScopeHolder();
            }
        }
    }
}
