/*
 * Runs field injection for the host activity when a context becomes available, picking the
 * component method by the host's concrete type.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;

/** Injects its screen from the screen's dependency component once the screen has a context. */
public final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final HiltAvatarEditBaseActivity host;

    public InjectOnContextAvailable(HiltAvatarEditBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The host's injected flag makes every later callback do nothing, so injection happens at
        // most once per host instance.
        if (!host.injected) {
            host.injected = true;
            Preconditions.checkNotNull(host.generatedComponent());
            // AvatarEditActivity hosts use their own inject method; every other host goes through
            // injectPictureState.
            if (host instanceof AvatarEditActivity) {
                ((HiltComponents) host.generatedComponent()).injectAvatarEditActivity((AvatarEditActivity) host);
            } else {
                ((HiltComponents) host.generatedComponent()).injectPictureState(host);
            }
        }
    }
}
