package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Hands a logged error message on to the crash report's log. */
object LogReporter {
    @JvmStatic
    fun report(message: String?) {
        FirebaseCrashlytics.getInstance().log(message ?: "")
    }
}
