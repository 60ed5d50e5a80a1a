/*
 * Holds the photo editor's bitmap cache and a channel of load states. loadPhoto launches
 * LoadPhotoLauncher in the view model scope, which moves the work to LoadPhotoWorker on the IO
 * dispatcher. The worker fills imageProcessor and calls publishBitmap, which builds a screen-sized
 * preview and sends either an image event or a message event on stateChannel for the UI to
 * consume.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.BitmapUtils3;
import unnamed.ChannelFactory;
import unnamed.CloseableViewModel;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.EventChannel;
import unnamed.Intrinsics;
import unnamed.LoadState;
import unnamed.MediaFileInfo;
import unnamed.ParcelableValue;
import unnamed.PreviewBitmapCache;
import unnamed.StringDecoder;
import kotlin.Unit;
import unnamed.ViewModelScopeKt;
import unnamed.ViewUtils;

public final class ImageEditViewModel extends CloseableViewModel {
    public final PreviewBitmapCache imageProcessor;
    public final EventChannel stateChannel;


    public ImageEditViewModel(PreviewBitmapCache imageProcessor) {
        super();
        Intrinsics.checkNotNullParameter(imageProcessor, StringDecoder.decode("", ""));
        this.imageProcessor = imageProcessor;
        this.stateChannel = ChannelFactory.create(6);
    }

    /**
     * Suspends through the given worker as its continuation. It returns COROUTINE_SUSPENDED when
     * the channel send suspends and Unit otherwise, so the worker must set its label before
     * calling.
     */
    public static final Object publishBitmap(ImageEditViewModel viewModel, Bitmap bitmap, LoadPhotoWorker worker) {
        final Rect rect = ViewUtils.getContentSize(MelvoRioApplication.ContextHolder.getContext());
        // The preview is scaled to the content area of the application context, limited by
        // clampSize, while the event sent below carries the full bitmap that was passed in.
        Bitmap bitmap3 = BitmapUtils3.createPreviewBitmap(bitmap,
                BitmapUtils3.clampSize(rect.width(), rect.height()));
        if (BitmapUtils3.isBitmapValid(bitmap3)) {
            Intrinsics.checkNotNull(bitmap3);
            viewModel.imageProcessor.setPreviewBitmap(bitmap3);
            Object sendResult = viewModel.stateChannel.send(new LoadState.ImageEvent(bitmap), worker);
            return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
        } else {
            Object sendResult = viewModel.stateChannel.send(new LoadState.MessageEvent(StringDecoder.decode("", "")), worker);
            return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
        }
    }

    public final void loadPhoto(Context context, MediaFileInfo mediaFileInfo, ParcelableValue parcelableValue, ParcelableValue parcelableValue2, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaFileInfo, "mediaInfo");
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(this), null, new LoadPhotoLauncher(mediaFileInfo, i, this, parcelableValue, parcelableValue2, context, null), 3);
    }

    static {
        StringDecoder.decode("", "");
    }

    /** Loads the editor's photo: the preview and last result kept in the saved state come back first. */
    public final void loadImage(Context context, MediaFileInfo mediaFileInfo, ParcelableValue preview, ParcelableValue toolResult, int index) {
        loadPhoto(context, mediaFileInfo, preview, toolResult, index);
    }
}
