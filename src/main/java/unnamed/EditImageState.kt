package unnamed

/** The editor's picture state (base, edit, preview, mask and result pictures) under the name the editor screen uses. */
typealias EditImageState = PreviewBitmapCache
