package unnamed

/** Missing class, written from its caller: the settings of this run that the unlock pages set (the watermark unlocked by a rewarded ad). */
object AppSettings {
    @JvmStatic
    var waterUnlocked = false
}
