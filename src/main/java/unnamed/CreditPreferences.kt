package unnamed

import android.content.Context
import android.content.SharedPreferences
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

/**
 * The free uses the portrait swap offers to users who are not pro: how many are left (3 until one is
 * used), kept in the app's credit preferences.
 */
object CreditPreferences {

    /** The preferences the credits are kept in. */
    class Store private constructor(@JvmField val prefs: SharedPreferences) {
        companion object {
            @Volatile
            private var store: Store? = null

            @JvmStatic
            fun instance(): Store = store ?: synchronized(this) {
                store ?: Store(
                    MelvoRioApplication.ContextHolder.getContext()
                        .getSharedPreferences("portraitA_credits", Context.MODE_PRIVATE)
                ).also { store = it }
            }
        }
    }

    /** One int credit value under its key. */
    class IntKey(private val key: String) {
        fun get(store: Store, default: Int): Any = store.prefs.getInt(key, default)

        fun set(store: Store, value: Int) {
            store.prefs.edit().putInt(key, value).apply()
        }
    }

    @JvmField
    val freeCount = IntKey("free_count")
}
