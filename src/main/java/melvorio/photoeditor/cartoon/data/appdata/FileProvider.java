/*
 * Registers an Android content provider built on FileProviderRegistry and offers a static helper
 * that turns a file into a content Uri. attachInfo checks that the context and provider info are
 * non-null before handing both to the superclass. UriHelper gets the path strategy registered for
 * an authority and asks it for the file's Uri.
 */
package melvorio.photoeditor.cartoon.data.appdata;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.io.File;

import unnamed.FileProviderRegistry;
import unnamed.Preconditions;

public final class FileProvider extends FileProviderRegistry {
    public static final int version = 0;

    @Override
    public final void attachInfo(Context context, ProviderInfo info) {
        Preconditions.checkParameterNotNull(context, "context");
        Preconditions.checkParameterNotNull(info, "info");
        super.attachInfo(context, info);
    }

    public static final class UriHelper {
        /**
         * The authority picks which registered path strategy is used, and the returned Uri is
         * checked for null before it is handed back.
         */
        public static Uri getUriForFile(Activity
                                                activity, String authority, File file) {

            Preconditions.checkParameterNotNull(authority, "authority");
            Preconditions.checkNotNull(activity);
            Uri uri = FileProviderRegistry.getPathStrategy(activity, authority).getUriForFile(file);
            Preconditions.checkNotNull(uri);
            return uri;
        }
    }
}
