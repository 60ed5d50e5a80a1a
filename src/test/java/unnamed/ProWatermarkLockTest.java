package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A pro feature, the result without watermark: locked while unpaid, open once the test sets pro. */
@RunWith(RobolectricTestRunner.class)
public class ProWatermarkLockTest {

    @Before
    public void setUp() {
        BillingPreferences.attach(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppState.purchased = false;
    }

    @Test
    public void removeWatermarkStaysLockedUnpaidAndOpensWhenTheTestSetsPro() throws Exception {
        File photo = File.createTempFile("muscle", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The page reads the new-user flow step as an Int under the hidden key "", where other pages
        // keep other types: store the Int it reads (100: the flow is passed).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AppPreferences.INSTANCE.putInt(100, continuation, ""));
        // The muscle result page with a saved result's path under the hidden key "" (the muscle save opens
        // ImageResultNewActivity, as the first commit's save does; nothing built starts this page now).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiMuscleResultActivity.class);
        intent.putExtra("", photo.getAbsolutePath());
        AiMuscleResultActivity page = Robolectric.buildActivity(AiMuscleResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.binding.ivRemoveWatermark.getVisibility());

        page.binding.ivRemoveWatermark.performClick();
        // Unpaid, the click goes to the pro page, whose offer view refuses the unsigned build.
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(page.openedProPage);
        assertEquals(View.VISIBLE, page.binding.ivRemoveWatermark.getVisibility());

        // Test code only: the purchase goes through.
        BillingPreferences.setFlag(BillingPreferences.PurchaseKeys.getPurchaseKey(), true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, page.binding.ivRemoveWatermark.getVisibility());
        assertEquals(View.GONE, page.binding.linearLayoutRemoveWaterMieBottom.getVisibility());
        assertFalse("the page took the purchase it waited for", page.openedProPage);
    }
}
