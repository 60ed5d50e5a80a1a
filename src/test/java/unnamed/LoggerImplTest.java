/*
 * Checks that the logger factory turns a dotted class name into a short tag, shortening each
 * package part to its first letter plus a star, and hands out one cached logger per name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LoggerImplTest {

    @Test
    public void longNamesAreShortenedToAnAndroidTagAndEachTagHasOneLogger() {
        LoggerImpl factory = VersionInfo.INSTANCE.logger;

        LogSink logger = factory.getLogger("melvorio.photoeditor.cartoon.utils.CvaUtils");
        assertEquals("m*.p*.c*.u*.CvaUtils", ((TagLogger) logger).name);
        // The same name gives the same instance, so loggers are cached by name.
        assertSame(logger, factory.getLogger("melvorio.photoeditor.cartoon.utils.CvaUtils"));
        // A name without dots stays as it is.
        assertEquals("Short", ((TagLogger) factory.getLogger("Short")).name);
        // A last part too long for any prefix keeps its last 22 characters after a star.
        assertEquals("*ameIsFarTooLongForATag",
                ((TagLogger) factory.getLogger("a.ThisClassNameIsFarTooLongForATag")).name);
    }
}
