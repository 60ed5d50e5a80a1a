package unnamed

/** A tool's result maker (renders, stores and announces the tool's picture) under the name the editor screen uses. */
typealias EffectProcessor = BitmapSaver
