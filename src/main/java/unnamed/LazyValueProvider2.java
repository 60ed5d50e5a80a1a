/*
 * Computes one of several values, chosen by the int given to the constructor, and returns it from
 * c() as an Object. Case 0 and any unknown type give a boolean preference key. Case 1 reads a
 * string flag from preferences and caches its parsed form in AppState.cachedVisible. Case 2 builds
 * a category adapter with nothing selected. Cases 3 and 4 convert the fixed sizes 42 and 61
 * through TransportAdapter.toPixelsInteger.
 */
package unnamed;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeResultViewModel;

public final class LazyValueProvider2 implements Function0Alias {
    /**
     * Selects the branch in c(); values outside 0 to 4 fall through to the same result as 0.
     */
    public final int type;

    public LazyValueProvider2(int i) {
        this.type = i;
    }

    @Override
    public final Object c() {
        boolean visible = false;
        switch (this.type) {
            case 0:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            case 1:
                // A cached null means the flag was not found, so preferences are read again on
                // every call until a value exists.
                Boolean bool = AppState.cachedVisible;
                if (bool != null) {
                    visible = bool.booleanValue();
                } else {
                    MelvoRioApplication.Companion.getClass();
                    MelvoRioApplication.ContextHolder.getContext();
                    String string = PreferenceReader.getString(MelvoRioApplication.ContextHolder.getContext(), null, "enable_ai_video_visible_test", null);
                    // For example, a stored "true" caches TRUE and returns true, while a missing
                    // value returns false and caches nothing.
                    AppState.cachedVisible = string != null ? Boolean.valueOf(Boolean.parseBoolean(string)) : null;
                    if (string != null) {
                        visible = Boolean.parseBoolean(string);
                    }
                }
                return Boolean.valueOf(visible);
            case 2:
                String tag = AiCartoonFragment.tag;
                final AiCartoonFragment.CategoryAdapter categoryAdapter = new AiCartoonFragment.CategoryAdapter(R.layout.ai_cartoon_category_item, null);
                // -1 means no category starts out selected.
                categoryAdapter.selectedPosition = -1;
                return categoryAdapter;
            case 3:
                String logTag = ImageResultViewModel.logTag;
                MelvoRioApplication.Companion.getClass();
                return TransportAdapter.toPixelsInteger(42.0f);
            case 4:
                int mode = LifeTimeResultViewModel.DEFAULT_VALUE;
                MelvoRioApplication.Companion.getClass();
                return TransportAdapter.toPixelsInteger(61.0f);
            default:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
