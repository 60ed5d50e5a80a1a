package unnamed

import android.content.Context

/**
 * A saver of an edit page's result (see [BitmapSaver]) as the pages call it: [process] (or
 * [saveImage]) renders the result into a new cache file and answers its path.
 */
abstract class ResultProcessor(store: PreviewBitmapCache, context: Context) : BitmapSaver(store, context) {
    suspend fun process(): String = createTempFilePath()

    suspend fun saveImage(): String = createTempFilePath()
}
