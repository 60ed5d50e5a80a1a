package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.PortraitStyleTest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.AiStandInServer;

import unnamed.NewFunctionGuidePagerFragment;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.HomeTrendingNewFragment;
import unnamed.JsonSerializer;
import unnamed.SubsProFragment;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/**
 * The start, as the README's start command runs it: the AI stand-in runs (api.host points the app at it),
 * the application comes up, the splash waits its delay and opens the home screen, which shows its
 * first-run guide page and, on its button, its tabs (then the set-up's subscribe page, which stops at its
 * signing check); on the next start the tabs wait for their lists and, the stand-in serving none, settle
 * in their error state. Each screen shown is saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashStartTest {
    private AiStandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = PortraitStyleTest.startStandIn(Files.createTempDirectory("standin")); // serves no home lists
    }

    @After
    public void stopStandIn() throws Exception {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        AppState.purchased = false;
        server.stop();
    }

    @Test
    public void splashOpensTheHomeScreenWhichShowsItsTabs() throws Exception {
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
        assertTrue(shown.get(0) instanceof NewFunctionGuidePagerFragment);
        TextView policy = shown.get(0).getView().findViewById(R.id.ai0); // the policy and terms text, each a link
        assertTrue(policy.isShown() && policy.getText().toString().contains(home.getString(R.string.start_privacy_policy))
                && policy.getText().toString().contains(home.getString(R.string.start_terms_of_use)));

        shown.get(0).getView().findViewById(R.id.fx).performClick(); // its button: the home pages come at once
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        save(home, "3-home");
        assertEquals(3, ((ViewPager2) home.findViewById(R.id.a0s)).getAdapter().getItemCount());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(NewFunctionGuidePagerFragment.class.getName()));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount()); // the guide left no entry
        // 300 ms on, the set-up the button started opens the subscribe page for an unpaid user (its switch, a hidden
        // key, reads on); that page stops here at its signing-certificate check (PromSubscribe)
        Throwable stop = assertThrows(RuntimeException.class, () -> ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS));
        while (stop.getCause() != null && !(stop instanceof SecurityException)) {
            stop = stop.getCause();
        }
        assertEquals(SecurityException.class, stop.getClass());

        // The button stored the guide's flag under the key the guide page names, but the home screen reads the flag
        // under its hidden key (read "" here), so the next start shows the guide again; back leaves it (the home
        // screen's back handling: the pages come and the same set-up runs, which for a paid user (set by the test
        // alone) opens no subscribe page)
        assertFalse(AppPreferences.INSTANCE.getBoolean("EnableShowNewGuide", true));
        AppState.purchased = true;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof NewFunctionGuidePagerFragment);
        home.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager2 pager = home.findViewById(R.id.a0s);
        MainBottomNavView tabs = home.findViewById(R.id.a0r);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, tabs.getChildCount());
        Fragment trending = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(trending instanceof HomeTrendingNewFragment);
        assertTrue(trending.isResumed());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        RecyclerView grid = trending.getView().findViewById(R.id.a6z);
        assertTrue(grid.isShown()); // the feature grid
        assertEquals(8, grid.getAdapter().getItemCount());

        // The stand-in has no home lists: after its 15 s wait the tab shows its error layout, whose retry loads again
        View error = trending.getView().findViewById(R.id.rq);
        View loading = trending.getView().findViewById(R.id.rr);
        settle(error);
        assertFalse(loading.isShown());
        assertFalse(trending.getView().findViewById(R.id.l4).isShown());
        TextView retry = error.findViewById(R.id.gt);
        assertTrue(retry.getWidth() > 0 && error.findViewById(R.id.fr).getWidth() > 0);
        save(home, "4-home-error");
        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(loading.isShown());
        assertFalse(error.isShown());

        trending.getView().findViewById(R.id.gz).performClick(); // the settings icon
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        View portrait = home.getSupportFragmentManager().getFragments().get(2).getView();
        View portraitError = portrait.findViewById(R.id.rq);
        settle(portraitError);
        save(home, "5-home-third-tab-error");
        // Its two error buttons, texted and apart: the second opens the system page the trending tab's does (its
        // intent action is a hidden string), the retry loads again
        TextView portraitRetry = portraitError.findViewById(R.id.gt);
        TextView portraitSecond = portraitError.findViewById(R.id.fr);
        assertTrue(portraitRetry.getText().length() > 0 && portraitSecond.getText().length() > 0);
        assertTrue(portraitRetry.getTop() >= portraitSecond.getBottom());
        portraitSecond.performClick();
        assertEquals("", shadowOf(home).getNextStartedActivity().getAction());
        portraitRetry.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(portrait.findViewById(R.id.rr).isShown());
        assertFalse(portraitError.isShown());

        home.onBackPressed(); // with no page over the tabs, the first back only tells how to leave
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the app's toast queue shows it after 200 ms
        assertEquals(home.getString(R.string.start_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    /** Runs the main looper until the view shows (the tabs' waits for their lists run on real time). */
    private static void settle(View view) throws InterruptedException {
        for (int i = 0; i < 300 && !view.isShown(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(view.isShown());
    }

    /**
     * While the daily offer's countdown runs, the home page's flash-offer banner shows it and opens the offer
     * page (the pro page with the offer countdown) over the home screen; back closes the page.
     */
    @Test
    public void flashOfferBannerOpensTheOfferPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The guide goes (back), and 300 ms on the set-up opens the subscribe page, which stops at its signature check
        // here (first test): the test stands in for that page, paid (test only) while the set-up runs, then storing the
        // offer's start as closing the page does, under a hidden key (read "" here), and the home comes to the front.
        AppState.purchased = true; // as a purchase query finds one (no subscription stored, so none lapses after)
        home.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppState.purchased = false;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppPreferences.INSTANCE.putLong("", System.currentTimeMillis(), continuation));
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // (the banner's empty flipper turns after 3 s, which Robolectric can't)
        View banner = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.g_);
        assertTrue(banner.isShown());

        banner.performClick();
        ShadowLooper.idleMainLooper();
        Fragment offer = home.getSupportFragmentManager().findFragmentByTag(SubsProFragment.class.getName());
        assertTrue(offer.isResumed() && offer.getView().isShown());
        save(home, "6-offer-page");

        home.onBackPressed(); // an unpaid user who never subscribed gets no second offer: the page closes
        ShadowLooper.idleMainLooper();
        assertFalse(offer.isAdded());
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount()); // with its back-stack entry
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
