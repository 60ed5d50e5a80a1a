package unnamed

/** Reads the data for [DataStoreImpl]; any failure is turned into a [ReadFailure].
@param startingVersion Version used for the failure if initialization is not complete.
@param initializationComplete Was initialization completed prior to this read call. */
suspend fun <T : Any> DataStoreImpl<T>.readDataContinuation2(
    startingVersion: Int,
    initializationComplete: Boolean
): Pair2<ReadResult<T?>, Boolean> {

    val result = try {
        readData(initializationComplete)
    } catch (coruptDataException: Throwable) {

        // Any failure while reading is reported together with a version number.

        ReadFailure(coruptDataException,
                if (!initializationComplete) {
                    startingVersion
                } else {
                    // Initialization is complete, so the current version is loaded from the data source.
                    dataSource.loadVersion()
                })
    }
    return Pair2(result,initializationComplete)
}
