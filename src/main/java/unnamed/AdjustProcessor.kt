package unnamed

/** The adjust tool's result maker under the name the editor screen uses. */
typealias AdjustProcessor = FilterSaveManager
