package unnamed

/** The neon tool page under the name the editor screen uses. */
typealias ImageNeonNewFragment = ImageNeonFragment
