/*
 * Builds two fixed lists of DrawablePair entries once, when the class is first loaded. Each pair
 * joins two drawable resource ids. primaryPairs and secondaryPairs each receive seven pairs in a
 * set order, so any caller that reads them by index depends on that order.
 */
package unnamed;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class StickerResourcePairs {
    /**
     * These are raw lists with no element type. Every entry the class adds is a DrawablePair, but
     * the lists stay mutable, so nothing checks the type of an entry added later.
     */
    public static final ArrayList primaryPairs;
    public static final ArrayList secondaryPairs;

    static {
        // Both lists are created before any add because the adds go through the static fields.
        primaryPairs = new ArrayList();
        secondaryPairs = new ArrayList();
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.oz, R.drawable.pj));
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.p7, R.drawable.pr));
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.p8, R.drawable.ps));
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.p9, R.drawable.pt));
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.p_, R.drawable.pu));
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.pa, R.drawable.pv));
        StickerResourcePairs.primaryPairs.add(new DrawablePair(R.drawable.pb, R.drawable.pw));
        // secondaryPairs is filled only after all seven primaryPairs entries, using its own set of
        // drawables.
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p0, R.drawable.pk));
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p1, R.drawable.pl));
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p2, R.drawable.pm));
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p3, R.drawable.pn));
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p4, R.drawable.po));
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p5, R.drawable.pp));
        StickerResourcePairs.secondaryPairs.add(new DrawablePair(R.drawable.p6, R.drawable.pq));
    }
}
