/*
 * Function object that builds a new PortraitTemplateAdapter each time it is invoked, passing no
 * arguments.
 */
package melvorio.photoeditor.cartoon.ui.activity

import melvorio.photoeditor.cartoon.ui.adapter.PortraitTemplateAdapter

object TemplateAdapterFactory : () -> PortraitTemplateAdapter {
    override fun invoke(): PortraitTemplateAdapter = PortraitTemplateAdapter()
}
