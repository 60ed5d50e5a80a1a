package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The app's file provider base: a thin bridge onto androidx FileProvider. */
public class FileProviderRegistry extends FileProvider {

    /** Content URIs of files under the paths shared by a provider authority. */
    public interface PathStrategy {
        Uri getUriForFile(File file);
    }

    /** The URI maker of the provider with this authority (IllegalArgumentException for a file outside its paths). */
    public static PathStrategy getPathStrategy(Context context, String authority) {
        return file -> FileProvider.getUriForFile(context, authority, file);
    }
}
