package unnamed

class MappedPriceFlow(
    private val flow: MutableValue
) : Flow<String> {

    override suspend fun collect(collector: SuspendProcessor<String>) {
        val mapper = MapNotNullCollector(collector)
        flow.collect(mapper)
    }
}
