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
