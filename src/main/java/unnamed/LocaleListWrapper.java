/*
 * Wraps an Android LocaleList and forwards equals, hashCode and toString to it, so two wrappers
 * are equal when their lists are equal. getPrimaryLocale returns the first entry.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleList localeList;
    /** The same list, under the name the country lookup reads. */
    public final LocaleList wrapper;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
        this.wrapper = localeList;
    }

    public final Object unwrap() {
        return this.localeList;
    }

    public final Locale getPrimaryLocale() {
        return this.localeList.get(0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with the other wrapper's unwrap(), so any non-wrapper, even a bare LocaleList,
        // is unequal.
        return obj instanceof LocaleListWrapper && this.localeList.equals(((LocaleListWrapper) obj).unwrap());
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
