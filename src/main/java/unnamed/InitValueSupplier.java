/*
 * Supplies one of several fixed values through a no-argument invoke, with the branch chosen by the
 * kind given to the constructor.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

public final class InitValueSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke; 0 to 5 each have their own case, and any other value,
     * negative included, takes the default branch.
     */
    public final int kind;

    public InitValueSupplier(int value) {
        kind = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            // Builds an adapter over exactly three gradient items, and only the middle item gets a
            // non-null name.
            case 1: {
                int type = ExclusionMode.DEFAULT;
                ArrayList<GradientItem> items = new ArrayList<>();
                items.add(new GradientItem(1, 14, null));
                items.add(new GradientItem(0, 12, StringDecoder.decode("", "")));
                items.add(new GradientItem(2, 14, null));
                return new GradientColorAdapter(items);
            }
            case 2: {
                String debugTag = OutlineImageFragment.TAG;
                return Unit.INSTANCE;
            }
            case 3: {
                String tag = ImageResultViewModel.logTag;
                MelvoRioApplication application = MelvoRioApplication.instance;
                return SizeUtils.dp(10.0F);
            }
            // Cases 4 and 5 each return a Boolean preference key whose name comes from a decoded
            // string.
            case 4:
                Preferences.Key<Boolean> booleanKey = PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
                return booleanKey;
            case 5:
                Preferences.Key<Boolean> secondBooleanKey = PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
                return secondBooleanKey;
            // Returns a BooleanState holding true for every kind outside 0 to 5.
            default: {
                String tag = SwapFaceFragment.Companion.getTAG();
                return new BooleanState(true);
            }
        }
    }
}
