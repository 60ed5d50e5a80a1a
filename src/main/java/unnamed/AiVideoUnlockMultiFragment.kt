/*
 * Lets the user fill two image slots, preview or clear them, and start AI video generation once
 * both are filled. Picked images arrive through onImageReceived and are stored in imagePaths by
 * slot. Every layout and click decision reads imagePaths, and refreshLayout runs after each change
 * so constraints and panels stay in step. A generate tap checks the network transport and the
 * unlock state. onPreUnlock then fetches the result on the IO dispatcher, charges the unlock and
 * navigates to AiVideoFragment.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import java.io.File

class AiVideoUnlockMultiFragment :
    BaseAiVideoUnlockFragment(),
    View.OnClickListener {

    /**
     * Shows loading and fetches the generation result off the main thread. On a false result the
     * coroutine returns before the unlock is charged or any navigation happens.
     */
    override fun onPreUnlock() {
        FirebaseEventLogger.logActionWithLabel(context, AnalyticsEvent.AI_VIDEO_GENERATION, "Load_" + imagePath)

        setLoading(true)
        val token = BillingPreferences.instance.getPurchaseToken(Bb.c("", ""))
        lifecycleScope.launch {
            val generationResult =
                withContext(CoroutineDispatchers.ioDispatcher) {
                    GenerationResultFetch(this@AiVideoUnlockMultiFragment, token).fetch()
                }

            if (!generationResult) {
                return@launch
            }

            // The unlock is charged only after a successful fetch, on the IO dispatcher, because
            // ResetUnlockCount updates BillingPreferences.
            withContext(CoroutineDispatchers.ioDispatcher) {
                ResetUnlockCount.run()
            }
            setLoading(false)
            // Opens AiVideoFragment into R.id.qe with no arguments, after loading has been turned
            // off.
            FragmentNavigator.instantiateFragmentForActivity(
                requireActivity(),
                AiVideoFragment::class.java,
                null,
                R.id.qe,
                true,
                true,
            )
        }
    }

    /**
     * Receives the slot a picked image belongs to. Only positions 0 and 1 update a view, but any
     * position is still stored in imagePaths and triggers a relayout.
     */
    override fun onImageReceived(
        position: Int,
        loadingPath: String,
    ) {
        when (position) {
            0 -> {
                val context = requireContext()
                // Loads the image from BitmapCache by its path and shows the remove button, so the
                // filled slot can be cleared.
                Glide
                    .with(context)
                    .load(BitmapCache.loadFromCache(loadingPath))
                    .into(binding.firstImageView)
                ViewUtils.setVisible(binding.firstRemoveButton, true)
            }

            1 -> {
                val context = requireContext()
                Glide
                    .with(context)
                    .load(BitmapCache.loadFromCache(loadingPath))
                    .into(binding.secondImageView)
                ViewUtils.setVisible(binding.secondRemoveButton, true)
            }
        }
        // Recording the path before refreshLayout means the relayout already sees this slot as
        // filled.
        imagePaths.put(position, loadingPath)
        refreshLayout()
    }

    /**
     * Clears the slot's view and remove button at once, deletes the cached file in the background,
     * drops the slot from imagePaths, then relayouts. An empty slot gives a null path, so no file
     * is deleted.
     */
    fun removeCachePhoto(position: Int) {
        when (position) {
            0 -> {
                binding.firstImageView.setImageDrawable(null)
                ViewUtils.setVisible(binding.firstRemoveButton, false)
            }

            1 -> {
                binding.secondImageView.setImageDrawable(null)
                ViewUtils.setVisible(binding.secondRemoveButton, false)
            }
        }

        // Read the path before the entry is removed below.
        val path: String? = imagePaths.get(position)
        // Deletion runs on the IO dispatcher so the click does not wait on disk; deleteRecursively
        // also copes with a path that is a directory.
        lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
            path?.let { File(it).deleteRecursively() }
        }
        imagePaths.remove(position)
        refreshLayout()
    }

    /**
     * Derives the layout from imagePaths alone. Example: with only slot 0 filled, both slots get a
     * dimension ratio and the image panel's bottom stays tied to pickHintPanel. Once slot 1 is
     * filled too, it is tied to bothSelectedPanel instead and the hint panel is hidden.
     */
    fun refreshLayout() {
        if (imagePaths.size() == 0) {
            val imagePanelConstraintSet = ConstraintSet()
            imagePanelConstraintSet.clone(binding.imagePanel)
            // A null ratio removes the aspect constraint from both slots while nothing is picked.
            imagePanelConstraintSet.setDimensionRatio(binding.firstImageSlot.id, null)
            imagePanelConstraintSet.setDimensionRatio(binding.secondImageSlot.id, null)
            imagePanelConstraintSet.applyTo(binding.imagePanel)

            val parentPanelConstraintSet = ConstraintSet()
            parentPanelConstraintSet.clone(binding.rootLayout)
            parentPanelConstraintSet.connect(
                binding.imagePanel.id,
                ConstraintSet.BOTTOM,
                binding.pickHintPanel.id,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen.rt),
            )
            parentPanelConstraintSet.applyTo(binding.rootLayout)
        } else {
            val imagePanelConstraintSet = ConstraintSet()
            imagePanelConstraintSet.clone(binding.imagePanel)
            imagePanelConstraintSet.setDimensionRatio(binding.firstImageSlot.id, Bb.c("", ""))
            imagePanelConstraintSet.setDimensionRatio(binding.secondImageSlot.id, Bb.c("", ""))
            imagePanelConstraintSet.applyTo(binding.imagePanel)

            val parentPanelConstraintSet = ConstraintSet()
            parentPanelConstraintSet.clone(binding.rootLayout)

            // Anchoring to the panel that the block below makes visible keeps the image panel
            // directly above it.
            if (imagePaths.indexOfKey(0) >= 0 && imagePaths.indexOfKey(1) >= 0) {
                parentPanelConstraintSet.connect(
                    binding.imagePanel.id,
                    ConstraintSet.BOTTOM,
                    binding.bothSelectedPanel.id,
                    ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.rt),
                )
            } else {
                parentPanelConstraintSet.connect(
                    binding.imagePanel.id,
                    ConstraintSet.BOTTOM,
                    binding.pickHintPanel.id,
                    ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.rt),
                )
            }
            parentPanelConstraintSet.applyTo(binding.rootLayout)
        }

        // With both slots filled, the tip text changes and the selected panel replaces the pick
        // hint.
        if (imagePaths.indexOfKey(0) >= 0 && imagePaths.indexOfKey(1) >= 0) {
            ViewUtils.setVisible(binding.bothSelectedView, true)
            binding.tipText.text = getString(R.string.hp)
            ViewUtils.setVisible(binding.pickHintPanel, false)
            ViewUtils.setVisible(binding.bothSelectedPanel, true)
        } else {
            ViewUtils.setVisible(binding.bothSelectedView, false)
            binding.tipText.text = getString(R.string.hk)
            ViewUtils.setVisible(binding.pickHintPanel, true)
            ViewUtils.setVisible(binding.bothSelectedPanel, false)
        }
    }

    /**
     * Every action except back is ignored while the loading view is shown, so no pick, removal or
     * second generation starts during a fetch.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId != null &&
            viewId == binding.backButton.id
        ) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (
            viewId != null &&
            viewId == binding.firstImageSlot.id
        ) {
            if (ViewUtils.isViewShown(binding.loadingView)) {
                return
            }
            // A filled slot does not reopen the gallery; it has to be cleared with its remove
            // button first.
            if (imagePaths.indexOfKey(0) >= 0) {
                return
            }
            selectedIndex = 0
            openGallery()
        } else if (viewId != null && viewId == binding.secondImageSlot.id) {
            if (ViewUtils.isViewShown(binding.loadingView)) {
                return
            }
            if (imagePaths.indexOfKey(1) >= 0) {
                return
            }
            selectedIndex = 1
            openGallery()
        } else if (viewId != null && viewId == binding.firstRemoveButton.id) {
            if (ViewUtils.isViewShown(binding.loadingView)) {
                return
            }
            removeCachePhoto(0)
        } else if (viewId != null && viewId == binding.secondRemoveButton.id) {
            if (ViewUtils.isViewShown(binding.loadingView)) {
                return
            }
            removeCachePhoto(1)
        } else if (viewId != null && viewId == binding.generateButton.id) {
            if (ViewUtils.isViewShown(binding.loadingView)) {
                return
            }

            // Generation needs both slots filled; otherwise the tap opens the gallery for an empty
            // slot instead.
            if (imagePaths.indexOfKey(0) >= 0 && imagePaths.indexOfKey(1) >= 0) {
                val context = requireContext()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Check if the network is connected
                val network = connectivityManager.activeNetwork

                val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
                // Counts as connected if the active network has any of these transports, which
                // checks the kind of link, not whether it reaches the internet. With no active
                // network the capabilities are null, so the result is false.
                val isConnected =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ==
                        true ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) == true

                if (!isConnected) {
                    showDialog()
                    return
                }

                // Unlocks in this order: a remaining count above zero is used first, then a stored
                // purchase token is consumed, and only with neither is another fragment shown with
                // the arguments built here.
                val remainingCount = BillingPreferences.instance.getRemainingCount()
                if (remainingCount > 0) {
                    onPreUnlock()
                } else if (!StringUtils.isEmpty(
                        BillingPreferences.instance.getPurchaseToken(Bb.c("", "")),
                    )
                ) {
                    consumePurchaseToken()
                } else {
                    FragmentNavigator.showFragmentWithArgs(
                        FragmentNavigator.getInstance(),
                        requireActivity(),
                        Bundle().apply {
                            putString(Bb.c("", ""), Bb.c("", ""))
                            putString(Bb.c("", ""), imagePath)
                        },
                    )
                }
            } else if (imagePaths.indexOfKey(0) >= 0) {
                // This branch is reached only with slot 0 filled and slot 1 empty, so this check
                // always holds and the gallery opens for slot 1.
                if (imagePaths.indexOfKey(1) < 0) {
                    selectedIndex = 1
                }
                openGallery()
            } else {
                // Slot 0 is empty here, including when only slot 1 is filled, so the gallery
                // targets slot 0.
                selectedIndex = 0
                openGallery()
            }
        }
    }

    /**
     * After the base load, shows the image panel and recomputes the layout from the current slots.
     */
    override fun loadImage() {
        super.loadImage()
        ViewUtils.setVisible(binding.imagePanel, true)
        refreshLayout()
    }
}
