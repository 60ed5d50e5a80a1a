/*
 * Responds to a dialog button by building an intent from a decoded action, with data made from a
 * decoded scheme and the app's package name, and passing it to the fragment's p0.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final HostFragment fragment;

    public OpenAppSettingsListener(HostFragment hostFragment) {
        this.fragment = hostFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String tag = HostFragment.TAG;
        androidx.fragment.app.d hostFragment = this.fragment;
        hostFragment.getClass();
        Intent intent = new Intent(StringDecoder.decode("", ""));
        String scheme = StringDecoder.decode("", "");
        Context context = hostFragment.z();
        // A null context from z() throws here, before any intent data is set.
        Preconditions.checkNotNull(context);
        // The package name fills the scheme-specific part of the URI and no fragment is added.
        intent.setData(Uri.fromParts(scheme, context.getPackageName(), null));
        hostFragment.p0(intent);
    }
}
