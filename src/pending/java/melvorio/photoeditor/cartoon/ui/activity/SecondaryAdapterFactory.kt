/*
 * Function object that creates a new SecondaryAdapter, constructed with true, on each call.
 */
package melvorio.photoeditor.cartoon.ui.activity

import unnamed.SecondaryAdapter

object SecondaryAdapterFactory : () -> SecondaryAdapter {
    override fun invoke(): SecondaryAdapter = SecondaryAdapter(true)
}
