package unnamed

/** The avatar editor's name for a style of its style list. */
typealias StyleInfo = AvatarStyle
