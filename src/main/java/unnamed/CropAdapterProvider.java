/*
 * Builds a new CropAdapter on each call from six fixed ratios: free, then 1:1, 3:4, 4:3, 9:16 and
 * 16:9, each labelled as written.
 */
package unnamed;

import java.util.ArrayList;

/** Makes the crop page's ratio row: free, then the common photo ratios. */
public final class CropAdapterProvider implements Function0<Object> {
    public final int kind;

    public CropAdapterProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList<Pair2<String, String>> ratios = new ArrayList<>();
        // The empty first value marks free cropping, the same value selectedRatio gives for an
        // invalid selection.
        ratios.add(new Pair2<>("", "Free"));
        ratios.add(new Pair2<>("1:1", "1:1"));
        ratios.add(new Pair2<>("3:4", "3:4"));
        ratios.add(new Pair2<>("4:3", "4:3"));
        ratios.add(new Pair2<>("9:16", "9:16"));
        ratios.add(new Pair2<>("16:9", "16:9"));
        return new CropAdapter(ratios);
    }
}
