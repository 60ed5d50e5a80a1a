/*
 * Lets the user pick a photo for the muscle editor. Gallery picks arrive through
 * showImageEditActivity, and camera shots are turned into a MediaFileInfo and sent the same way.
 * Each pick is decoded and run through body segmentation off the main thread, and only a photo
 * with at least one segmented pixel opens AiMuscleEditActivity. The visible loading view is the
 * busy flag, so picks made while a check runs are swallowed. checkJob holds the check in flight.
 * Back first slides the tips panel out, then collapses the gallery panel, then closes the screen.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity
import unnamed.BitmapUtils3
import unnamed.ToastManager
import unnamed.FragmentNavigator
import unnamed.ImageGalleryFragment
import unnamed.Logger2
import unnamed.MediaFileInfo
import unnamed.MuscleBinding
import unnamed.StringDecoder

/**
 * Missing screen, written from its callers (the home screen's page type 13 and the result page
 * start it; the tree's lambdas read its gallery, camera and tag) and the feature's other pickers:
 * the photo gallery (ImageGalleryFragment) or the camera gives a photo; the body segmentation on
 * the device must find a body in it (BitmapUtils3.countSegmentedPixels); then AiMuscleEditActivity
 * opens on it. The tips slider shows how a good photo looks.
 */
class AiMuscleActivity : BaseActivity(), ImageGalleryFragment.SelectionListener, View.OnClickListener {

    /**
     * Null until onCreate inflates it; each handler returns early while it is null.
     */
    @JvmField
    var viewBinding: MuscleBinding? = null

    @JvmField
    var galleryFragment: ImageGalleryFragment? = null

    /**
     * The body check in flight; a new pick cancels it before launching another.
     */
    private var checkJob: Job? = null

