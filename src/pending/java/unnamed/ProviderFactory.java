/*
 * Provider that builds a new PreferencesRepository on every get, around the store fetched from the
 * injected typed provider at that moment.
 */
package unnamed;

public final class ProviderFactory implements Provider {
    public final TypedProvider<KeyValueStore<PreferenceSnapshot>> provider;

    public ProviderFactory(TypedProvider<KeyValueStore<PreferenceSnapshot>> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        KeyValueStore<PreferenceSnapshot> store = this.provider.get();
        return new PreferencesRepository(store);
    }
}
