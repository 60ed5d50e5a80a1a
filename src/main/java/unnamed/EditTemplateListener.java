/*
 * Callback interface that hands an ImageEditTemplateActivity to its implementer.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;

public interface EditTemplateListener {
    void onEditTemplateActivity(ImageEditTemplateActivity imageEditTemplateActivity);
}
