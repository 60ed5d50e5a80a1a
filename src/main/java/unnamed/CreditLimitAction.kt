package unnamed

import android.os.Bundle
import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity

/**
 * The pro button of the "free uses are out" dialog on the portrait unlock page: opens the pro page
 * as the page's own pro button does; once the user is pro the page goes on with the swap.
 */
class CreditLimitAction(private val activity: AiPortraitUnlockActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.isComeFromPay = true
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        bundle.putInt(StringDecoder.decode("", ""), 1)
        ProPageLauncher.open(activity, bundle, true)
    }
}
