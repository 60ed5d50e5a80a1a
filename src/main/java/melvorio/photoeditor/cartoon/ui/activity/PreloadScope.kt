package melvorio.photoeditor.cartoon.ui.activity

import unnamed.CoroutineLauncher
import unnamed.CoroutineScope2
import unnamed.SuspendBlocks

object PreloadScope {
    suspend fun run(scope: CoroutineScope2) {
        CoroutineLauncher.launch(scope, null, SuspendBlocks.of { DataStorePreloader.run(this as CoroutineScope2) }, 3)
    }
}
