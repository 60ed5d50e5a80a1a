package unnamed

/** Other names the code gives the one placement enum [AdType] (Kotlin callers; Java ones name AdType). */
typealias AdType2 = AdType
typealias AdPlacement = AdType
typealias FullAdType = AdType
