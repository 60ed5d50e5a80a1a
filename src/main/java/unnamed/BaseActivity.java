package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * The base activity as the editor, result and face-feature screens import it: the same base as
 * {@link melvorio.photoeditor.cartoon.ui.activity.BaseActivity}, with the app's view-model factory (as the Hilt bases give it).
 */
public abstract class BaseActivity extends melvorio.photoeditor.cartoon.ui.activity.BaseActivity {

    /** Its screen's injected picture state, once the screen has a context (as the Hilt bases inject theirs). */
    public BaseActivity() {
        addOnContextAvailableListener(context -> HiltComponents.get().injectPictureState(this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Opens the device's videos (where a saved result video lands); nothing when no app shows them. */
    public void openAllDeviceVideoFragment() {
        Intent intent = new Intent(Intent.ACTION_VIEW, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.log("BaseActivity", "no app shows the device's videos");
        }
    }
}
