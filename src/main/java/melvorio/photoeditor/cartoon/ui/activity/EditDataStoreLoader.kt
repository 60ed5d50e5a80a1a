/*
 * Suspends until the data store from the edit delegate (property index 1) emits its first value,
 * then returns that value; it throws if appContext is still null.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Context
import unnamed.DataStoreDelegates
import unnamed.FlowCollectors

object EditDataStoreLoader {
    suspend fun load(): Any? {
        val context: Context = MelvoRioApplication.appContext!!
        val property = DataStoreDelegates.properties[1]
        val data = DataStoreDelegates.editDelegate.getValue(context, property).store.data
        return FlowCollectors.first(data)
    }
}