    override fun getTAG(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MuscleBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        binding.backButton.setOnClickListener(this)
        binding.tipsButton.setOnClickListener(this)
        binding.sliderLayout.setOnClickListener(this)

        // The gallery fragment's arguments are the page type 13 and this screen's TAG, under keys
        // from StringDecoder.
        val args = Bundle()
        args.putInt(StringDecoder.decode("", ""), 13)
        args.putString(StringDecoder.decode("", ""), TAG)
        val fragment = FragmentNavigator.showDzFragment(this, args)
        // The fragment reports picks to this activity through showImageEditActivity.
        fragment.listener = this
        galleryFragment = fragment

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val gallery = galleryFragment
                when {
                    // While the tips panel shows, back only slides it down by one panel height and
                    // hides it.
                    binding.sliderLayout.visibility == View.VISIBLE -> animateSlider(0f, 1f, false)
                    gallery != null && gallery.isAdded && gallery.isPanelVisible() -> gallery.collapsePanel()
                    else -> {
                        finish()
                        overridePendingTransition(R.anim.`as`, R.anim.at)
                    }
                }
            }
        })
    }

    /**
     * The back button goes through the dispatcher, so it follows the same order as the system
     * back.
     */
    override fun onClick(v: View?) {
        val binding = viewBinding ?: return
        when (v?.id) {
            binding.backButton.id -> onBackPressedDispatcher.onBackPressed()
            // The tips panel starts one panel height below its place and slides up to 0.
            binding.tipsButton.id -> animateSlider(1f, 0f, true)
            binding.sliderLayout.id -> animateSlider(0f, 1f, false)
        }
    }

    override fun onConfirm() {
    }

    /** Slides the tips panel in (visible) or out: translation from..to in panel heights. */
    fun animateSlider(from: Float, to: Float, visible: Boolean) {
        val binding = viewBinding ?: return
        val slider = binding.sliderLayout
        // Cancelling a running slide also drops its end action, so a pending hide cannot fire
        // after a new show.
        slider.animate().cancel()
        if (visible) {
            slider.visibility = View.VISIBLE
            binding.firstPanel.visibility = View.VISIBLE
            binding.secondPanel.visibility = View.VISIBLE
        }
        // Posting waits for layout, so a panel just made visible has its measured height. For
        // example, with height 600 a show moves translationY from 600 to 0 over 300 ms, and a hide
        // moves it from 0 to 600.
        slider.post {
            val height = slider.height.toFloat()
            slider.translationY = from * height
            slider.animate().translationY(to * height).setDuration(300L).withEndAction {
                // Views are hidden only once the slide-out ends.
                if (!visible) {
                    binding.firstPanel.visibility = View.GONE
                    binding.secondPanel.visibility = View.GONE
                    slider.visibility = View.GONE
                }
            }.start()
        }
    }

    /** A photo from the gallery: checked for a body, then edited. */
    override fun showImageEditActivity(mediaFile: MediaFileInfo?): Boolean {
        val binding = viewBinding ?: return false
        // While a check runs, the pick is reported as handled but ignored.
        if (binding.loadingView.visibility == View.VISIBLE) {
            return true
        }
        val path = mediaFile?.filePath
        // No file or an empty path is reported as not handled.
        if (path.isNullOrEmpty()) {
            return false
        }
        binding.loadingView.visibility = View.VISIBLE
        checkJob?.cancel()
        checkJob = lifecycleScope.launch {
            // Decoding and segmentation run on the IO dispatcher; the result comes back on the
            // main thread for the UI steps.
            val hasBody = withContext(Dispatchers.IO) {
                val bitmap: Bitmap? = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, this@AiMuscleActivity, mediaFile)
                // A bitmap that fails to load or fails isBitmapValid counts as having no body.
                bitmap != null && BitmapUtils3.isBitmapValid(bitmap) &&
                    BitmapUtils3.countSegmentedPixels(this@AiMuscleActivity, bitmap) > 0
            }
            binding.loadingView.visibility = View.GONE
            // The loading view is already hidden, so a screen closed during the check gets neither
            // a toast nor a new activity.
            if (isFinishing || isDestroyed) {
                return@launch
            }
            if (!hasBody) {
                Logger2.debug(TAG, "no body found in $path")
                ToastManager.enqueueMessage(getString(R.string.face_muscle_no_body))
                return@launch
            }
            openEditor(mediaFile)
        }
        return true
    }

    /**
     * Passes the path and the whole MediaFileInfo as extras, and uses the same transition pair as
     * leaving the screen.
     */
    private fun openEditor(mediaFile: MediaFileInfo) {
        val intent = Intent()
        intent.setClass(this, AiMuscleEditActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), mediaFile.filePath)
        intent.putExtra(StringDecoder.decode("", ""), mediaFile)
        startActivity(intent)
        overridePendingTransition(R.anim.`as`, R.anim.at)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera's temp file uri (mCameraTempFileUri) goes along, so a camera result can be
        // read back in processTakePhotoResult.
        processActivityResult(this, requestCode, resultCode, data, mCameraTempFileUri)
    }

    /** A photo from the camera: the file the camera wrote becomes the picked photo. */
    override fun processTakePhotoResult(activity: BaseActivity?, requestCode: Int, resultCode: Int, uri: Uri?): Any? {
        // Anything other than a Uri from the base handling ends here with null.
        val taken = super.processTakePhotoResult(activity, requestCode, resultCode, uri) as? Uri ?: return null
        val name = taken.lastPathSegment ?: return null
        // A file uri gives its path directly; any other scheme maps to a file of the same last
        // segment under cacheDir/camera. For example, a uri ending in IMG_1.jpg maps to
        // cacheDir/camera/IMG_1.jpg.
        val file = if (taken.scheme == "file") File(taken.path ?: return null) else File(File(cacheDir, "camera"), name)
        val info = MediaFileInfo(taken, file.absolutePath, 0)
        // Camera photos go through the same busy guard and body check as gallery picks.
        showImageEditActivity(info)
        return info
    }

    companion object {
        /**
         * LOG_TAG holds this same value.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        @JvmField
        val LOG_TAG: String = TAG
    }
}
