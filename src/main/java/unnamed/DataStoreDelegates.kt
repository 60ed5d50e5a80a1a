package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A preferences DataStore that keeps the store it wraps in [store]. */
class PreferencesStoreHandle(@JvmField val store: DataStore<Preferences>) : DataStore<Preferences> by store

/** Opens the preference file [name] (files/datastore/<name>.preferences_pb) once per process. */
class PreferencesStoreDelegate(private val name: String) : ReadOnlyProperty<Context, PreferencesStoreHandle> {
    @Volatile
    private var value: PreferencesStoreHandle? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): PreferencesStoreHandle =
        value ?: synchronized(this) {
            value ?: PreferencesStoreHandle(PreferenceDataStoreFactory.create(produceFile = {
                File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
            })).also { value = it }
        }
}

private val appStoreDelegate = PreferencesStoreDelegate("app_settings")
private val editStoreDelegate = PreferencesStoreDelegate("edit_settings")
private val billingStoreDelegate = PreferencesStoreDelegate("billing_settings")

private val Context.appDataStore: PreferencesStoreHandle by appStoreDelegate
private val Context.editDataStore: PreferencesStoreHandle by editStoreDelegate
private val Context.billingDataStore: PreferencesStoreHandle by billingStoreDelegate

/** The app's three preference stores (app settings, editor state, billing), one file each. */
object DataStoreDelegates {
    @JvmField
    val appDelegate: PreferencesStoreDelegate = appStoreDelegate

    @JvmField
    val editDelegate: PreferencesStoreDelegate = editStoreDelegate

    @JvmField
    val billingDelegate: PreferencesStoreDelegate = billingStoreDelegate

    /** The properties the stores are opened for: app, edit, billing. */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::appDataStore, Context::editDataStore, Context::billingDataStore)
}
