package unnamed

/** The enhance screen's bitmap store: the injected PreviewBitmapCache under the name the screen uses. */
typealias EnhanceTask = PreviewBitmapCache
