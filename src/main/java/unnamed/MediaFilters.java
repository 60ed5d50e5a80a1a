package unnamed;

import kotlin.jvm.functions.Function1;

/** Missing class, written from its caller (the baby edit page): tests on the picked photos. */
public final class MediaFilters {

    /** The photo the user has selected. */
    public static final Function1<MediaFileInfo, Boolean> SELECTED = info -> info != null && info.selected;

    private MediaFilters() {
    }
}
