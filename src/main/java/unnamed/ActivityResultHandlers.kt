package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result callback of a page that started the photo picker for a result (kind 2: the portrait
 * edit page's gallery button): a picked photo's extras go into the page's intent and the page
 * starts again on it; a cancelled pick leaves the page as it is.
 */
fun ActivityResultHandler(target: Activity, kind: Int): ActivityResultCallback<ActivityResult> =
    ActivityResultCallback { result ->
        require(kind == 2) { "no result case $kind" }
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null && !target.isFinishing) {
            data.extras?.let { target.intent.putExtras(it) }
            target.recreate()
        }
    }
