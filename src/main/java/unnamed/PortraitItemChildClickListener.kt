package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity

/**
 * The "more" button of a style group row on the portrait home tab: the group's new mark is
 * cleared for good and the portrait page opens.
 */
class PortraitItemChildClickListener(private val fragment: HomeAiPortraitFragment) : ItemChildClickListener {
    override fun onItemChildClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
        val group = adapter.data?.getOrNull(position) as? TemplateGroup ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            AppPreferences.saveBoolean("Fun_Click_Tab_Portrait_" + group.id, true)
            adapter.notifyItemChanged(position)
        }
        val intent = Intent(fragment.requireContext(), AiPortraitActivity::class.java)
        fragment.startActivity(intent)
    }
}
