package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;

/**
 * Posted when the templates page opens afresh (no saved state): the template chosen on an earlier
 * opening is forgotten, so the template grids start with none selected.
 */
public final class InitTemplatesTask implements Runnable {

    @Override
    public void run() {
        ImageEditTemplateActivity.lastResultId = -1;
        ImageEditTemplateActivity.lastCategory = -1;
    }
}
