package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads a template's resource file into the app's template folder (one file per url, named by
 * the url's hash) and answers whether it is there and since when; one download per url at a time.
 */
object TemplateDownloader {

    private val running = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun localFile(url: String?): File {
        val dir = File(MelvoRioApplication.ContextHolder.getContext().filesDir, "templates")
        return File(dir, DownloadClients.hashedFileName(url ?: ""))
    }

    @JvmStatic
    fun isDownloaded(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val file = localFile(url)
        return file.isFile && file.length() > 0L
    }

    /** When the file was stored (ms), 0 when it is not there. */
    @JvmStatic
    fun getDownloadTime(url: String?): Long {
        if (!isDownloaded(url)) return 0L
        return localFile(url).lastModified()
    }

    @JvmStatic
    fun isDownloading(url: String?): Boolean = url != null && running.containsKey(url)

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = MelvoRioApplication.ContextHolder.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Fetches the file at [url] (again when [force]); true when it is stored afterwards. */
    @JvmStatic
    suspend fun download(url: String?, force: Boolean): Boolean {
        if (url.isNullOrEmpty()) return false
        if (!force && isDownloaded(url)) return true
        if (running.putIfAbsent(url, true) != null) return false
        try {
            return withContext(Dispatchers.IO) {
                val target = localFile(url)
                target.parentFile?.mkdirs()
                val partial = File(target.path + ".part")
                try {
                    val body = DownloadClients.create(-1L).download(url)
                    body.byteStream().use { input ->
                        partial.outputStream().use { output -> input.copyTo(output) }
                    }
                    partial.length() > 0L && (!target.exists() || target.delete()) && partial.renameTo(target)
                } catch (e: Exception) {
                    Logger2.log("TemplateDownloader", "download failed: $e")
                    partial.delete()
                    false
                }
            }
        } finally {
            running.remove(url)
        }
    }
}
