/*
 * Returns one of two values from c, chosen by pageType. For 0, it returns a LayoutItemList pairing
 * layout bn with six drawable entries, each paired with a decoded label. For any other value, it
 * returns a boolean preference key built from a decoded name.
 */
package unnamed;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * Supplies either the drawable item list for a layout or a preference key, depending on the kind.
 */
public final class DrawableItemsProvider implements Function0Alias {

    public final int pageType;

    public DrawableItemsProvider(int pageType){
        this.pageType = pageType;
    }

    // ==================

    @Override
    public final Object c() {
        switch (pageType){
            case 0:
                String screenName = CartoonCropFragment.screenName;
                // The six drawables appear in the array in this order, each paired with its own
                // decoded label.
                ArrayList backgrounds = ReadOnlyLists.I(new PairOfValues[]{
                    new PairOfValues<>(StringDecoder.decode("", ""), R.drawable.a4p),
                    new PairOfValues<>(StringDecoder.decode("", ""), R.drawable.a4s),
                    new PairOfValues<>(StringDecoder.decode("", ""), R.drawable.a4u),
                    new PairOfValues<>(StringDecoder.decode("", ""), R.drawable.a4t),
                    new PairOfValues<>(StringDecoder.decode("", ""), R.drawable.a4q),
                    new PairOfValues<>(StringDecoder.decode("", ""), R.drawable.a4r)
                });
                StringDecoder.decode("", "");

                return new LayoutItemList(R.layout.bn, backgrounds);
            // Any pageType other than 0, including negative values, ends up here.
            default:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
