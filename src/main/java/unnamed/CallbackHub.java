package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * The app's callbacks that share this class: the remote config fetch's consent answer (the
 * application) and the option list's selection. The media extractor, track selection and
 * crash-report rollout roles that stood here belong to libraries that are stand-ins or not served.
 */
public final class CallbackHub implements ConsentApi.ConsentListener, DatabaseFunction {

    public final Object target;

    public CallbackHub(Object obj)
    {
        this.target=obj;
    }

    public void onConsentChanged(boolean z) {
        if (z) {
            String decode = StringDecoder.decode("", "");
            Context context = MelvoRioApplication.Companion.getContext();
            String key = StringDecoder.decode("", "");

            String read = PreferenceReader.read(context, (String) null, key, decode);
            if (!TextUtils.isEmpty(read)) {
                decode = read;
            }
            Preconditions.checkNotNull(decode);
            AppConstants.externalRoot = decode;
            if (!PromInfo.loaded) {
                ((MelvoRioApplication)target).initPromData();
            }
        }
    }

    @Override
    public void onItemSelected(BaseItemAdapter adapter, View view, int i) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        OptionListFragment fragment = (OptionListFragment) target;
        int previous = fragment.selectedIndex;
        if (i != previous) {
            fragment.selectedIndex = i;
            if (previous != -1) {
                adapter.notifyItemChanged(previous);
            }
            int current = fragment.selectedIndex;
            if (current != -1) {
                adapter.notifyItemChanged(current);
            }
        }
    }
}
