/*
 * Suspending entry point that runs StartupTask.execute with an argument of 100.
 */
package melvorio.photoeditor.cartoon.ui.activity

import unnamed.StartupTask

object OnStartDelayCoroutine {
    suspend operator fun invoke() {
        StartupTask.execute(100)
    }
}
