package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GuideFragment;
import unnamed.HomeTrendingNewFragment;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/**
 * The start, as the README's start command runs it: the application comes up, the splash waits its
 * delay and opens the home screen, which shows its first-run guide and then its tabs. Each screen
 * shown is saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashStartTest {

    @Test
    public void splashOpensTheHomeScreenWhichShowsItsTabs() throws IOException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        save(splash.get(), "1-splash");
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Hidden names all read "" here: the notification permission the home screen asks for is
        // granted under that name, and the splash's extra (read back as the push flag under the same
        // key) is left off, so the home screen starts as it does from the launcher's task.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().setComponent(next.getComponent()))
                .setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(home, "2-home-guide");
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof GuideFragment);

        shown.get(0).getView().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(home, "3-home");
        ViewPager2 pager = home.findViewById(R.id.a0s);
        MainBottomNavView tabs = home.findViewById(R.id.a0r);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, tabs.getChildCount());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof HomeTrendingNewFragment);
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isResumed());

        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        save(home, "4-home-third-tab");
    }

    @Test
    public void splashClosedBeforeItsDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
