package melvorio.photoeditor.cartoon.ui.activity

import unnamed.CoroutineLauncher
import unnamed.CoroutineScope2

object PreloadScope {
    suspend fun run(scope: CoroutineScope2) {
        CoroutineLauncher.launch(scope, null, { DataStorePreloader.run(this) }, 3)
    }
}
