/*
 * Function that casts its input to Exception, throwing ClassCastException for other types, logs it
 * through AdLogger.errorException and always returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfve;

import java.util.ArrayList;

public final class ExceptionLogger implements zzfve
{
    @Override
    public final Object apply(final Object o) {
        final Exception ex = (Exception)o;
        final ArrayList pendingList = ConfigHolder.pendingList;
        final int count = Counter.count;
        AdLogger.errorException("", ex);
        return null;
    }
}
