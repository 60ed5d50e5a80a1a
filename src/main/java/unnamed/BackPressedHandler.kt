package unnamed

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity

/**
 * The back press of a page ([kind] tells the page): the editor hands it to its page AiCartoonFragment
 * (which closes its top page or asks before it leaves), or asks itself (the exit dialog); the other pages close.
 */
class BackPressedHandler(private val owner: Any, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (owner) {
            is ImageEditNewActivity -> FragmentNavigator.findFragmentByClass(owner, AiCartoonFragment::class.java)?.handleBack()
                ?: owner.exitEdit(false)
            is Activity -> owner.finish()
        }
    }
}
