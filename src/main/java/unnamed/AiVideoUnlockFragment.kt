/*
 * Runs a screen where the user picks one image and starts an AI video generation for it. The
 * chosen path is stored in imagePaths under key 0 by onImageReceived, and refreshSlotViews
 * rebuilds the slot layout and status views from that map. onClick handles back, picking, removing
 * and generating. Generating first checks for a network, then spends a remaining generation,
 * consumes a stored purchase token, or opens an unlock page, in that order. onPreUnlock runs the
 * task on the IO dispatcher and, only on success, clears the token, decrements the count and
 * navigates to AiVideoFragment.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R

class AiVideoUnlockFragment : BaseAiVideoUnlockFragment(), View.OnClickListener {

    override fun onPreUnlock() {
        FirebaseEventLogger.logActionWithLabel(
            requireContext(),
            AnalyticsEvent.AI_VIDEO,
            "Load_${getImagePath()}"
        )
        setLoading(true)
        // The token is read on the calling thread before the coroutine starts, so the value passed
        // to runAiVideoTask is the one present when generation began.
        val purchaseToken =
            BillingPreferences.getPurchaseToken(StringDecoder.c("", ""))

        lifecycleScope.launch {
            val success = withContext(CoroutineDispatchers.ioDispatcher) {
                val model = viewModel.value
                val firstImage = imagePaths.get(0)
                val imagePath = getImagePath()
                val thumbnail = thumbnailPath
                withContext(CoroutineDispatchers.ioDispatcher) {
                    runAiVideoTask(
                        true,
                        firstImage,
                        null,
                        purchaseToken,
                        imagePath,
                        thumbnail,
                        model
                    )
                }
            }
            // On failure nothing is spent and no navigation happens; the loading state is left as
            // set above.
            if (!success) return@launch

            // Spend the stored token and one remaining generation
            withContext(CoroutineDispatchers.ioDispatcher) {
                BillingPreferences.removePurchaseToken(StringDecoder.c("", ""))
                // The count is decremented from its current stored value, so 3 remaining becomes
                // 2.
                BillingPreferences.setAiVideoRemainingTimes(BillingPreferences.getRemainingCount() - 1)
            }

            setLoading(false)

            val activity = requireActivity()
            val mHome = AiVideoFragment::class.java
            // Replaces the content of container R.id.qe with AiVideoFragment once the generation
            // has been paid for.
            FragmentNavigator.instantiateFragmentForActivity(
                activity,
                mHome,
                null,
                R.id.qe,
                true,
                true
            )
        }
    }

    /**
     * Any index is stored in imagePaths, but only index 0 updates the thumbnail and shows the
     * remove button.
     */
    override fun onImageReceived(index: Int, path: String) {
        if (index == 0) {
            val context = requireContext()
            val imgRequest = Glide.with(context)
                .load(BitmapCache.loadFromCache(path))
            imgRequest.into(binding.thumbnailView)
            ViewUtils.setVisible(binding.removeButton, true)
        }
        imagePaths.put(index, path)
        refreshSlotViews()
    }

    /**
     * The layout branch depends on whether the map has any entry at all, while the visibility
     * branch below depends only on key 0 being present.
     */
    fun refreshSlotViews() {
        if (imagePaths.size() != 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintRoot)
            // With an image, firstSlot gets a dimension ratio and its bottom (side 4) is tied to
            // the top (side 3) of secondSlot, using margin R.dimen.rt.
            constraintSet.setDimensionRatio(
                binding.firstSlot.id,
                StringDecoder.c("", "")
            )
            constraintSet.connect(
                binding.firstSlot.id, 4,
                binding.secondSlot.id, 3,
                resources.getDimensionPixelSize(R.dimen.rt)
            )
            constraintSet.applyTo(binding.constraintRoot)
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintRoot)
            // With no images the ratio is cleared and firstSlot's bottom is anchored to
            // emptyHint's top instead.
            constraintSet.setDimensionRatio(binding.firstSlot.id, null)
            constraintSet.connect(
                binding.firstSlot.id, 4,
                binding.emptyHint.id, 3,
                resources.getDimensionPixelSize(R.dimen.rt)
            )
            constraintSet.applyTo(binding.constraintRoot)
        }

        // Key 0 being present switches the screen to the ready state: ready icon and secondSlot
        // shown, empty hint hidden, status text swapped.
        if (imagePaths.indexOfKey(0) >= 0) {
            ViewUtils.setVisible(binding.readyIcon, true)
            binding.statusText.setText(getString(R.string.ad))
            ViewUtils.setVisible(binding.emptyHint, false)
            ViewUtils.setVisible(binding.secondSlot, true)
        } else {
            ViewUtils.setVisible(binding.readyIcon, false)
            binding.statusText.setText(getString(R.string.qb))
            ViewUtils.setVisible(binding.emptyHint, true)
            ViewUtils.setVisible(binding.secondSlot, false)
        }
    }

    /**
     * Every action except back is ignored while loadingOverlay is shown, so a running generation
     * cannot be changed underneath it.
     */
    override fun onClick(view: View?) {
        val clickedId = view?.id
        if (clickedId == binding.backButton.id) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (clickedId == binding.firstSlot.id) {
            if (!ViewUtils.isViewShown(binding.loadingOverlay)) {
                // Tapping firstSlot opens the gallery only while no image is chosen yet.
                if (imagePaths.indexOfKey(0) >= 0) return
                selectedIndex = 0
                openGallery()
            }
        } else if (clickedId == binding.removeButton.id) {
            if (ViewUtils.isViewShown(binding.loadingOverlay)) return
            binding.thumbnailView.setImageDrawable(null)
            ViewUtils.setVisible(binding.removeButton, false)

            // The path is captured before removal so the background cleanup still receives it
            // after the map entry is gone.
            val removedPath: String? = imagePaths.get(0)
            lifecycleScope.launch(CoroutineDispatchers.ioDispatcher) {
                clearImageCoroutine(this@AiVideoUnlockFragment, removedPath)
            }

            imagePaths.remove(0)
            refreshSlotViews()
        } else if (clickedId == binding.generateButton.id) {
            if (ViewUtils.isViewShown(binding.loadingOverlay)) return
            if (imagePaths.indexOfKey(0) >= 0) {
                val context = requireContext()
                val connMgr = context.getSystemService(
                    "connectivity"
                ) as ConnectivityManager
                val activeNetwork = connMgr.getActiveNetwork()
                val hasNetwork: Boolean
                if (activeNetwork == null) {
                    hasNetwork = false
                } else {
                    val caps = connMgr.getNetworkCapabilities(activeNetwork)
                    // A network counts as available only when capabilities exist and report at
                    // least one of five transport types.
                    hasNetwork = caps != null && (
                            caps.hasTransport(1) ||
                                    caps.hasTransport(0) ||
                                    caps.hasTransport(3) ||
                                    caps.hasTransport(4) ||
                                    caps.hasTransport(5))
                }

                if (!hasNetwork) {
                    showDialog()
                    return
                }

                // A remaining generation count takes priority over a stored non-empty purchase
                // token; with neither, the unlock page opens with a bundle carrying the image
                // path.
                if (BillingPreferences.getRemainingCount() > 0) {
                    onPreUnlock()
                } else if (!StringUtils.isNullOrEmpty(
                        BillingPreferences.getPurchaseToken(StringDecoder.c("", ""))
                    )
                ) {
                    consumePurchaseToken()
                } else {
                    val extras = Bundle()
                    val key = StringDecoder.c("", "")
                    val value = StringDecoder.c("", "")
                    extras.putString(key, value)
                    val path = getImagePath()
                    extras.putString(StringDecoder.c("", ""), path)
                    FragmentNavigator.showUnlockPage(requireActivity(), extras)
                }
            } else {
                // Without an image, the generate button acts as an image picker for slot 0.
                if (imagePaths.indexOfKey(0) < 0) {
                    selectedIndex = 0
                }
                openGallery()
            }
        }
    }

    /**
     * After the base loading, firstSlot is made visible and the layout is synced with the current
     * imagePaths.
     */
    override fun loadImage() {
        super.loadImage()
        ViewUtils.setVisible(binding.firstSlot, true)
        refreshSlotViews()
    }
}
