package unnamed

/**
 * The editor's tools keep one result maker each, holding the picture state and a view of the tool
 * page; when the editor screen goes they are all let go.
 */
object ActivityRefs {
    @JvmStatic
    fun clear() {
        AdjustProcessor.instance = null
        OutlineProcessor.instance = null
        EnhanceSaveManager.instance = null
        ChangeBgProcessor.instance = null
        NeonSaveManager.instance = null
    }
}
