package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

/**
 * How far the user got in the feature funnel (the last step logged, by its order); a step is logged
 * once on the way forward, and going back to an earlier step starts the funnel over.
 */
class FunnelRecorder private constructor() {

    private fun prefs() = MelvoRioApplication.ContextHolder.getContext()
        .getSharedPreferences("portraitA_funnel", Context.MODE_PRIVATE)

    /** The order of the last step logged, -1 before the first. */
    fun lastStepOrdinal(): Int = prefs().getInt(KEY_LAST_STEP, -1)

    fun record(step: FunnelStep) {
        prefs().edit().putInt(KEY_LAST_STEP, step.ordinal).apply()
    }

    /** The user went back to an earlier step: the funnel starts over, so its steps are logged again. */
    suspend fun syncSteps() = withContext(Dispatchers.IO) {
        prefs().edit().putInt(KEY_LAST_STEP, -1).commit()
        Unit
    }

    companion object {
        private const val KEY_LAST_STEP = "last_step"

        @JvmField
        val instance = FunnelRecorder()
    }
}

/** Logs the feature funnel's steps and events to analytics. */
object FunnelLogger {

    @JvmStatic
    fun logStep(context: Context, step: FunnelStep) {
        FunnelRecorder.instance.record(step)
        BackgroundSetup.logEvent(context, "funnel_" + step.name)
    }

    @JvmStatic
    fun logEvent(context: Context, key: EventKey, label: String) {
        Analytics.logEvent(context, key, label)
    }
}
