/*
 * Suspends until the data store from the billing delegate (property index 2) emits its first
 * value, then returns that value; it throws if appContext is still null.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.content.Context
import unnamed.DataStoreDelegates
import unnamed.FlowCollectors

object BillingDataStoreLoader {
    suspend fun load(): Any? {
        val context: Context = MelvoRioApplication.appContext!!
        val property = DataStoreDelegates.properties[2]
        val data = DataStoreDelegates.billingDelegate.getValue(context, property).store.data
        return FlowCollectors.first(data)
    }
}
