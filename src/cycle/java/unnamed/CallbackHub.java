package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class CallbackHub implements Progression.Slices.SliceListener, ConsentApi.ConsentListener, DatabaseFunction, TabEvents.TabListener {

    public final Object target;

    public CallbackHub(Object obj)
    {
        this.target=obj;
    }

    @Override
    public long getSampleIndex(long j) {
        SampleTable sampleTable=(SampleTable)this.target;
        return ObjectUtils2.clamp((sampleTable.timescale*j)/1000000L, 0L, sampleTable.sampleCount-1L);
    }

    @Override
    public MediaItemHolder createTrackSelections(int i, PlayerAction imageInfo, int[] values) {
        Builders.ImmutableListBuilder immutableListBuilder = new Builders.ImmutableListBuilder<>();
        for (int index = 0; index < imageInfo.trackCount; index++) {
            int value = values[index];
            Progression.Range range = (Progression.Range) target;
            immutableListBuilder.add(new Progression.Selection(i, imageInfo, index, range, value));
        }
        return immutableListBuilder.build();
    }

    @Override
    public void subscribe(ProvidedValue provider) {
        RolloutsProvider rolloutsProvider = (RolloutsProvider)provider.get();
        rolloutsProvider.addListener((RolloutsStateListener)target);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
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
