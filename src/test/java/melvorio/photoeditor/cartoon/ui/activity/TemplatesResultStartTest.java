package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ThumbnailAdapter;

/** The templates result page starts: androidx's repeatOnLifecycle hands its own scope to the page's collectors. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesResultStartTest {

    @Test
    public void startsAndCollectsTheTemplateList() {
        TemplatesResultActivity page = Robolectric.buildActivity(TemplatesResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.binding.templateList.getAdapter() instanceof ThumbnailAdapter);
    }
}
