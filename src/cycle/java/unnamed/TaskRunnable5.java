package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import melvorio.photoeditor.cartoon.photoproc.editorview.FullBodyCartoonCropView;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.SwapFaceEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.widget.ScrollRecyclerView;

 public final class TaskRunnable5 implements Runnable {
    public final int taskId;
    public final Object target;
    public TaskRunnable5(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
    @Override // Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                CountLatch countLatch = (CountLatch) this.target;
                Object obj = countLatch.lock;
                synchronized (obj) {
                    if (!countLatch.cancelled) {
                        long j = countLatch.count - 1;
                        countLatch.count = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countLatch.lock) {
                                    countLatch.error = illegalStateException;
                                }
                            } else {
                                countLatch.signal();
                            }
                        }
                    }
                }
                return;
            case 1:
                FieldHolder fieldHolder = (FieldHolder) this.target;
                try {
                    Field declaredField = ReflectionConfig.class.getDeclaredField(StringDecoder.decode("", ""));
                    declaredField.setAccessible(true);
                    declaredField.set(fieldHolder.instance, 2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                GalleryBannerBinding galleryBannerBinding = ((GalleryBannerActivity) this.target).binding;
                if (galleryBannerBinding != null) {
                    ViewUtils.setVisible(galleryBannerBinding.bannerView, true);
                    return;
                } else {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
            case 3:
                CartoonCropFragment cartoonCropFragment = (CartoonCropFragment) this.target;
                CropLayoutHolder cropLayoutHolder = cartoonCropFragment.cropBinding;
                Preconditions.checkNotNull(cropLayoutHolder);
                Bitmap bitmap = cartoonCropFragment.bitmap;
                FullBodyCartoonCropView fullBodyCartoonCropView = cropLayoutHolder.cropView;
                fullBodyCartoonCropView.setBitmap(bitmap);
                fullBodyCartoonCropView.refresh();
                BaseItemAdapter adapter = cartoonCropFragment.ratioAdapter();
                int selected = cartoonCropFragment.ratioAdapter().selectedPosition;
                fullBodyCartoonCropView.setCropRate((String) ((Pair2) adapter.items.get(selected)).first);
                return;
            case 4:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                UploadCall uploadCall = (UploadCall) this.target;
                try {
                    uploadCall.execute();
                    return;
                } finally {
                    uploadCall.release();
                }
            case 6:
                SubsUnlockEffectFragment subsUnlockEffectFragment = (SubsUnlockEffectFragment) this.target;
                UnlockEffectBinding unlockEffectBinding = subsUnlockEffectFragment.binding;
                if (unlockEffectBinding != null) {
                    ((ScrollRecyclerView) unlockEffectBinding.recyclerView).scrollToBottom();
                    return;
                } else {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
            case 7:
                ((SwapFaceEditorView) this.target).ready = true;
                return;
            default:
                RequestDispatcher.PendingRequest pendingRequest = (RequestDispatcher.PendingRequest) this.target;
                pendingRequest.scheduled.set(null);
                Map map = null;
                synchronized (pendingRequest) {
                    if (pendingRequest.entry.isMarked()) {
                        CacheEntry reference = pendingRequest.entry.getReference();
                        synchronized (reference) {
                            map = Collections.unmodifiableMap(new HashMap(reference.values));
                        }
                        pendingRequest.entry.set(pendingRequest.entry.getReference(), false);
                    }
                }
                if (map != null) {
                    RequestDispatcher dispatcher = pendingRequest.dispatcher;
                    dispatcher.handler.dispatch(dispatcher.requestKey, map, pendingRequest.extra);
                    return;
                }
                return;
        }
    }
}
