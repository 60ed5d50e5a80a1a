package unnamed;

import kotlin.jvm.functions.Function1;

/** Missing class, written from its caller (the baby view model's failure reports): an uploaded photo as its text, the address it was uploaded to. */
public final class IndexFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public IndexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object item) {
        String url = ((UploadStatusBean) item).mOrgImgUrl;
        return url == null ? "" : url;
    }
}
