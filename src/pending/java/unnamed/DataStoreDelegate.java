/*
 * Lazily builds one preferences data store per delegate and caches it. getValue uses
 * double-checked locking on lock so that only the first caller builds the store. It assembles file
 * storage, the migrations from produceMigrations wrapped in a single init task, a store handler
 * and the scope into a CoreDataStore. Every later call, from any thread, returns the same cached
 * wrapper.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreDelegate {
    public final String dataStoreName;
    
    /**
     * May be null; getValue then falls back to a new StoreUtils(9).
     */
    public final FeedbackLauncher serializer;
    
    /**
     * Called once, with the application context, when the store is built.
     */
    public final Transform<Context, List<Migration<StoredPreferences>>> produceMigrations;
    
    public final CoroutineScope2 scope;
    
    public final Object lock;
    
    /**
     * Volatile so that the unlocked first read in getValue sees a fully built wrapper once another
     * thread has published it.
     */
    public volatile PreferenceDataStoreWrapper cachedStore;

    public DataStoreDelegate(String str, FeedbackLauncher j10, Transform<? super Context, ? extends List<? extends Migration<StoredPreferences>>> l10, CoroutineScope2 d4) {
        NullChecks.checkParameter(str, "name");
        NullChecks.checkParameter(l10, "produceMigrations");
        NullChecks.checkParameter(d4, "scope");
        this.dataStoreName = str;
        this.serializer = j10;
        this.produceMigrations = (Transform<Context, List<Migration<StoredPreferences>>>) (Transform) l10;
        this.scope = d4;
        this.lock = new Object();
    }

    /**
     * Only the property is null-checked, and it plays no other part; the context is used only on
     * the first build.
     */
    public final PreferenceDataStoreWrapper getValue(Context context, PropertyRef kProperty) {
        NullChecks.checkParameter(kProperty, "property");
        PreferenceDataStoreWrapper instance = this.cachedStore;
        if (instance == null) {
            synchronized (this.lock) {
                // The second check under the lock stops two threads that both saw null from each
                // building a store.
                if (this.cachedStore == null) {
                    // The cached store keeps the application context rather than the caller's
                    // context, because it outlives this call.
                    Context applicationContext = context.getApplicationContext();
                    StoreHandler j10 = this.serializer;
                    Transform<Context, List<Migration<StoredPreferences>>> l10 = this.produceMigrations;
                    NullChecks.checkExpression(applicationContext, "applicationContext");
                    List<Migration<StoredPreferences>> migrations = l10.invoke(applicationContext);
                    CoroutineScope2 d4 = this.scope;
                    // The file producer is handed this delegate along with the context.
                    FileCacheStore2Holder fileProducer = new FileCacheStore2Holder(applicationContext, this);
                    NullChecks.checkParameter(migrations, "migrations");
                    NullChecks.checkParameter(d4, "scope");
                    PreferenceStorage storage = new PreferenceStorage<>(PreferenceFileSerializer.instance, new StorageFileSupplier(fileProducer));
                    if (j10 == null) {
                        j10 = new StoreUtils(9);
                    }
                    // All the supplied migrations go into one MigrationInitTask, which is the
                    // list's only entry.
                    List newmigrations = ViewFinder.listOf(new MigrationInitTask(migrations, null));
                    CoreDataStore<StoredPreferences> store = new CoreDataStore<>(storage, newmigrations, j10, d4);
                    PreferenceDataStoreWrapper wrapper = new PreferenceDataStoreWrapper(store);
                    // The store is wrapped once, and that wrapper is wrapped again before being
                    // cached.
                    this.cachedStore = new PreferenceDataStoreWrapper(wrapper);
                }
                instance = this.cachedStore;
                NullChecks.checkNotNull(instance);
            }
        }
        return instance;
    }
}
