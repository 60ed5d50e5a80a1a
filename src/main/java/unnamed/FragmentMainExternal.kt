package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** Opens the pro page from outside the main screen (the purchase state checks run in DialogLauncher). */
object FragmentMainExternal {

    @JvmStatic
    fun showMainFragment(fm: FragmentManager, ctx: Context, args: Bundle?, canChooseItems: Boolean) =
        DialogLauncher.showMainFragment(fm, ctx, args, canChooseItems)
}
