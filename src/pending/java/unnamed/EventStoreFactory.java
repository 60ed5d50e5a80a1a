/*
 * Builds a new EventStore on each get call from freshly made helpers, the shared store config, a
 * helper from the given factory and the name provider.
 */
package unnamed;

public final class EventStoreFactory implements Factory {

   public final DatabaseHelperFactory databaseHelperFactory;
   public final ValueProvider<String> nameProvider;

   public EventStoreFactory(DatabaseHelperFactory databaseHelperFactory, ValueProvider nameProvider) {
      this.databaseHelperFactory = databaseHelperFactory;
      this.nameProvider = nameProvider;
   }

   @Override
   public final Object get() {

      final e0 fileNameUtils = new e0(13);
      final CoroutineLauncher builders = new CoroutineLauncher(16);
      final Object storeConfig = StoreConfigFactory.InstanceHolder.INSTANCE.get();
      final Object databaseHelper = databaseHelperFactory.get();

      // The config and helper come back as Object and are cast to their store types here.
      return new EventStore(fileNameUtils, builders, (StoreConfig) storeConfig, (DatabaseHelper) databaseHelper, nameProvider);
   }
}
