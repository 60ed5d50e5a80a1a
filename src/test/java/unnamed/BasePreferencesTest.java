/*
 * Checks the DataStore-backed preference wrapper. Each read returns the caller's default until a
 * key is written and the stored value after that. Writes are suspend functions; each is run
 * through runBlocking, so it completes before the next read. The second test runs the gallery's
 * save-position coroutine and reads the result back from the shared store holder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@RunWith(RobolectricTestRunner.class)
public class BasePreferencesTest {

    @Test
    public void storedValuesAreReadBackAndMissingOnesGiveTheDefault() throws Exception {
        // A file of its own in the test application's files folder, kept apart from the app's
        // stores.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "prefs_test.preferences_pb");
        BasePreferences prefs = new BasePreferences();
        // Swaps in a DataStore scoped to the IO dispatcher with a SupervisorJob, so a failing
        // child does not cancel the store's scope.
        prefs.dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))), () -> file);

        // Argument order differs: getInt and getLong take the default first, while getBoolean and
        // getString take the key first.
        assertEquals(3, prefs.getInt(3, "count"));
        assertTrue(prefs.getBoolean("first_run", true));
        assertEquals("none", prefs.getString("folder", "none"));

        // runBlocking hands its continuation to the suspend write as the last argument and waits
        // for the write to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> prefs.putInt(7, "count", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> prefs.putBoolean("first_run", false, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> prefs.putString("folder", "Camera", cont));
        // 1L << 40 is 1,099,511,627,776, beyond int range, so the long round trip uses a value an
        // int could not hold.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> prefs.putLong("size", 1L << 40, cont));

        assertEquals(7, prefs.getInt(3, "count"));
        assertFalse(prefs.getBoolean("first_run", true));
        assertEquals("Camera", prefs.getString("folder", "none"));
        assertEquals(1L << 40, prefs.getLong(0L, "size"));
        // getData reads through a typed key; here it reads the same "count" entry that putInt
        // wrote.
        assertEquals(Integer.valueOf(7), prefs.getData(PreferencesKeys.intKey("count"), 0));
    }

    @Test
    public void theGallerysSavedPositionAndOffsetAreStored() throws Exception {
        // Position 12 and offset -40 are saved as one underscore-joined string, "12_-40", under
        // the gallery key.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SavePositionCoroutine(12, -40, null));
        assertEquals("12_-40", DataStoreHolder.INSTANCE.getString("GalleryListLastPosition", ""));
    }
}
