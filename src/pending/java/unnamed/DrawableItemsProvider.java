package unnamed;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * Supplies either the drawable item list for a layout or a preference key, depending on the kind.
 */
public final class DrawableItemsProvider implements vP {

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
                ArrayList backgrounds = js.I(new Vj0[]{
                    new Vj0<>(StringDecoder.decode("", ""), R.drawable.a4p),
                    new Vj0<>(StringDecoder.decode("", ""), R.drawable.a4s),
                    new Vj0<>(StringDecoder.decode("", ""), R.drawable.a4u),
                    new Vj0<>(StringDecoder.decode("", ""), R.drawable.a4t),
                    new Vj0<>(StringDecoder.decode("", ""), R.drawable.a4q),
                    new Vj0<>(StringDecoder.decode("", ""), R.drawable.a4r)
                });
                StringDecoder.decode("", "");

                return new LayoutItemList(R.layout.bn, backgrounds);
            default:
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
        }
    }
}
