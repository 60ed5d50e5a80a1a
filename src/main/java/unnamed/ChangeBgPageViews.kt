package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R

/** The change-background page's name of a background item (ActivityActionTask2 reads it as one). */
typealias BannerRecord = TemplateItem

/** The grid of a recycler-view page binding. */
val RecyclerViewBinding.recyclerView: RecyclerView
    get() = root.findViewById<RecyclerView>(R.id.a6b)!!

/** The activity that hosts the page. */
fun Fragment.getHostActivity(): FragmentActivity = requireActivity()

/** Shows or hides a page's loading view. */
fun Fragment.setLoadingVisible(view: View?, visible: Boolean) {
    ViewUtils.setVisible(view, visible)
}

/** The page's own view, shown once a background is chosen. */
val Fragment.contentView: View?
    get() = view

/** The change-background page's handling of the editor's back events: a reset (4101) clears its selection; the event is then consumed. */
class BackEventCallback(private val fragment: ChangeBgFragment2) : (FormattedArgs?) -> Unit {
    override fun invoke(event: FormattedArgs?) {
        if (event?.code == 4101) {
            fragment.clearSelection()
        }
        fragment.eventViewModel.sendBackEvent()
    }
}

/** Tells a change-background page that the chosen page changed. */
class PageIndexCallback(private val fragment: ChangeBgFragment2) : (Int?) -> Unit {
    override fun invoke(page: Int?) {
        fragment.onPageChanged(page)
    }
}
