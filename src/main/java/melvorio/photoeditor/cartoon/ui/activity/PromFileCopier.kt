package melvorio.photoeditor.cartoon.ui.activity

import java.io.File
import unnamed.AdManager2

/**
 * Unzips the archive at source into the target directory through AdManager2.unzip and returns its
 * result.
 */
object PromFileCopier {
    fun copy(source: String, target: String): Boolean {
        return AdManager2.unzip(File(source), File(target))
    }
}
