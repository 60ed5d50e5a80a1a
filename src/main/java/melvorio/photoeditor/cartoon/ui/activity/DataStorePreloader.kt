/*
 * Loads the app, edit and billing data stores in parallel on the IO dispatcher inside the caller's
 * scope, then waits for all three. An IOException from this work is wrapped with a message and
 * passed to AppUtils.recordException2 rather than thrown.
 */
package melvorio.photoeditor.cartoon.ui.activity

import java.io.IOException
import unnamed.AppUtils
import unnamed.AwaitAll
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.MessageFormatter
import unnamed.SuspendBlocks

object DataStorePreloader {
    suspend fun run(scopeReceiver: kotlinx.coroutines.CoroutineScope) {
        try {
            val dispatcher = CoroutineDispatchers.ioDispatcher
            val jobs = arrayOf(
                CoroutineLauncher.async(scopeReceiver, dispatcher, SuspendBlocks.of { AppDataStoreLoader.load() }, 2),
                CoroutineLauncher.async(scopeReceiver, dispatcher, SuspendBlocks.of { EditDataStoreLoader.load() }, 2),
                CoroutineLauncher.async(scopeReceiver, dispatcher, SuspendBlocks.of { BillingDataStoreLoader.load() }, 2)
            )
            // Only IOException is caught here, so any other exception thrown in this block still
            // reaches the caller.
            AwaitAll(jobs).await()
        } catch (e: IOException) {
            AppUtils.recordException2(IOException(MessageFormatter.concat("preloading data store occurred IOException: ", e.message)))
        }
    }
}
