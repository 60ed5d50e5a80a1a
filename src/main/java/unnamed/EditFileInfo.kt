package unnamed

/** The photo the editor opens (path, Uri, size...) as the start intent carries it. */
typealias EditFileInfo = MediaFileInfo
