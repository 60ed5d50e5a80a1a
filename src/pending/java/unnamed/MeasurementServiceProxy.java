/*
 * Client-side Binder proxy that turns each IMeasurementService call into a Parcel transaction on
 * the binder given at construction. Every method takes a Parcel from zza(), writes its arguments
 * in a fixed order and sends them under a numeric transaction code. Methods with no result send
 * through zzc. Methods with a result send through zzP, read the reply Parcel and recycle it before
 * returning. The descriptor string passed to the superclass names the interface that both sides
 * must agree on.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbl implements IMeasurementService {
    public MeasurementServiceProxy (IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void onLogout (AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        // Code 27 must match the code the service dispatches on for this call; using another
        // method's code would send the same bytes to a different handler.
        this.zzc(27, data);
    }

    @Override
    public final void resetSession (AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        this.zzc(18, data);
    }

    @Override
    public final void clearUserProperties(AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        this.zzc(25, data);
    }

    @Override
    public final List getUserProperties (String packageName, String propertyName, boolean includeInternal, AppMetadata metadata) {
        Parcel data = this.zza();
        // Arguments are written in the order the service reads them, so swapping these two writes
        // would swap the package name and the property name on the far side.
        data.writeString(packageName);
        data.writeString(propertyName);
        int unusedFlag = zzbn.zza;
        // The boolean is sent as an int: 1 for true, 0 for false.
        data.writeInt(includeInternal ? 1 : 0);
        zzbn.zzc(data, metadata);
        Parcel reply = this.zzP(14, data);
        List properties = reply.createTypedArrayList(UserProperty.CREATOR);
        // The list is read out before recycle, because a recycled Parcel must not be read again.
        reply.recycle();
        return properties;
    }

    @Override
    public final void initialize (AppMetadata metadata, EventParams params, InitializeCallback callback) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        zzbn.zzc(data, params);
        // The callback is written through zzd, while metadata and params are written through zzc.
        zzbn.zzd(data, callback);
        this.zzc(29, data);
    }

    @Override
    public final void resetAnalyticsData (AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        this.zzc(6, data);
    }

    @Override
    public final void endSession (AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        this.zzc(26, data);
    }

    @Override
    public final void logEvent (ConditionalUserProperty property, AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, property);
        zzbn.zzc(data, metadata);
        this.zzc(12, data);
    }

    @Override
    public final void sendEvent (AppMetadata metadata, Bundle bundle, SendEventCallback callback) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        zzbn.zzc(data, bundle);
        zzbn.zzd(data, callback);
        this.zzc(31, data);
    }

    @Override
    public final SessionInfo getSessionInfo(AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        // The single parcelable result is read from the reply using SessionInfo.CREATOR.
        Parcel reply = this.zzP(21, data);
        SessionInfo sessionInfo = (SessionInfo)zzbn.zzb(reply, SessionInfo.CREATOR);
        reply.recycle();
        return sessionInfo;
    }

    @Override
    public final void setConsent(AppMetadata metadata, ConsentSettings consent) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        zzbn.zzc(data, consent);
        this.zzc(30, data);
    }

    @Override
    public final void storeEvent(UserProperty property, AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, property);
        zzbn.zzc(data, metadata);
        this.zzc(2, data);
    }

    @Override
    public final List getUserPropertiesFor(String appId, String packageName, String propertyName, boolean includeInternal) {
        Parcel data = this.zza();
        // The first argument is always sent as null
        data.writeString(null);
        data.writeString(packageName);
        data.writeString(propertyName);
        int unusedFlag = zzbn.zza;
        data.writeInt(includeInternal ? 1 : 0);
        // The boolean is sent as 1 or 0, as in getUserProperties, but no metadata is written and
        // the code is 15.
        Parcel reply = this.zzP(15, data);
        ArrayList properties = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void uploadData(AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        this.zzc(4, data);
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String propertyName, AppMetadata metadata) {
        Parcel data = this.zza();
        data.writeString(packageName);
        data.writeString(propertyName);
        zzbn.zzc(data, metadata);
        Parcel reply = this.zzP(16, data);
        ArrayList properties = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final byte[] getAppInstanceId(String appId, EventParcel event) {
        Parcel data = this.zza();
        // The event is written before appId, the reverse of the parameter order; the service
        // depends on the order of the writes.
        zzbn.zzc(data, event);
        data.writeString(appId);
        Parcel reply = this.zzP(9, data);
        // The result comes back as a raw byte array copied out of the reply before it is recycled.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void uploadBatch(EventParcel event, AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, event);
        zzbn.zzc(data, metadata);
        this.zzc(1, data);
    }

    @Override
    public final void disconnect(AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        this.zzc(20, data);
    }

    @Override
    public final void logUserEvent(long timestamp, String name, String value, String appId) {
        Parcel data = this.zza();
        // Four plain values are written in parameter order, with no metadata.
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(value);
        data.writeString(appId);
        this.zzc(10, data);
    }

    @Override
    public final String getAppId(AppMetadata metadata) {
        Parcel data = this.zza();
        zzbn.zzc(data, metadata);
        Parcel reply = this.zzP(11, data);
        // The reply holds one string, read before the Parcel is recycled.
        String appId = reply.readString();
        reply.recycle();
        return appId;
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(String appId, String packageName, String propertyName) {
        Parcel data = this.zza();
        // The first argument is always sent as null
        data.writeString(null);
        data.writeString(packageName);
        data.writeString(propertyName);
        Parcel reply = this.zzP(17, data);
        ArrayList properties = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void setDefaultParameters(Bundle bundle, AppMetadata metadata) {
        Parcel data = this.zza();
        // The bundle goes before the metadata, the same order as the parameters.
        zzbn.zzc(data, bundle);
        zzbn.zzc(data, metadata);
        this.zzc(19, data);
    }
}
