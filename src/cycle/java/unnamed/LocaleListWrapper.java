package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements Wrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    public final Locale getPrimaryLocale() {
        return this.localeList.get(0);
    }

    @Override
    public final boolean equals(Object obj) {
        Object unwrap = ((Wrapper) obj).unwrap();
        return this.localeList.equals(unwrap);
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
