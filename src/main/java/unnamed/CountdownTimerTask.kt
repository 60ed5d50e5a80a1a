package unnamed

import android.os.CountDownTimer
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel

/**
 * The AI video list's clock while the screen is shown: every second it posts the current time to the
 * view model's startTime, so the running tasks' elapsed times are drawn anew. It runs until cancelled.
 */
class CountdownTimerTask(private val viewModel: AiVideoViewModel) : CountDownTimer(Long.MAX_VALUE, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.startTime.postValue(System.currentTimeMillis())
    }

    override fun onFinish() {
    }
}
