package unnamed

/** The enhance tool's result maker under the name the editor screen uses. */
typealias EnhanceProcessor = EnhanceSaveManager
