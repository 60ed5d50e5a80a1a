package unnamed

import android.os.Bundle

/** Opens the pro page from a screen; [fromFlashOffer] while the flash-offer countdown runs. */
object ProPageLauncher {

    @JvmStatic
    @JvmOverloads
    fun launch(host: Any?, args: Bundle?, fromFlashOffer: Boolean = false) {
        FragmentNavigator.openProPage(host, args, fromFlashOffer)
    }

    @JvmStatic
    @JvmOverloads
    fun open(host: Any?, args: Bundle?, fromFlashOffer: Boolean = false) = launch(host, args, fromFlashOffer)
}
