package melvorio.photoeditor.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

/**
 * The saved language choice is applied as a screen starts (attachBaseContext of the start and feedback
 * screens). The feedback page is started here: the splash also reads a flag under the hidden key "".
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    private final Locale device = Locale.getDefault();

    @After
    public void restoreDeviceLocale() {
        Locale.setDefault(device);
    }

    /**
     * A saved choice that names no listed language (the list's names are hidden and read "" here) makes the
     * start match the device language to a supported locale: a German device in Austria gets German (Germany).
     */
    @Test
    public void startAppliesTheDeviceMatchOfTheSavedChoice() throws Exception {
        Locale.setDefault(new Locale("de", "AT"));
        // The start reads the choice under a hidden key, which reads "" here
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppPreferences.INSTANCE.putString("", "de", continuation));

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).create().get();
        assertEquals(Locale.GERMANY, feedback.getResources().getConfiguration().getLocales().get(0));
    }
}
