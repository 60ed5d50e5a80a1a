package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/** The served FileProvider, with lookups of the path strategy of an authority (content URIs for files it shares). */
public class FileProviderRegistry extends androidx.core.content.FileProvider {

    /** Maps files under the authority's shared paths to content URIs. */
    public static final class PathStrategy {

        public final Context context;

        public final String authority;

        PathStrategy(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
        }
    }

    public static PathStrategy getPathStrategy(Context context, String authority) {
        return new PathStrategy(context.getApplicationContext() != null ? context.getApplicationContext() : context, authority);
    }

    public static PathStrategy forAuthority(Context context, String authority) {
        return getPathStrategy(context, authority);
    }

    public static PathStrategy getProvider(Context context, String authority) {
        return getPathStrategy(context, authority);
    }
}
