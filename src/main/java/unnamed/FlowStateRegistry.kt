package unnamed

/** Where the card flow's step is stored: the app's preference store. */
object FlowStateRegistry {
    const val KEY = "CardFlowState"
    val store = Store()

    class Store {
        suspend fun setState(value: Int, key: String) {
            DataStoreHolder.preferences.putInt(value, key)
        }
    }
}
