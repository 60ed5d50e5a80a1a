/*
 * Holds a MIME type string, a timestamp and a source, and exposes them through the overridden h(),
 * j() and n().
 */
package unnamed;

public final class ContentRecord extends Cs0 {
    public final String mimeTypeText;
    public final ContentSource source;
    public final long timestamp;

    public ContentRecord(String str, long j, ContentSource contentSource) {
        this.mimeTypeText = str;
        this.timestamp = j;
        this.source = contentSource;
    }

    @Override
    public final long h() {
        return this.timestamp;
    }

    /**
     * Parses the text into cd0 on every call; a null string, or text rejected with
     * IllegalArgumentException, yields null instead of throwing.
     */
    @Override
    public final cd0 j() {
        cd0 mediaType;
        String str = this.mimeTypeText;
        if (str != null) {
            cd0.f.getClass();
            try {
                mediaType = cd0.a_2.a(str);
            } catch (IllegalArgumentException unused) {
                mediaType = null;
            }
            return mediaType;
        }
        return null;
    }

    @Override
    public final Ym n() {
        return this.source;
    }
}
