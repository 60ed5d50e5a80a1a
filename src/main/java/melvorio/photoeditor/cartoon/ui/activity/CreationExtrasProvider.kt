/*
 * Returns the given activity's default ViewModel creation extras each time this function object is
 * invoked.
 */
package melvorio.photoeditor.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
