package unnamed

import kotlinx.coroutines.flow.StateFlow
import java.util.Collections

/**
 * The templates the template editor offers (the cloud store's template packs) and the download of a
 * template's resources; which templates are being downloaded, by id.
 */
class TemplateRepository private constructor() {

    @JvmField
    val templates: StateFlow<List<StylePack>> = CloudStoreRepository.getInstance().templatesList

    /** Downloads the template's resource file; true when it is stored. */
    suspend fun downloadTemplate(template: PhotoFilterItem, force: Boolean): Boolean {
        val id = template.templateId ?: template.resourceUrl
        if (id != null && !downloading.add(id)) return false
        try {
            val stored = TemplateDownloader.download(template.resourceUrl, force)
            template.downloadState = if (stored) 1 else 3
            return stored
        } finally {
            if (id != null) downloading.remove(id)
        }
    }

    companion object {
        private val downloading: MutableSet<String> = Collections.synchronizedSet(HashSet())
        private val sharedInstance: TemplateRepository by lazy { TemplateRepository() }

        @JvmStatic
        fun getInstance(): TemplateRepository = sharedInstance

        @JvmStatic
        fun isDownloading(templateId: String?): Boolean = templateId != null && downloading.contains(templateId)
    }
}
