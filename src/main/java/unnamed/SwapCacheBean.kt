package unnamed

/** The portrait template the unlock page works with, as the portrait page hands it over. */
typealias SwapCacheBean = CacheStorePortraitBean
