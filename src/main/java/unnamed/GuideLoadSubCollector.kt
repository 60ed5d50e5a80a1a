package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import kotlin.coroutines.Continuation

/**
 * The enhancer guide's animations, fetched on the IO dispatcher: each record's animation not yet on
 * disk is downloaded to its place under the animation folder, then the guide's cards are redrawn.
 */
class GuideLoadSubCollector(val list: List<*>, val adapter: LottieTemplateAdapter, val completion: Continuation<*>?) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val context = MelvoRioApplication.Companion.getAppContext()
        val tasks = ArrayList<DownloadItem>()
        for (record in list) {
            record as IconRecord
            val url = record.downloadUrl ?: continue
            val path = AssetPaths.animResDir(context, record.getFileName(), record.type)
            if (!FileUtils.fileExists(path)) {
                tasks.add(DownloadItem(url, path, record.getFileName()))
            }
        }
        if (tasks.isEmpty() || !DownloadManager.downloadAll(tasks, Scheduler.defaultFetcher())) return
        withContext(Dispatchers.Main) { adapter.notifyDataSetChanged() }
    }
}
