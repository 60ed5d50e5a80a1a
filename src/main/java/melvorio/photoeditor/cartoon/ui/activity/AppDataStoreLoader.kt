/*
 * Suspends until the data store from the app delegate (property index 0) emits its first value,
 * then returns that value; it throws if appContext is still null.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Context
import unnamed.DataStoreDelegates
import unnamed.FlowCollectors

object AppDataStoreLoader {
    suspend fun load(): Any? {
        val context: Context = MelvoRioApplication.appContext!!
        val property = DataStoreDelegates.properties[0]
        val data = DataStoreDelegates.appDelegate.getValue(context, property).store.data
        return FlowCollectors.first(data)
    }
}
