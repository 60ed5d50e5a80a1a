/*
 * Hosts an EditDisplayView and, when a lazily read video flag is set, a VideoView with its
 * controls. onCreate inflates the layout and stops with the first missing view's resource name if
 * any required child is absent. It then uses the flag to decide which views appear and how
 * start-up proceeds. With video on, it shows the progress bar and posts a start task 200 ms later.
 * Otherwise it sets AppState.playbackReady to false and launches a startup coroutine in the
 * lifecycle scope. onPause, onResume and onBackPressed touch the player only when the flag is set,
 * and back releases the MediaPlayer before finishing with the exit transition.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.VideoView;

import unnamed.ActivityActionTask;
import unnamed.ActivityValueSupplier;
import unnamed.AppState;
import unnamed.CoroutineLauncher;
import unnamed.IntentExtraSupplier;
import unnamed.LargeImageBinding;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.Logger2;
import unnamed.OverlayTouchListener;
import unnamed.PlaybackToggleTask;
import unnamed.Preconditions;
import unnamed.StartupCoroutine;
import unnamed.StringDecoder;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;
import unnamed.NotchHelper;

public final class LargeImageActivity extends BaseActivity implements View.OnClickListener {

    public static final String logTag = StringDecoder.decode("", "");

    public final LazyValue lazyOrientation;

    /**
     * Holds the Boolean that isVideoEnabled reads; it decides whether the video views are shown
     * and whether the lifecycle callbacks act on the player.
     */
    public final LazyValue lazyVideoEnabled;

    public LargeImageBinding binding;

    /**
     * onResume starts the video when this is true and pauses it otherwise.
     */
    public boolean shouldPlayOnResume;

    public boolean videoReady;

    @Override
    public final String getTAG() {
        return logTag;
    }

    /**
     * Each LazyValue wraps a supplier bound to this activity, so the suppliers exist from
     * construction while isVideoEnabled reads its value through getValue only when it is called.
     */
    public LargeImageActivity() {
        IntentExtraSupplier orientationSupplier = new IntentExtraSupplier(this, 11);
        lazyOrientation = new LazyValue<>(orientationSupplier);
        ActivityValueSupplier videoEnabledSupplier = new ActivityValueSupplier(this, 6);
        lazyVideoEnabled = new LazyValue<>(videoEnabledSupplier);
    }

    @Override
    public final void onBackPressed() {
        if (isVideoEnabled()) {
            String logTag2 = StringDecoder.decode("", "");
            String message = StringDecoder.decode("", "");
            Logger2.log(logTag2, message);
            LargeImageBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            VideoView videoView = binding.videoView;
            MediaPlayer mp = videoView.mediaPlayer;
            // The null check skips stop and release when no player exists; setting the field to
            // null after release makes a later call skip them too.
            if (mp != null) {
                mp.stop();
                videoView.mediaPlayer.release();
                videoView.mediaPlayer = null;
            }
        }
        // super.onBackPressed runs first, then finishAfterTransition ends the activity through the
        // exit transition if one is set.
        super.onBackPressed();
        finishAfterTransition();
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id != null && id.intValue() == R.id.tl) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and not attached; setContentView below installs the root.
        View inflate = getLayoutInflater().inflate(R.layout.b0, null, false);
        // i holds the ID being looked up, and each failed branch copies it back, so the exception
        // after the nested ifs names the first missing view; e.g. if R.id.sm is found but R.id.tl
        // is not, i becomes i2 and the message ends with the resource name of tl.
        int i = R.id.sm;
        EditDisplayView editDisplayView = (EditDisplayView) ViewFinder.findChildViewById(R.id.sm, inflate);
        if (editDisplayView != null) {
            int i2 = R.id.tl;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tl, inflate);
            if (appCompatImageView != null) {
                int i3 = R.id.va;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.va, inflate);
                if (progressBar != null) {
                    int i4 = R.id.vx;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.vx, inflate);
                    if (appCompatImageView2 != null) {
                        int i5 = R.id.ajq;
                        VideoView videoView = (VideoView) ViewFinder.findChildViewById(R.id.ajq, inflate);
                        if (videoView != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new LargeImageBinding(constraintLayout, editDisplayView, appCompatImageView, progressBar, appCompatImageView2, videoView);
                            setContentView(constraintLayout);

                            LargeImageBinding binding = this.binding;
                            Preconditions.checkNotNull(binding);
                            // The next three calls follow the same flag, so the video view and
                            // both buttons are shown together or hidden together.
                            ViewUtils.setVisible(binding.videoView, isVideoEnabled());

                            LargeImageBinding binding2 = this.binding;
                            Preconditions.checkNotNull(binding2);
                            ViewUtils.setVisible(binding2.actionButton, isVideoEnabled());

                            LargeImageBinding binding3 = this.binding;
                            Preconditions.checkNotNull(binding3);
                            ViewUtils.setVisible(binding3.closeButton, isVideoEnabled());

                            LargeImageBinding binding4 = this.binding;
                            Preconditions.checkNotNull(binding4);
                            // Clicks on the video view and the close button both reach onClick,
                            // which reacts only to the view with ID R.id.tl.
                            ViewUtils.setClickListener(binding4.videoView, this);

                            LargeImageBinding binding5 = this.binding;
                            Preconditions.checkNotNull(binding5);
                            ViewUtils.setClickListener(binding5.closeButton, this);

                            LargeImageBinding binding6 = this.binding;
                            Preconditions.checkNotNull(binding6);
                            // The action button starts disabled.
                            ViewUtils.setEnabledSafely(binding6.actionButton, false);

                            LargeImageBinding binding7 = this.binding;
                            Preconditions.checkNotNull(binding7);
                            DismissClickListener dismissClickListener = new DismissClickListener(this, 1);
                            binding7.editDisplay.setMOnClickListener(dismissClickListener);

                            // Gestures on the video only toggle playback; drag, pinch and rotate are off
                            OverlayTouchListener overlayTouchListener = new OverlayTouchListener(this);
                            overlayTouchListener.dragEnabled = false;
                            overlayTouchListener.pinchEnabled = false;
                            overlayTouchListener.rotateEnabled = false;
                            overlayTouchListener.listener = new PlaybackToggleTask(this);

                            LargeImageBinding binding9 = this.binding;
                            Preconditions.checkNotNull(binding9);
                            binding9.videoView.setOnTouchListener(overlayTouchListener);

                            // The video path shows the progress bar before the delayed start; the
                            // other path starts the coroutine without touching the player.
                            if (isVideoEnabled()) {
                                LargeImageBinding binding10 = this.binding;
                                Preconditions.checkNotNull(binding10);
                                ViewUtils.setVisible(binding10.progressBar, true);
                                startVideoDelayed();
                            } else {
                                AppState.INSTANCE.getClass();
                                // playbackReady is set to false before the coroutine is launched,
                                // so it reads false at least until the coroutine changes it.
                                AppState.playbackReady = false;
                                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new StartupCoroutine(this, null), 3);
                            }
                            return;
                        }
                        i = i5;
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName gives the package:type/entry form, and it throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // When video is off the player is never started, so pausing is skipped.
        if (isVideoEnabled()) {
            LargeImageBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            binding.videoView.pause();
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        LargeImageBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ViewOffsetUtils.applyTopMargin(binding.closeButton, notchInfo);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With video off, resume leaves the player untouched.
        if (!isVideoEnabled()) {
            return;
        }
        if (this.shouldPlayOnResume) {
            LargeImageBinding binding = this.binding;
            Preconditions.checkNotNull(binding);
            binding.videoView.start();
        } else {
            LargeImageBinding binding2 = this.binding;
            Preconditions.checkNotNull(binding2);
            binding2.videoView.pause();
        }
    }

    public final boolean isVideoEnabled() {
        return ((Boolean) this.lazyVideoEnabled.getValue()).booleanValue();
    }

    /**
     * Needs binding, so it may only run after onCreate has set it; it hides the action button at
     * once and queues ActivityActionTask on the video view's message queue, so the task runs on
     * the UI thread 200 ms later.
     */
    public final void startVideoDelayed() {
        LargeImageBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ViewUtils.setVisible(binding.actionButton, false);
        LargeImageBinding binding2 = this.binding;
        Preconditions.checkNotNull(binding2);
        ActivityActionTask task = new ActivityActionTask(this, 1);
        binding2.videoView.postDelayed(task, 200L);
    }
}
