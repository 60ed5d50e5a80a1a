package unnamed

/** Runs on the IO dispatcher when the enhance panel switches type without a network: notes it in the log. */
object OfflineSwitchHandler {
    suspend fun handle(fragment: ImageEnhanceNewFragment) {
        Logger2.log(ImageEnhanceNewFragment.TAG, StringDecoder.decode("", ""))
    }
}
