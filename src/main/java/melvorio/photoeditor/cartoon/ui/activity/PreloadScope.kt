/*
 * Launches DataStorePreloader.run in the given scope. The new coroutine's own receiver becomes the
 * scope for the three store loads, and the call returns without waiting.
 */
package melvorio.photoeditor.cartoon.ui.activity

import unnamed.CoroutineLauncher
import unnamed.SuspendBlocks

object PreloadScope {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        CoroutineLauncher.launch(scope, null, SuspendBlocks.of { DataStorePreloader.run(this as kotlinx.coroutines.CoroutineScope) }, 3)
    }
}
