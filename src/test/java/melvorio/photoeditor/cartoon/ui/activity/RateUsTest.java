package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BaseDialogFragment;
import unnamed.SaveUiUpdater;

/** The rate-us flow after a save: the rate question, then the app's own rating page (no store review here). */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    /**
     * After the portrait result is saved (its follow-up, SaveUiUpdater, runs here: the save itself needs the
     * result view model), the rate question's yes opens the app's own rating page, whose signature check
     * (every dialog page's, BaseDialogFragment.t0) refuses this unsigned build.
     */
    @Test
    public void afterASaveTheRateQuestionOpensTheRatingPage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PortraitResultActivity.class);
        PortraitResultActivity page = Robolectric.buildActivity(PortraitResultActivity.class, open).setup().get();
        new SaveUiUpdater(page, null).invokeSuspend(kotlin.Unit.INSTANCE);
        AlertDialog[] asked = {null};
        for (int i = 0; i < 100 && asked[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            asked[0] = ShadowAlertDialog.getLatestAlertDialog();
        }
        AlertDialog question = asked[0];
        assertNotNull(question);

        NullPointerException refused = assertThrows(NullPointerException.class, () -> {
            question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertEquals(BaseDialogFragment.class.getName(), refused.getStackTrace()[0].getClassName());
        assertEquals("t0", refused.getStackTrace()[0].getMethodName());
    }
}
