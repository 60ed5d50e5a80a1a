/*
 * Checks filter parameters. A Parcel round trip through CREATOR gives an equal object with the
 * same label, mode and curve points. A clone's colour values and curve points are separate from
 * the original's, so edits to one leave the other alone. Only a moved value or a bent,
 * non-bypassed curve counts as a change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.Parcel;

import melvorio.photoeditor.cartoon.viewmodel.CurveViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterParamsTest {

    /**
     * Sets one field of each kind: a float offset, an int mode, a label, three orange values, and
     * a second curve bent at its middle point (0.5 to 0.7).
     */
    private static FilterParams edited() {
        FilterParams params = new FilterParams();
        params.translationX = 0.25F;
        params.mode = 3;
        params.label = "warm";
        params.changeSet.setOrangeValues(new float[]{10F, -20F, 5F});
        params.pathMotion.secondCurve = new PointF[]{new PointF(0F, 0F), new PointF(0.5F, 0.7F), new PointF(1F, 1F)};
        return params;
    }

    @Test
    public void editedParametersSurviveAParcelAndACloneIsIndependent() {
        FilterParams params = edited();
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds before reading; otherwise the read would start at the end of the written data.
        parcel.setDataPosition(0);
        FilterParams read = (FilterParams) FilterParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(params, read);
        assertEquals("warm", read.label);
        assertEquals(3, read.mode);
        assertEquals(0.7F, read.pathMotion.secondCurve[1].y, 1e-6F);

        FilterParams copy = params.clone();
        // Edits to the copy's values and points must not show in params, as the next two asserts
        // check.
        copy.changeSet.getOrangeValues()[0] = 0F;
        copy.pathMotion.secondCurve[1].y = 0.2F;
        assertEquals(10F, params.changeSet.getOrangeValues()[0], 0F);
        assertEquals(0.7F, params.pathMotion.secondCurve[1].y, 0F);
        // After those edits, the copy no longer equals the original.
        assertNotEquals(params, copy);
    }

    @Test
    public void onlyAMovedValueOrABentCurveCountsAsAChange() {
        FilterParams plain = new FilterParams();
        assertFalse(plain.hasChanges());
        assertFalse(plain.hasCustomPath());
        // The second argument picks the curve. Only the edited second curve (1) stops being
        // identity, while curve 0 stays straight.
        assertTrue(CurveViewModel.isIdentityCurve(plain, 1));

        FilterParams shifted = new FilterParams();
        // One nonzero value, 30 in the third slot, is enough to count as a change.
        shifted.changeSet.setCyanValues(new float[]{0F, 0F, 30F});
        assertTrue(shifted.hasChanges());

        FilterParams bent = edited();
        assertTrue(bent.hasCustomPath());
        assertFalse(CurveViewModel.isIdentityCurve(bent, 1));
        assertTrue(CurveViewModel.isIdentityCurve(bent, 0));
        // A bypassed curve no longer counts as custom, even though its points stay bent.
        bent.pathMotion.bypassed = true;
        assertFalse(bent.hasCustomPath());
    }
}
