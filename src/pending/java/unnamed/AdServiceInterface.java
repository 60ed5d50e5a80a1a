/*
 * Binder interface for an ad service whose calls, named as they stand, are keyed by an int slot,
 * an ad unit id string, or both. They return a Bundle, an int, a boolean or ad info objects, and
 * the callbacks passed to zzo, zzp and zzv carry results back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbaw;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbwv;

import java.util.List;

public interface AdServiceInterface extends IInterface {
    int zze(int slot, String adUnitId);

    Bundle zzf(int slot);

    zzbaw zzg(String adUnitId);

    zzbaw zzh(String adUnitId);

    AdSourceInfo zzi(String adUnitId);

    AdSourceInfo zzj(String adUnitId);

    AdSlotInfo zzk(int slot, String adUnitId);

    zzbwv zzl(String adUnitId);

    zzbwv zzm(String adUnitId);

    void zzn(int slot);

    void zzo(zzbpq callback);

    void zzp(List adRequests, AdListCallback callback);

    boolean zzq(int slot, String adUnitId);

    boolean zzr(int slot, String adUnitId);

    boolean zzs(String adUnitId);

    boolean zzt(String adUnitId);

    boolean zzu(String adUnitId);

    boolean zzv(String adUnitId, AdSlotInfo slotInfo, AdStatusCallback callback);
}
