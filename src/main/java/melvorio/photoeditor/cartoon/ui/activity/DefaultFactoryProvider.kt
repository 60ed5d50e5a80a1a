/*
 * Supplies the given activity's default ViewModel provider factory, fetched from the activity on
 * every invocation.
 */
package melvorio.photoeditor.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
