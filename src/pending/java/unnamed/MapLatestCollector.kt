package unnamed

class MapLatestCollector<T, R>(
    private val transform: suspend (T) -> R,
) {
    // Maps the value and emits the result to the collector
    suspend operator fun invoke(collector: FlowCollectorAlias<R>, value: T) {
        collector.a(transform(value))
    }
}
