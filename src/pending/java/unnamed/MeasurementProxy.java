/*
 * Adapter that exposes a zzfb delegate through AnalyticsBridge. Each method passes its arguments
 * unchanged to one delegate method and returns that method's result. The delegate is its only
 * state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy implements AnalyticsBridge
{
    /**
     * Every call goes through this field, so it must be non-null before any bridge method is used.
     */
    public final zzfb delegate;

    public MeasurementProxy( zzfb delegate ) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent( String origin, String name, Bundle parametersMap ) {
        delegate.zzi(origin, name, parametersMap);
    }

    @Override
    public final void setConditionalUserProperty( String origin, String name, Bundle parametersMap ) {
        delegate.zzm(origin, name, parametersMap);
    }

    @Override
    public final Map getUserProperties( String origin, String name, boolean send ) {
        return delegate.zzC(origin, name, send);
    }

    @Override
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    public final String zzi() {
        return delegate.zzB();
    }

    @Override
    public final String zzj() {
        return delegate.zzy();
    }

    @Override
    public final String zzk() {
        return delegate.zzx();
    }

    @Override
    public final long zzl() {
        return delegate.zzz();
    }

    /**
     * Names on the two sides differ (this zzm calls zzu, and zzo calls zzl), so pair the methods
     * by the calls shown here, not by their names.
     */
    @Override
    public final void zzm( String name ) {
        delegate.zzu(name);
    }

    @Override
    public final void zzn( String id ) {
        delegate.zzv(id);
    }

    @Override
    public final void zzo( Bundle consent ) {
        delegate.zzl(consent);
    }

    @Override
    public final List zzq( String origin, String name ) {
        return delegate.zzn(origin, name);
    }

    @Override
    public final int zzr( String packageName ) {
        return delegate.zzF(packageName);
    }
}
