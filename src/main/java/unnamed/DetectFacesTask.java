/*
 * Walks the activity's face-image list, downscaling each image on the IO dispatcher, detecting
 * faces in it, and storing the faces and the StyleModel entries built from them in the activity's
 * facesByTab and facesByIndex maps. invokeSuspend is a resumable state machine: label 0 picks the
 * next image, label 1 checks the downscaled bitmap and starts detection, and label 2 consumes the
 * detection result. Index, count, current model and bitmap are saved in I$0, I$1, L$0 and L$1
 * before each suspension and read back on resume. A failed detection clears the shared
 * detectionSucceeded flag, which LoadingDetectTask reads once this task returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity$initLoadingDetectTask$1$1", f = "AiPortraitUnlockActivity.kt", l = {390, 398}, m = "invokeSuspend")
public final class DetectFacesTask extends SuspendLambda implements BinaryFunction {
    public final AiPortraitUnlockActivity activity;
    public final FaceModelProcess faceModelProcess;
    // Shared with LoadingDetectTask, which sets it to true before starting this task; this task
    // only ever writes false to it.
    public final BooleanHolder detectionSucceeded;
    // I$0 is the current image index and I$1 the image count; local variables do not survive a
    // suspension, so both are stored here first.
    public int I$0;
    public int I$1;
    // L$0 is the StyleModel being processed; L$1 is the downscaled bitmap, stored only before the
    // detection suspension because only label 2 needs it.
    public StyleModel L$0;
    public Bitmap L$1;
    // Resume point: 0 for a fresh start, 1 after the downscale returns, 2 after detection returns.
    public int label;

    public DetectFacesTask(AiPortraitUnlockActivity aiPortraitUnlockActivity, FaceModelProcess faceModelProcess, BooleanHolder booleanHolder, Continuation<? super DetectFacesTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiPortraitUnlockActivity;
        this.faceModelProcess = faceModelProcess;
        this.detectionSucceeded = booleanHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh task bound to the given continuation, so the run starts at
        // label 0 with no saved fields.
        return ((DetectFacesTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DetectFacesTask(this.activity, this.faceModelProcess, this.detectionSucceeded, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        FaceModelProcess faceModelProcess = this.faceModelProcess;
        AiPortraitUnlockActivity aiPortraitUnlockActivity = this.activity;
        StyleModel styleModel = null;
        Bitmap bitmap = null;
        Object result = null;
        int count;
        int index;
        // A fresh start checks obj for failure here; resumed states check it only after restoring
        // their saved fields.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1 && i != 2) {
            // Any label other than 0, 1 or 2 is rejected.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        try {
            if (i == 0) {
                // The image count is read once at the start, so images added to the list during
                // the run are not visited; a resumed run takes the count from I$1.
                count = aiPortraitUnlockActivity.getFaceImages().size();
                index = 0;
            } else {
                count = this.I$1;
                index = this.I$0;
                styleModel = this.L$0;
                if (i == 2) {
                    bitmap = this.L$1;
                }
                // On resume the value passed in becomes result: the downscaled bitmap at label 1
                // or the DetectionResult at label 2.
                ResultKt.throwOnFailure(obj);
                result = obj;
            }
            // Each source image is downscaled (label 1), then run through face detection (label 2)
            while (true) {
                if (i == 0) {
                    if (index >= count) {
                        break;
                    }
                    Object item = aiPortraitUnlockActivity.getFaceImages().get(index);
                    Preconditions.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
                    styleModel = (StyleModel) item;
                    // Downscaling runs on the IO dispatcher through withContext, so this task
                    // waits for the bitmap before going on.
                    CoroutineDispatcher coroutineDispatcher = CoroutineDispatchers.ioDispatcher;
                    DownscaleBitmapTask downscaleBitmapTask = new DownscaleBitmapTask(styleModel, null);
                    this.L$0 = styleModel;
                    this.L$1 = null;
                    this.I$0 = index;
                    this.I$1 = count;
                    // The label is set before the suspending call so a later resume goes straight
                    // to the bitmap check.
                    this.label = 1;
                    result = CoroutineLauncher.withContext(coroutineDispatcher, downscaleBitmapTask, this);
                    // Returning the suspension marker leaves the try block without reaching
                    // release, so the model stays loaded while suspended; if withContext returns
                    // the bitmap directly, the loop continues at state 1 without suspending.
                    if (result == obj2) {
                        return obj2;
                    }
                    i = 1;
                } else if (i == 1) {
                    bitmap = (Bitmap) result;
                    // An invalid or null bitmap ends the loop without touching detectionSucceeded,
                    // so the remaining images are skipped and the flag keeps its value.
                    if (!BitmapUtils3.isBitmapValid(bitmap)) {
                        break;
                    }
                    Preconditions.checkNotNull(bitmap);
                    this.L$0 = styleModel;
                    this.L$1 = bitmap;
                    this.I$0 = index;
                    this.I$1 = count;
                    this.label = 2;
                    // Detection runs in this task's own context, which LoadingDetectTask set to
                    // the IO dispatcher.
                    result = FaceModelProcess.detect(faceModelProcess, bitmap, this, 6);
                    if (result == obj2) {
                        return obj2;
                    }
                    i = 2;
                } else {
                    DetectionResult detectionResult = (DetectionResult) result;
                    // A non-zero code or an empty face array marks detection as failed and stops;
                    // later images are not processed.
                    if (detectionResult.code != 0 || detectionResult.faces.length == 0) {
                        this.detectionSucceeded.value = false;
                        break;
                    }
                    DetectedFace[] faces = detectionResult.faces;
                    // The swap-face mode decides the keys: key 0 for every image in swap mode,
                    // otherwise the source image's groupIndex.
                    boolean isSingleMode = aiPortraitUnlockActivity.getShowSwapFace();
                    SparseArray facesByIndex = aiPortraitUnlockActivity.facesByIndex;
                    SparseArray facesByTab = aiPortraitUnlockActivity.facesByTab;
                    if (!isSingleMode) {
                        // Faces are stored under the source image's groupIndex; SparseArray.put
                        // replaces an existing entry, so two images with the same groupIndex keep
                        // only the later result.
                        int groupIndex = styleModel.groupIndex;
                        facesByTab.put(groupIndex, ArrayExtensions.toList(faces));
                        ArrayList list = new ArrayList<>();
                        for (DetectedFace detectedFace : detectionResult.faces) {
                            float score = detectedFace.score;
                            Rect bounds = detectedFace.bounds;
                            // Packs the box and score into one string; left 10, top 20, right 110,
                            // bottom 140 and score 0.9 give "10,20,110,140,0.9".
                            String boxInfo = bounds.left + "," + bounds.top + "," + bounds.right + "," + bounds.bottom + "," + score;
                            float[] landmarks = detectedFace.landmarks;
                            Preconditions.checkNotNullExpressionValue(landmarks, StringDecoder.decode("", ""));
                            // The landmark floats are flattened into a single string, joined by
                            // the separator from StringDecoder.
                            String landmarkInfo = ArrayExtensions.joinToString(landmarks, StringDecoder.decode("", ""));
                            String cropPath = AiPortraitUnlockActivity.cropFace(aiPortraitUnlockActivity, bitmap, bounds);
                            String imagePath = AiPortraitUnlockActivity.saveSourceBitmap(aiPortraitUnlockActivity, bitmap);
                            String name = styleModel.name;
                            String nameOrEmpty = name == null ? "" : name;
                            // Each face becomes a StyleModel that keeps the crop path, the saved
                            // source image path and the source's name, with null replaced by an
                            // empty string.
                            list.add(new StyleModel(imagePath, boxInfo, landmarkInfo, nameOrEmpty, cropPath, groupIndex, false, 64));
                        }
                        // This list replaces any earlier list under the same groupIndex, keeping
                        // it paired with the facesByTab entry written above.
                        facesByIndex.put(groupIndex, list);
                    } else {
                        // In swap mode every image writes to key 0, so each result replaces the
                        // previous one and only the last processed image's faces remain.
                        facesByTab.put(0, ArrayExtensions.toList(faces));
                        ArrayList list = new ArrayList<>();
                        for (DetectedFace detectedFace : detectionResult.faces) {
                            float score = detectedFace.score;
                            Rect bounds = detectedFace.bounds;
                            String boxInfo = bounds.left + "," + bounds.top + "," + bounds.right + "," + bounds.bottom + "," + score;
                            float[] landmarks = detectedFace.landmarks;
                            Preconditions.checkNotNullExpressionValue(landmarks, StringDecoder.decode("", ""));
                            String landmarkInfo = ArrayExtensions.joinToString(landmarks, StringDecoder.decode("", ""));
                            String cropPath = AiPortraitUnlockActivity.cropFace(aiPortraitUnlockActivity, bitmap, bounds);
                            String imagePath = AiPortraitUnlockActivity.saveSourceBitmap(aiPortraitUnlockActivity, bitmap);
                            String name = styleModel.name;
                            String nameOrEmpty = name == null ? "" : name;
                            // This branch carries the source model's selected flag into each face
                            // entry; the other branch always passes false.
                            boolean selected = styleModel.selected;
                            list.add(new StyleModel(imagePath, boxInfo, landmarkInfo, nameOrEmpty, cropPath, 0, selected, 32));
                        }
                        facesByIndex.put(0, list);
                    }
                    // Moves to the next image and goes back to state 0, which checks the index
                    // against count.
                    index++;
                    i = 0;
                }
            }
        } catch (Throwable th) {
            // Any exception from downscaling, detection or the saving helpers still releases the
            // model before it is rethrown.
            faceModelProcess.release();
            throw th;
        }
        // Reached when all images are done or the loop stops early; LoadingDetectTask then reads
        // detectionSucceeded.
        faceModelProcess.release();
        return Unit.INSTANCE;
    }
}
