/*
 * Supplies an ad instance for the stored context, size and ad unit id in three ways. It can go
 * through the owner's loader, through a ModuleEntry with a wrapped context, or build a local
 * SearchInstance after an availability check for search.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class SearchSignalProvider extends RemoteLoader {
    public final Context context;
    public final AdSize config;
    public final String adUnitId;
    public final LoadOwner factory;

    public SearchSignalProvider(LoadOwner owner, Context context, AdSize adSize, String adUnitId) {
        this.context = context;
        this.config = adSize;
        this.adUnitId = adUnitId;
        // A null owner throws NullPointerException here, before any loader call can reach it.
        Objects.requireNonNull(owner);
        this.factory = owner;
    }

    @Override
    public final Object getRemoteInstance() {
        return this.factory.loader.create(this.context, this.config, this.adUnitId, null, 3);
    }

    @Override
    public final Object createSearchInstance() {
        LoadOwner.checkAvailability(this.context, "search");
        return new SearchInstance();
    }

    @Override
    public final Object runOnRemote(ModuleEntry entry) {
        return entry.createInstance(new ObjectWrapper<>(this.context), this.config, this.adUnitId, 252530000);
    }
}
