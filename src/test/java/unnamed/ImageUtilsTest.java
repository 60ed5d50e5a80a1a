package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void anUnreadablePictureGivesNoBitmapAndLeavesItsFailureCode() {
        StatusRegistry.status.set(0);
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg"));
        assertNull(ImageUtils.decodeUriSafely(RuntimeEnvironment.getApplication(), missing, new BitmapFactory.Options()));
        assertEquals(768, StatusRegistry.status.get());

        Bitmap recycled = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        recycled.recycle();
        assertFalse(ImageUtils.isBitmapValid(recycled));
        assertFalse(ImageUtils.isBitmapValid(null));
    }
}
