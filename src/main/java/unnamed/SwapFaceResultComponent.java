package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

/** Injects the face swap result screen (the app's component, HiltComponents, answers it). */
public interface SwapFaceResultComponent {
    void injectActivity(SwapFaceResultActivity activity);
}
