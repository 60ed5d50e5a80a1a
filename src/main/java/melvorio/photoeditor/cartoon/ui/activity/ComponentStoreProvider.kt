/*
 * Wraps an activity as a function that returns the activity's ViewModel store whenever it is
 * called.
 */
package melvorio.photoeditor.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
