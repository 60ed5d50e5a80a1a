package unnamed;

/** A configuration's locale list, held in its platform wrapper. */
public final class LocaleListCompat {
    public final LocaleListWrapper impl;

    public LocaleListCompat(LocaleListWrapper impl) {
        this.impl = impl;
    }
}
