package unnamed

/** Runs on the IO dispatcher when the enhance panel opens without a network: notes it in the log. */
object OfflineStartHandler {
    suspend fun handle(fragment: ImageEnhanceNewFragment) {
        Logger2.log(ImageEnhanceNewFragment.TAG, StringDecoder.decode("", ""))
    }
}
