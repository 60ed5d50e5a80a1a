/*
 * Plays a video from a Uri onto this TextureView through a MediaPlayer, and serves as the
 * MediaPlayerControl for an optional MediaController. Playback opens only once both a Uri and a
 * SurfaceTexture are present; setVideoURI and the surface-available callback each call openVideo,
 * and whichever comes second succeeds. currentState tracks the player (-1 error, 0 idle, 1
 * preparing, 2 prepared, 3 playing, 4 paused, 5 completed), while targetState records what callers
 * asked for. That split lets start, seekTo and setSpeed calls made before preparation take effect
 * in the prepared callback. A layout attribute picks a scale mode that the size-changed listener
 * turns into a transform matrix, and onMeasure keeps the view at the video's aspect ratio.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;

import unnamed.AdError;
import unnamed.AppUtils;
import unnamed.ImageSize;
import unnamed.SeekBarStyleable;
import unnamed.StringDecoder;

public class VideoView
extends TextureView
implements MediaController.MediaPlayerControl {
    public static final String TAG;
    public final Context context;
    public Uri uri;
    public int scaleMode;
    public SurfaceTexture surfaceTexture;
    public MediaController mediaController;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    public MediaPlayer.OnPreparedListener onPreparedListener;
    public int currentState;
    /**
     * Requested state, using the same codes as currentState. It can run ahead of currentState:
     * start() during preparation leaves currentState at 1 and targetState at 3, and the prepared
     * listener then starts playback.
     */
    public int targetState;
    public int videoWidth;
    public int videoHeight;
    /**
     * Position in ms to seek to once prepared, stored by seekTo while the player is not ready.
     * Zero means none, so a request to seek to 0 before preparation is not replayed.
     */
    public int seekWhenReady;
    public MediaPlayer mediaPlayer;
    public MediaPlayer.OnErrorListener onErrorListener;
    public MediaPlayer.OnInfoListener onInfoListener;
    public int bufferPercentage;
    public Surface surface;
    public final MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    public final MediaPlayer.OnCompletionListener internalCompletionListener;
    public final MediaPlayer.OnPreparedListener internalPreparedListener;
    public final MediaPlayer.OnVideoSizeChangedListener internalVideoSizeListener;
    public final MediaPlayer.OnErrorListener internalErrorListener;
    /**
     * Speed to apply once the player is prepared; the default zero means never set, and the
     * prepared listener skips it.
     */
    public float speed;
    /**
     * Kept across players: openVideo applies it to each new MediaPlayer.
     */
    public boolean looping;

    public VideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.currentState = 0;
        this.targetState = 0;
        this.scaleMode = 0;
        this.bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public final void onBufferingUpdate(MediaPlayer mediaPlayer, int n) {
                // Caches the latest buffered percentage; getBufferPercentage returns it.
                VideoView.this.bufferPercentage = n;
            }
        };
        this.internalCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                // State 5 still counts as a playback state for isInPlaybackState, so position and
                // duration queries keep reaching the player. The Surface created by openVideo is
                // released here.
                VideoView.this.currentState = 5;
                VideoView.this.targetState = 5;
                VideoView.this.surface.release();
                if (VideoView.this.mediaController != null) {
                    VideoView.this.mediaController.hide();
                }
                if (VideoView.this.onCompletionListener != null) {
                    VideoView.this.onCompletionListener.onCompletion(mediaPlayer);
                }
                VideoView.this.getClass();
            }
        };
        this.internalPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                // From here on isInPlaybackState is true, so the deferred seek and speed below go
                // to the player instead of being stored again.
                VideoView.this.currentState = 2;
                if (VideoView.this.onPreparedListener != null) {
                    VideoView.this.onPreparedListener.onPrepared(VideoView.this.mediaPlayer);
                }
                if (VideoView.this.mediaController != null) {
                    VideoView.this.mediaController.setEnabled(true);
                }
                VideoView.this.videoWidth = mediaPlayer.getVideoWidth();
                VideoView.this.videoHeight = mediaPlayer.getVideoHeight();
                // n keeps the pending seek even after seekTo clears the field, so the controller
                // check further down still knows a seek was requested.
                int n = VideoView.this.seekWhenReady;
                if (n != 0) {
                    VideoView.this.seekTo(n);
                }
                if (VideoView.this.speed != 0.0f) {
                    VideoView.this.setSpeed(VideoView.this.speed);
                }
                VideoView.this.requestLayout();
                VideoView.this.invalidate();
                // When the video size is unknown (0, as MediaPlayer reports without a video track
                // or before the size is known), the player is started directly instead of through
                // start(), so currentState stays 2.
                if (VideoView.this.videoWidth == 0 || VideoView.this.videoHeight == 0) {
                    if (VideoView.this.targetState == 3) {
                        VideoView.this.mediaPlayer.start();
                        VideoView.this.getClass();
                    }
                } else if (VideoView.this.targetState == 3) {
                    VideoView.this.start();
                    if (VideoView.this.mediaController != null) {
                        VideoView.this.mediaController.show();
                    }
                } else if (!VideoView.this.isPlaying() && (n != 0 || VideoView.this.getCurrentPosition() > 0) && VideoView.this.mediaController != null) {
                    VideoView.this.mediaController.show(0);
                }
            }
        };
        this.internalVideoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int n, int n2) {
                // n and n2 are the new video width and height; a zero in either leaves the current
                // transform unchanged.
                VideoView.this.videoWidth = mediaPlayer.getVideoWidth();
                VideoView.this.videoHeight = mediaPlayer.getVideoHeight();
                if (n != 0 && n2 != 0) {
                    Matrix matrix;
                    int width = VideoView.this.getWidth();
                    int height = VideoView.this.getHeight();
                    // The view size and the video size are handed to AdError, and the scale mode
                    // below chooses which of its matrix helpers to call.
                    ImageSize imageSize = new ImageSize(width, height);
                    ImageSize imageSize2 = new ImageSize(n, n2);
                    AdError adError = new AdError(imageSize, imageSize2);
                    // Transform for the scale mode set in the layout attributes
                    switch (VideoView.this.scaleMode) {
                        // Unknown mode values produce no matrix, so setTransform is skipped and
                        // the previous transform stays.
                        default: {
                            matrix = null;
                            break;
                        }
                        case 25: {
                            // Modes 23 to 25 use the no-scale helper when the video height fits
                            // within both the view width and the view height, and the fit helper
                            // otherwise, with arguments 9, 5 and 1 respectively.
                            if (n2 <= width && n2 <= height) {
                                matrix = adError.getNoScaleMatrix(9);
                                break;
                            }
                            matrix = adError.getFitMatrix(9);
                            break;
                        }
                        case 24: {
                            if (n2 <= width && n2 <= height) {
                                matrix = adError.getNoScaleMatrix(5);
                                break;
                            }
                            matrix = adError.getFitMatrix(5);
                            break;
                        }
                        case 23: {
                            if (n2 <= width && n2 <= height) {
                                matrix = adError.getNoScaleMatrix(1);
                                break;
                            }
                            matrix = adError.getFitMatrix(1);
                            break;
                        }
                        case 22: {
                            // Modes 22 down to 14 map to getCropMatrix arguments 9 down to 1, and
                            // modes 13 down to 5 map the same way to getNoScaleMatrix. Modes 4, 3
                            // and 2 use getFitMatrix with 9, 5 and 1.
                            matrix = adError.getCropMatrix(9);
                            break;
                        }
                        case 21: {
                            matrix = adError.getCropMatrix(8);
                            break;
                        }
                        case 20: {
                            matrix = adError.getCropMatrix(7);
                            break;
                        }
                        case 19: {
                            matrix = adError.getCropMatrix(6);
                            break;
                        }
                        case 18: {
                            matrix = adError.getCropMatrix(5);
                            break;
                        }
                        case 17: {
                            matrix = adError.getCropMatrix(4);
                            break;
                        }
                        case 16: {
                            matrix = adError.getCropMatrix(3);
                            break;
                        }
                        case 15: {
                            matrix = adError.getCropMatrix(2);
                            break;
                        }
                        case 14: {
                            matrix = adError.getCropMatrix(1);
                            break;
                        }
                        case 13: {
                            matrix = adError.getNoScaleMatrix(9);
                            break;
                        }
                        case 12: {
                            matrix = adError.getNoScaleMatrix(8);
                            break;
                        }
                        case 11: {
                            matrix = adError.getNoScaleMatrix(7);
                            break;
                        }
                        case 10: {
                            matrix = adError.getNoScaleMatrix(6);
                            break;
                        }
                        case 9: {
                            matrix = adError.getNoScaleMatrix(5);
                            break;
                        }
                        case 8: {
                            matrix = adError.getNoScaleMatrix(4);
                            break;
                        }
                        case 7: {
                            matrix = adError.getNoScaleMatrix(3);
                            break;
                        }
                        case 6: {
                            matrix = adError.getNoScaleMatrix(2);
                            break;
                        }
                        case 5: {
                            matrix = adError.getNoScaleMatrix(1);
                            break;
                        }
                        case 4: {
                            matrix = adError.getFitMatrix(9);
                            break;
                        }
                        case 3: {
                            matrix = adError.getFitMatrix(5);
                            break;
                        }
                        case 2: {
                            matrix = adError.getFitMatrix(1);
                            break;
                        }
                        case 1: {
                            matrix = adError.getScaleMatrix(1.0f, 1.0f, 1);
                            break;
                        }
                        case 0: {
                            // Mode 0, which is also the attribute default, scales by video size
                            // over view size. For example, a 1920x1080 video in a 960x540 view
                            // gives factors 2.0 and 2.0; the float cast keeps the division from
                            // truncating.
                            matrix = adError.getScaleMatrix((float)n / width, (float)n2 / height, 1);
                        }
                    }
                    if (matrix != null) {
                        VideoView.this.setTransform(matrix);
                    }
                }
            }
        };
        this.internalErrorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int n, int n2) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + n + StringDecoder.decode("", "") + n2);
                // -1 makes isInPlaybackState false, so control calls stop reaching the player
                // until openVideo builds a new one.
                VideoView.this.currentState = -1;
                VideoView.this.targetState = -1;
                if (VideoView.this.mediaController != null) {
                    VideoView.this.mediaController.hide();
                }
                // Both paths return true, marking the error as handled, so MediaPlayer does not go
                // on to call the completion listener.
                if (VideoView.this.onErrorListener != null && VideoView.this.onErrorListener.onError(VideoView.this.mediaPlayer, n, n2)) {
                    return true;
                }
                VideoView.this.getWindowToken();
                return true;
            }
        };
        this.context = context;
        this.videoWidth = 0;
        this.videoHeight = 0;
        this.setFocusable(false);
        // Attribute index 0 gives the scale mode, which defaults to 0 when the attribute is
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, SeekBarStyleable.videoViewAttributes, 0, 0);
        if (typedArray != null) {
            this.scaleMode = typedArray.getInt(0, 0);
            typedArray.recycle();
            this.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int n, int n2) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // A texture becoming available is one of the two triggers for openVideo; if no
                    // Uri is set yet, it returns and setVideoURI opens the video later.
                    VideoView.this.surfaceTexture = surfaceTexture;
                    VideoView.this.openVideo();
                }

                @Override
                public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                }

                @Override
                public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    VideoView.this.surface = null;
                    if (VideoView.this.mediaController != null) {
                        VideoView.this.mediaController.hide();
                    }
                    // Releasing with true also clears targetState, so when a texture is recreated,
                    // the reopened video is prepared but does not start on its own. Returning true
                    // lets TextureView release the SurfaceTexture.
                    VideoView.this.release(true);
                    return true;
                }

                @Override
                public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int n, int n2) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + n + "/" + n2);
                    // Resumes only when the caller wants playback and the new texture size equals
                    // the video size, reapplying any pending seek first.
                    boolean bl = VideoView.this.targetState == 3;
                    boolean bl2 = VideoView.this.videoWidth == n && VideoView.this.videoHeight == n2;
                    if (VideoView.this.mediaPlayer != null && bl && bl2) {
                        if (VideoView.this.seekWhenReady != 0) {
                            VideoView.this.seekTo(VideoView.this.seekWhenReady);
                        }
                        VideoView.this.start();
                    }
                }
            });
        }
    }

    public final boolean isInPlaybackState() {
        // True only once a player exists and has finished preparing, that is, for states 2 to 5.
        return this.mediaPlayer != null && this.currentState != -1 && this.currentState != 0 && this.currentState != 1;
    }

    public final void openVideo() {
        // Both the Uri and the texture are needed; whichever arrives later calls openVideo again.
        if (this.uri == null || this.surfaceTexture == null) {
            Log.d(TAG, StringDecoder.decode("", ""));
            return;
        }
        // release(false) drops any previous player but keeps targetState, so a start() requested
        // before opening still applies after preparation.
        this.release(false);
        try {
            this.surface = new Surface(this.surfaceTexture);
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingUpdateListener);
            this.mediaPlayer.setOnCompletionListener(this.internalCompletionListener);
            this.mediaPlayer.setOnPreparedListener(this.internalPreparedListener);
            this.mediaPlayer.setOnErrorListener(this.internalErrorListener);
            // This is the caller's own info listener, so setOnInfoListener only takes effect if
            // called before the video opens.
            this.mediaPlayer.setOnInfoListener(this.onInfoListener);
            this.mediaPlayer.setOnVideoSizeChangedListener(this.internalVideoSizeListener);
            this.mediaPlayer.setSurface(this.surface);
            this.bufferPercentage = 0;
            this.mediaPlayer.setLooping(this.looping);
            this.mediaPlayer.setDataSource(this.context, this.uri);
            this.mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; the prepared listener later moves the state on from 1.
            this.mediaPlayer.prepareAsync();
            this.currentState = 1;
            // Re-attaches the controller now that a player exists, since setMediaController skips
            // attaching while mediaPlayer is null.
            this.setMediaController(this.mediaController);
            return;
        }
        catch (IllegalStateException | IOException throwable) {
            // A failure in setDataSource or prepareAsync puts both states into error; the
            // exception is logged and reported, not thrown.
            this.currentState = -1;
            this.targetState = -1;
            String string2 = TAG;
            String string3 = throwable.getMessage();
            if (string3 == null) {
                string3 = StringDecoder.decode("", "");
            }
            Log.d(string2, string3);
            AppUtils.recordException2(throwable);
            return;
        }
    }

    /**
     * bl decides whether targetState is cleared as well: openVideo passes false to keep a pending
     * request, and surface destruction passes true.
     */
    public final void release(boolean bl) {
        String string2 = StringDecoder.decode("", "");
        String string3 = TAG;
        Log.d(string3, string2);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.currentState = 0;
            if (bl) {
                this.targetState = 0;
            }
        } else {
            Log.d(string3, StringDecoder.decode("", ""));
        }
    }

    @Override
    public final boolean canPause() {
        return false;
    }

    @Override
    public final boolean canSeekBackward() {
        return false;
    }

    @Override
    public final boolean canSeekForward() {
        return false;
    }

    public final void toggleMediaControls() {
        // Needs a non-null mediaController; the touch, trackball and key handlers check for one
        // before calling.
        if (this.mediaController.isShowing()) {
            this.mediaController.hide();
        } else {
            this.mediaController.show();
        }
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        if (this.mediaPlayer != null) {
            return this.bufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (this.isInPlaybackState()) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        // -1 tells the controller the duration is unknown before preparation.
        if (this.isInPlaybackState()) {
            return this.mediaPlayer.getDuration();
        }
        return -1;
    }

    public Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean isPlaying() {
        return this.isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    @Override
    public final boolean onKeyDown(int n, KeyEvent keyEvent) {
        // Back, volume up, volume down, mute, menu, call and end-call keys are never handled here
        // and go straight to super.
        boolean isKeyCodeSupported = !(n == 4 || n == 24 || n == 25 || n == 164 || n == 82 || n == 5 || n == 6);
        if (this.isInPlaybackState() && isKeyCodeSupported && this.mediaController != null) {
            // Headset hook (79) and play/pause (85) toggle playback and the controller. Play (126)
            // only starts, and stop (86) and pause (127) only pause; each of these consumes the
            // event.
            if (n != 79 && n != 85) {
                if (n == 126) {
                    if (!this.mediaPlayer.isPlaying()) {
                        this.start();
                        this.mediaController.hide();
                    }
                    return true;
                }
                if (n == 86 || n == 127) {
                    if (this.mediaPlayer.isPlaying()) {
                        this.pause();
                        this.mediaController.show();
                    }
                    return true;
                }
                // Any other key shows or hides the controller and still falls through to
                // super.onKeyDown.
                this.toggleMediaControls();
            } else {
                if (this.mediaPlayer.isPlaying()) {
                    this.pause();
                    this.mediaController.show();
                } else {
                    this.start();
                    this.mediaController.hide();
                }
                return true;
            }
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public final void onMeasure(int n, int n2) {
        int n3;
        int n4 = VideoView.getDefaultSize(this.videoWidth, n);
        int n5 = VideoView.getDefaultSize(this.videoHeight, n2);
        // getDefaultSize returns the video size for an unspecified spec and the spec size
        // otherwise. With a known video size, one side is shrunk so the view keeps the video's
        // aspect ratio, comparing cross-products to avoid dividing. For example, a 1920x1080 video
        // offered 1080x1920: 1920*1920 is greater than 1080*1080, so height becomes 1080*1080/1920
        // = 607, giving 1080x607.
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            n3 = this.videoWidth * n5;
            int n6 = this.videoHeight * n4;
            if (n3 > n6) {
                Log.d(TAG, StringDecoder.decode("", ""));
                n5 = this.videoHeight * n4 / this.videoWidth;
            } else if (n3 < n6) {
                Log.d(TAG, StringDecoder.decode("", ""));
                n4 = this.videoWidth * n5 / this.videoHeight;
            } else {
                Log.d(TAG, StringDecoder.decode("", ""));
            }
        }
        this.setMeasuredDimension(n4, n5);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves the gesture unconsumed, so after its down event this view gets no
        // further events from that gesture; each down toggles the controller.
        if (this.isInPlaybackState() && this.mediaController != null) {
            this.toggleMediaControls();
        }
        return false;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent motionEvent) {
        if (this.isInPlaybackState() && this.mediaController != null) {
            this.toggleMediaControls();
        }
        return false;
    }

    @Override
    public final void pause() {
        if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.currentState = 4;
        }
        // targetState becomes paused even when nothing was playing, which stops the prepared
        // listener from starting playback on its own.
        this.targetState = 4;
    }

    @Override
    public final void seekTo(int n) {
        // Before preparation the position is stored and replayed by the prepared listener;
        // afterwards it goes straight to the player and the stored value is cleared.
        if (this.isInPlaybackState()) {
            this.mediaPlayer.seekTo(n);
            this.seekWhenReady = 0;
        } else {
            this.seekWhenReady = n;
        }
    }

    public void setLooping(boolean bl) {
        // Stored so openVideo applies it to later players; the current player gets it only once it
        // is prepared.
        this.looping = bl;
        if (this.isInPlaybackState()) {
            this.mediaPlayer.setLooping(bl);
        }
    }

    public void setMediaControlListener(MediaControlListener mediaControlListener) {
    }

    public void setMediaController(MediaController mediaController) {
        if (this.mediaController != null) {
            this.mediaController.hide();
        }
        this.mediaController = mediaController;
        // The new controller is attached only when a player exists. It is anchored to the parent
        // view when there is one and enabled only in a playback state; the prepared listener
        // enables it later.
        if (this.mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View view = this.getParent() instanceof View ? (View)this.getParent() : this;
            this.mediaController.setAnchorView(view);
            this.mediaController.setEnabled(this.isInPlaybackState());
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setSpeed(float f) {
        // Stored so the prepared listener can reapply it, and pushed to the player at once if one
        // exists.
        this.speed = f;
        if (this.mediaPlayer != null) {
            PlaybackParams playbackParams = this.mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(f);
            this.mediaPlayer.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // Only records the texture for openVideo; it neither passes it to the TextureView
        // implementation nor opens the video.
        this.surfaceTexture = surfaceTexture;
    }

    public void setVideoPath(String string2) {
        Log.d(TAG, StringDecoder.decode("", "") + string2);
        this.setVideoURI(Uri.parse(string2));
    }

    public void setVideoURI(Uri uri) {
        // Drops any pending seek from the previous video, asks for a new layout and tries to open;
        // without a texture yet, the surface callback opens it later.
        this.uri = uri;
        this.seekWhenReady = 0;
        this.requestLayout();
        this.invalidate();
        this.openVideo();
    }

    @Override
    public final void start() {
        // Before preparation this only logs and sets targetState; the prepared listener or the
        // texture-size callback then starts playback.
        if (this.isInPlaybackState()) {
            this.mediaPlayer.start();
            this.currentState = 3;
        } else {
            Log.d(TAG, StringDecoder.decode("", "") + this.currentState);
        }
        this.targetState = 3;
    }

    static {
        TAG = StringDecoder.decode("", "");
    }

    public static interface MediaControlListener {
    }
}
