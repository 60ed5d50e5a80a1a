/*
 * Coroutine body with two modes, chosen by the constructor that built it: a save mode for
 * ImageEditTemplateActivity and a crop mode for SwapFaceCropActivity. Whether $activity is null
 * selects the mode in q, create and invokeSuspend. The save mode turns off the saver's save mode,
 * records or launches the flow step and opens ImageResultNewActivity through the activity's
 * resultLauncher. The crop mode copies and adds extras to a result intent, sets it as an OK result
 * and finishes the crop screen.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;

import unnamed.BinaryFunction;
import unnamed.BitmapSaver;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EditorMode;
import unnamed.UserFlowPreferences;
import unnamed.FirebaseEventLogger;
import unnamed.ImageEditCoroutine;
import unnamed.LifecycleScopes;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewFinder;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import unnamed.IntentHelper;
import unnamed.Preconditions;
import unnamed.SwapFaceCropBinding;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity$onClickSubPageSave$success$1$2", f = "ImageEditTemplateActivity.kt", l = 447, m = "invokeSuspend")
// Also the face crop screen's result: melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity$onClick$1$1
// (SwapFaceCropActivity.kt), made by the second constructor (its members below).
public final class SaveResultCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the first run and 1 after suspending on setSaveMode; any other value is rejected.
     */
    public int label;
    public final BitmapSaver saveTarget;
    public final ImageEditTemplateActivity activity;

    /**
     * Save-mode constructor. The crop fields are nulled so that every mode check picks the save
     * path.
     */
    public SaveResultCoroutine(BitmapSaver saveTarget, ImageEditTemplateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.saveTarget = saveTarget;
        this.activity = activity;
        this.$activity = null;
        this.savedPath = null;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((SaveResultCoroutine) q((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each run gets a fresh copy bound to the given continuation. Crop mode is sent on to create,
     * which builds its own copy, so the two methods never call each other in a loop.
     */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        if (this.$activity != null) {
            return create(continuation, value);
        }
        return new SaveResultCoroutine(saveTarget, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.$activity != null) {
            return finishCrop(result);
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BitmapSaver saver = saveTarget;
            // With no saver, nothing suspends and the result screen opens at once.
            if (saver != null) {
                // The label is set before the suspending call so that a resumed run skips
                // setSaveMode.
                this.label = 1;
                if (saver.setSaveMode(false, this) == suspended) {
                    return suspended;
                }
            }
        }
        ImageEditTemplateActivity activity = this.activity;
        int step = UserFlowPreferences.INSTANCE.getSettingIntOrMinusOne();
        EditorMode mode = EditorMode.TEMPLATE;
        // A stored step beyond TEMPLATE's ordinal launches ImageEditCoroutine in the activity's
        // scope; otherwise only the flow event for TEMPLATE is sent.
        if (step > mode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), ViewFinder.dispatcher(), new ImageEditCoroutine(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(activity, mode);
        }
        String resultPath = StringDecoder.decode("", "");
        Intent intent = new Intent(activity, ImageResultNewActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), resultPath);
        intent.putExtra(StringDecoder.decode("", ""), activity.templateType);
        // The result comes back to TemplateClickListener, which was registered in the activity's
        // constructor.
        activity.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public final SwapFaceCropActivity $activity;
    public final String savedPath;

    /**
     * Crop-mode constructor. The save fields are nulled, and savedPath is later put into the
     * result intent.
     */
    public SaveResultCoroutine(final SwapFaceCropActivity activity, final String str, Continuation<? super SaveResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.saveTarget = null;
        this.activity = null;
        this.$activity = activity;
        this.savedPath = str;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object obj) {
        if (this.$activity == null) {
            return q(continuation, obj);
        }
        return new SaveResultCoroutine(this.$activity, this.savedPath, continuation);
    }

    @Override
    public final Object apply(final Object obj, final Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SaveResultCoroutine) this.create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object finishCrop(final Object o) {
        ResultKt.throwOnFailure(o);
        final SwapFaceCropActivity activity = this.$activity;
        final Intent setResult = new Intent();
        setResult.putExtra(StringDecoder.decode("", ""), true);
        String copiedKey = StringDecoder.decode("", "");
        // Copies one extra from the crop screen's incoming intent into the result.
        IntentHelper.copyExtra("", "", activity.getIntent(), setResult, copiedKey);
        setResult.putExtra(StringDecoder.decode("", ""), (String) activity.resultKey.getValue());
        // These extras are passed through from the incoming intent, with defaults of 5, 0, 0 and
        // 0.
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 5));
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        setResult.putExtra(StringDecoder.decode("", ""), activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        setResult.putExtra(StringDecoder.decode("", ""), this.savedPath);
        String ratioKey = StringDecoder.decode("", "");
        SwapFaceCropBinding binding = activity.binding;
        // The crop screen's binding must be set, since a checkbox on it is read next.
        Preconditions.checkNotNull(binding);
        String first;
        String second;
        // The decoded ratio value depends on whether the original-ratio button is checked.
        if (binding.originalRatioButton.isChecked()) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        setResult.putExtra(ratioKey, StringDecoder.decode(first, second));
        // -1 is Activity.RESULT_OK. The crop screen then finishes with its own transition
        // animations.
        activity.setResult(-1, setResult);
        activity.finish();
        activity.overridePendingTransition(R.anim.ah, R.anim.ai);
        return Unit.INSTANCE;
    }
}
