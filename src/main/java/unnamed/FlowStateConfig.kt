package unnamed

/** The card flow is followed until its stored step reaches the last one (100). */
object FlowStateConfig {
    fun isEnabled(): Boolean = DataStoreHolder.preferences.getInt(-1, FlowStateRegistry.KEY) < 100
}
