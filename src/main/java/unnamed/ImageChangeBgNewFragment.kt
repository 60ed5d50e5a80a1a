package unnamed

/** The change-background tool page under the name the editor screen uses. */
typealias ImageChangeBgNewFragment = ImageFragment
