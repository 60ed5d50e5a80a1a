/*
 * Holds the providers for the store graph and implements Closeable by closing the event store its
 * provider returns.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Holds the store providers; closing it closes the event store.
 */
public final class StoreComponent implements Closeable {

   public DatabaseHelperFactory helperFactory;
   public ValueProvider helper;
   public ValueProvider<EventStore> eventStoreProvider;

   public ValueProvider<String> nameProvider;
   public ConstantSupplier constantSupplier;

   public ValueProvider<Executor> executorProvider;
   public ValueProvider<FallbackProvider> fallbackProvider;

   /**
    * eventStoreProvider must be set before close, and its store must be a ClosableEventStore for
    * the cast to pass.
    */
   @Override
   public final void close() throws IOException {
      ((ClosableEventStore) eventStoreProvider.get()).close();
   }
}
