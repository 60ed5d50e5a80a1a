package unnamed

/** The outline tool page under the name the editor screen uses. */
typealias ImageOutLineNewFragment = OutlineImageFragment
