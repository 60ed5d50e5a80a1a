package unnamed;

import kotlin.jvm.functions.Function1;

/** Missing class, written from its caller (the baby view model's failure report): an uploaded photo as its text, the address it was uploaded to. */
public final class ItemFormatter implements Function1<Object, CharSequence> {

    @Override
    public final CharSequence invoke(Object item) {
        String url = ((UploadStatusBean) item).mOrgImgUrl;
        return url == null ? "" : url;
    }
}
