/*
 * Transport runner that sends each request by posting a SendJob to its executor. The job receives
 * this runner, so it can reach the dispatcher, serializer, tracker and metadata store held here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorTransportRunner implements TransportRunner {
    /**
     * The logger is named after FallbackProvider, not after this class.
     */
    public static final Logger logger = Logger.getLogger(FallbackProvider.class.getName());
    public final Executor executor;
    public final ResourceLoader dispatcher;
    public final Serializer serializer;
    public final DatabaseDao tracker;
    public final MetadataStore metadataStore;

    public ExecutorTransportRunner(
            Executor executor,
            ResourceLoader resourceLoader,
            Serializer serializer,
            DatabaseDao databaseDao,
            MetadataStore metadataStore) {
        this.executor = executor;
        this.dispatcher = resourceLoader;
        this.serializer = serializer;
        this.tracker = databaseDao;
        this.metadataStore = metadataStore;
    }

    @Override
    public final void send(Transformer2 request, TransportContext transportContext, ErrorCallback errorCallback) {
        // Returns as soon as the executor accepts the job; the request, error callback and context
        // travel with it.
        executor.execute(new SendJob(this, request, errorCallback, transportContext));
    }
}
