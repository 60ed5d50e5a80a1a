package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
        return ((StartupCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        if (babyActivity != null) {
            return new StartupCoroutine(babyActivity, continuation);
        }
        return new StartupCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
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
}
