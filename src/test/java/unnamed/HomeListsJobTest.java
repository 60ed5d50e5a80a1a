package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.PortraitStyleTest;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.AiStandInServer;

/** The home screen's tools tab (HomeAiRefineNewFragment) and the list it asks the repository for; the home list's package rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsJobTest {
    private AiStandInServer server;

    @After
    public void stopStandIn() {
        System.clearProperty(JsonSerializer.HOST_SETTING);
        if (server != null) {
            server.stop();
        }
        // The process-wide connectivity registry keeps the tabs as listeners on this test's application: it lets
        // them go, so that a later home screen registers its receiver anew.
        AppLifecycleRegistry.getInstance().receiver = null;
        AppLifecycleRegistry.getInstance().context = null;
    }

    /**
     * The tab's refresh runs the repository's refine list fetch, which downloads the list the stand-in serves into
     * home_refine.json; the list's loader then reads the stored list under its hidden file name ("" here: the files
     * folder itself), reads no rows and hands on an empty list, so after its 15 s wait the tab shows its error state.
     */
    @Test
    public void toolsTabFetchesItsListWhichItsLoaderReadsUnderAHiddenName() throws Exception {
        HomeNetworkChangeTest.emptyTheStores();
        Path folder = Files.createTempDirectory("standin");
        server = PortraitStyleTest.startStandIn(folder);
        // The server's list: its rows under the loader's list key (hidden: ""), each row's fields under their names.
        byte[] list = "{\"\":[{\"name\":\"tools\",\"templates\":[{\"name\":\"cutout\"}]}]}".getBytes(StandardCharsets.UTF_8);
        Path served = folder.resolve("app/" + AssetPaths.refinePacksPath);
        Files.createDirectories(served.getParent());
        Files.write(served, list);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // as SplashStartTest starts the home screen
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppState.purchased = true; // test only: paid, so the set-up after the guide opens no subscribe page (which
        try { // stops at its signing check: SplashStartTest)
            home.onBackPressed(); // the first-run guide goes
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            AppState.purchased = false;
        }
        ((MainBottomNavView) home.findViewById(R.id.a0r)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment tools = home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(tools instanceof HomeAiRefineNewFragment);

        View error = tools.getView().findViewById(R.id.rq);
        for (int i = 0; i < 300 && !error.isShown(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertArrayEquals(list, Files.readAllBytes(CloudStoreRepository.CacheFiles.fileInAppDir("home_refine.json").toPath()));
        assertTrue(error.isShown());
        assertFalse(tools.getView().findViewById(R.id.rr).isShown());
        assertEquals(0, ((RecyclerView) tools.getView().findViewById(R.id.a6u)).getAdapter().getItemCount());
    }

    /**
     * A package row of the home list (MultiTypeItemAdapter.convert hands PackageListView the row's templates with
     * setData) comes back with fewer templates. The rows' kinds are read under hidden names, so no row of the served
     * list reaches the view here: the test hands it the templates as the adapter does, five and then two.
     */
    @Test
    public void aPackageRowShowsItsTemplatesWhenTheirNumberChanges() throws Exception {
        PackageListView row = new PackageListView(Robolectric.buildActivity(MainActivity.class).get());
        RecyclerView templates = row.findViewById(R.id.a6f);
        List<TemplateConfig> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new TemplateConfig());
        }
        row.setData(five);
        layOut(row);
        assertEquals(5, templates.getChildCount());

        row.setData(five.subList(0, 2));
        layOut(row);
        assertEquals(2, templates.getChildCount());
    }

    /** The home list's AI portrait row (MultiTypeItemAdapter.convert hands it the portraits with setData): five, then two. */
    @Test
    public void thePortraitRowShowsItsPortraitsWhenTheirNumberChanges() throws Exception {
        AiPortraitView row = new AiPortraitView(Robolectric.buildActivity(MainActivity.class).get());
        RecyclerView portraits = row.findViewById(R.id.a6i);
        List<FilterLayerItem> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new FilterLayerItem());
        }
        row.setData(five);
        layOut(row);
        assertEquals(5, portraits.getChildCount());

        row.setData(five.subList(0, 2));
        layOut(row);
        assertEquals(2, portraits.getChildCount());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 4000, 800);
    }
}
