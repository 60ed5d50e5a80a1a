/*
 * Configuration built from a context and optional zzdd parameters; with null parameters, enabled
 * stays true and the other parameter-derived fields keep their Java defaults.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class DataCollectionConfig {
    public final Context context;
    public zzdd params;
    public boolean enabled = true;
    public Boolean dataCollectionDefaultEnabled;
    public String configName;
    public long configValue;
    public final Long extraValue;

    public DataCollectionConfig(Context context, zzdd zzdd, Long l) {
        Guard.checkNotNull(context);
        // Keeps the application context rather than the context passed in, so the config does not
        // hold on to a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        Guard.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.extraValue = l;
        if (zzdd != null) {
            this.params = zzdd;
            this.enabled = zzdd.zzc;
            this.configValue = zzdd.zzb;
            this.configName = zzdd.zze;
            BaseBundle bundle = zzdd.zzd;
            if (bundle != null) {
                // Stays null unless the parameters carry a bundle; a bundle without the key gives
                // true.
                this.dataCollectionDefaultEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
