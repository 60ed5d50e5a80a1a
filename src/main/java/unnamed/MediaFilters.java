package unnamed;

import kotlin.jvm.functions.Function1;

/** Missing class, written from its caller (the baby edit page): tests on the picked photos. */
public final class MediaFilters {

    /** A photo the user has picked (the gallery counts its picks in progress, as GalleryAdapter.isSelected reads them). */
    public static final Function1<MediaFileInfo, Boolean> SELECTED = info -> info != null && info.progress > 0;

    private MediaFilters() {
    }
}
