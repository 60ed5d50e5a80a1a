/*
 * Wraps another preferences DataStore, passing reads through unchanged and flagging each written
 * result as frozen before the delegate stores it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class PreferenceDataStoreWrapper(private val delegate: DataStore<Preferences>) :
    DataStore<Preferences> {
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        return delegate.updateData {
            // The transformed preferences are marked frozen before being stored
            (transform(it) as MutablePreferences).apply {
                // The cast throws if transform returns anything but MutablePreferences.
                frozen.delegate.set(true)
            }
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
