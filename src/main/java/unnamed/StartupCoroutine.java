/*
 * One suspend lambda with three forms, chosen by which page field is set. The large-image form
 * loads its picture on the IO dispatcher and shows it, the baby-page form stores false under the
 * first-run navigation key, and the form with no page runs the preference migration with the
 * application context. Each form is a two-step state machine on label: step 0 starts the work and
 * sets label to 1, and step 1 handles the resumption.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.LargeImageActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

/**
 * Start-up work a page launches once. The home page's form (no page) brings the stored preferences
 * of an older install up to date; the baby page's form clears its first-run navigation flag so the
 * navigation shows once.
 */
public final class StartupCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiBabyActivity babyActivity;

    public StartupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.babyActivity = null;
    }

    public StartupCoroutine(AiBabyActivity activity, Continuation continuation) {
        super(2, continuation);
        this.babyActivity = activity;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // A call builds a new instance of the same form through create and runs it at once with a
        // Unit result.
        return ((StartupCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The large-image field is checked first, so an instance that has it set takes that form.
        if (largeImageActivity != null) {
            return new StartupCoroutine(largeImageActivity, continuation);
        }
        if (babyActivity != null) {
            return new StartupCoroutine(babyActivity, continuation);
        }
        // When neither page is set, this is the form with no page, and its arity here is fixed at
        // 2.
        return new StartupCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // The large-image form handles its own labels, so it returns before the shared checks
        // below.
        if (largeImageActivity != null) {
            return showLargeImage(result);
        }
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        // Set before the suspending call so that a resumption lands in the label 1 branch and does
        // not repeat the write.
        this.label = 1;
        Object done;
        if (babyActivity != null) {
            String navKey = ((Preferences.Key) AppPreferences.Keys.configNav.getValue()).name;
            done = AppPreferences.INSTANCE.saveBoolean(navKey, false, this);
        } else {
            done = AppPreferences.migrate(MelvoRioApplication.ContextHolder.getContext(), this);
        }
        return done == suspended ? suspended : Unit.INSTANCE;
    }

    /** The large-image page's form (no video): its picture, read off the main thread, goes into the display. */
    public LargeImageActivity largeImageActivity;

    public StartupCoroutine(LargeImageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.babyActivity = null;
        this.largeImageActivity = activity;
    }

    /**
     * Step 0 reads the image path from the page's lazy value and hands the file load to the IO
     * dispatcher; after a suspension, the loaded value arrives as result.
     */
    private Object showLargeImage(Object result) {
        Object bitmap;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            String path = (String) largeImageActivity.lazyOrientation.getValue();
            this.label = 1;
            bitmap = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> BitmapLoader.loadBitmap(path), this);
            if (bitmap == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return bitmap;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            bitmap = result;
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        LargeImageBinding binding = largeImageActivity.binding;
        // By the time the load ends, the page may have lost its binding or be finishing, and then
        // nothing is touched.
        if (binding != null && !largeImageActivity.isFinishing()) {
            // A load that gives no Bitmap leaves the display as it was, but the progress bar is
            // hidden in either case.
            if (bitmap instanceof android.graphics.Bitmap) {
                binding.editDisplay.setBitmap((android.graphics.Bitmap) bitmap);
            }
            ViewUtils.setVisible(binding.progressBar, false);
        }
        return Unit.INSTANCE;
    }
}
