package unnamed

import android.view.View

/** The reward unlock page's background: it takes the taps that miss the page's buttons, so none reach the screen beneath. */
class BackgroundClickListener(val fragment: RewardUnlockFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
