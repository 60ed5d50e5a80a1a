/*
 * Registers a new AI video task: it writes a first-frame image file from one or two source images,
 * inserts a task record into the shared task store, and on success launches
 * AiVideoTaskPromptCoroutine to run it. invokeSuspend is a two-state machine on label. State 0
 * does everything up to the insert, and state 1 resumes with the insert result. The Boolean result
 * tells whether the task was stored and started.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;

import java.io.File;
import java.util.UUID;

import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel$createAiVideoTask$2", f = "AiVideoViewModel.kt", l = 160, m = "invokeSuspend")
public final class AiVideoTaskCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    /**
     * taskId and videoPath carry the generated id and the first-frame path across the insert, so
     * state 1 can restore them.
     */
    public String taskId;
    public String videoPath;
    public final String prompt;
    public final String imagePath1;
    public final String imagePath2;
    public final AiVideoViewModel viewModel;
    public final boolean singleImage;
    public final String style;
    public final String resolution;

    public AiVideoTaskCoroutine(boolean singleImage, String imagePath1, String imagePath2, String prompt, String style, String resolution, AiVideoViewModel viewModel, Continuation<? super AiVideoTaskCoroutine> completion) {
        super(2, (Continuation) completion);
        this.singleImage = singleImage;
        this.imagePath1 = imagePath1;
        this.imagePath2 = imagePath2;
        this.prompt = prompt;
        this.style = style;
        this.resolution = resolution;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p12 = (CoroutineScope) p1;
        return ((AiVideoTaskCoroutine) create((Continuation) p2, p12)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        boolean z = this.singleImage;
        String str = this.imagePath1;
        String str2 = this.imagePath2;
        String str3 = this.prompt;
        String style = this.style;
        String str4 = this.resolution;
        AiVideoViewModel viewModel = this.viewModel;
        return new AiVideoTaskCoroutine(z, str, str2, str3, style, str4, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String style = this.style;
        if (i == 0) {
            ResultKt.throwOnFailure(e);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        try {
            String uuid;
            String firstFramePath;
            Object insertResult;
            if (i == 0) {
                uuid = UUID.randomUUID().toString();
                firstFramePath = null;
                // Single-image mode uses only imagePath1; a null or blank path or an invalid
                // bitmap leaves firstFramePath null.
                if (this.singleImage) {
                    String str = this.imagePath1;
                    if (str != null && !StringsKt.isBlank(str)) {
                        Bitmap bitmap = BitmapCache.loadFromCache(str);
                        if (BitmapUtils3.isBitmapValid(bitmap)) {
                            // The name is the current millisecond time, an underscore and a random
                            // int from 1 to Integer.MAX_VALUE inclusive, saved without an
                            // extension under <base dir>/.cache/aiVideo.
                            String fileName = System.currentTimeMillis() + "_" + kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(1, Integer.MAX_VALUE), kotlin.random.Random.Default);
                            String cacheDir = AssetPaths.getBaseDir().concat("/.cache") + "/aiVideo";
                            firstFramePath = cacheDir + File.separator + fileName;
                            BitmapCache.compressToFile(bitmap, firstFramePath);
                        }
                    }
                } else if (this.imagePath1 != null && !StringsKt.isBlank(this.imagePath1) && this.imagePath2 != null && !StringsKt.isBlank(this.imagePath2)) {
                    // Two-image mode needs both paths non-blank and both bitmaps valid; the path
                    // returned for the combined image becomes the first frame.
                    Bitmap firstBitmap = BitmapCache.loadFromCache(this.imagePath1);
                    Bitmap lastBitmap = BitmapCache.loadFromCache(this.imagePath2);
                    if (BitmapUtils3.isBitmapValid(firstBitmap) && BitmapUtils3.isBitmapValid(lastBitmap)) {
                        firstFramePath = BitmapUtils3.combineAndSaveBitmap(BitmapUtils3.INSTANCE, firstBitmap, lastBitmap);
                    }
                }
                // Shared check for both modes: without an existing first-frame file, no record is
                // written and false is returned.
                if (firstFramePath == null || StringsKt.isBlank(firstFramePath) || !FileUtils.fileExists(firstFramePath)) {
                    Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return Boolean.FALSE;
                }
                ItemModel model = new ItemModel(0, uuid, "", 0, this.prompt, StringDecoder.decode("", ""), style, this.resolution, this.singleImage, System.currentTimeMillis(), firstFramePath, "", "", "", false, true, 0L, 0L);
                TaskStore taskStore = TaskStoreHolder.store;
                // The locals go into fields and label becomes 1 before the store call, so a resume
                // in state 1 finds them.
                this.taskId = uuid;
                this.videoPath = firstFramePath;
                this.label = 1;
                long rowId = TaskStoreHolder.store.insert(model);
                insertResult = new Long(rowId);
                if (insertResult == a) {
                    return a;
                }
            } else {
                // State 1 restores the saved locals and takes the delivered row id, rethrowing if
                // the result carries a failure.
                firstFramePath = this.videoPath;
                uuid = this.taskId;
                ResultKt.throwOnFailure(e);
                insertResult = e;
            }
            // A row id of -1 counts as a failed insert; any other id launches the run on the IO
            // dispatcher in the view model's scope and returns true without waiting for it.
            if (((Number) insertResult).longValue() != -1L) {
                CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(this.viewModel), CoroutineDispatchers.ioDispatcher, new AiVideoTaskPromptCoroutine(null, uuid, this.prompt, firstFramePath, style, this.viewModel), 2);
                return Boolean.TRUE;
            }
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return Boolean.FALSE;
        } catch (Exception e2) {
            e2.printStackTrace();
            MessageManager.report("Video_Fail -> create AiVideo Task Error Message: ", e2.getMessage(), StringDecoder.decode("", ""));
            return Boolean.FALSE;
        }
    }
}
