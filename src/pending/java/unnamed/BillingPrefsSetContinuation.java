/*
 * Coroutine that saves a map of name-value pairs into the billing preferences store. It fetches
 * the DataStore from BillingPreferences and runs one edit whose block,
 * BillingPrefsWriteContinuation, writes the entries; label 0 starts the edit and label 1 resumes
 * after it suspended.
 */
package unnamed;

import java.util.LinkedHashMap;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.BillingPreferences$set$1", f = "BillingPreferences.kt", l = {82}, m = "invokeSuspend")
public final class BillingPrefsSetContinuation extends SuspendLambda implements BinaryFunction {
    public final LinkedHashMap map;
    public int label;

    public BillingPrefsSetContinuation(LinkedHashMap map, Continuation continuation) {
        super(2, continuation);
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingPrefsSetContinuation) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BillingPrefsSetContinuation(this.map, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            PreferenceDataStore<Preferences> dataStore = BillingPreferences.INSTANCE.getDataStore();
            // The null continuation makes this a template only; its invoke creates a fresh
            // instance bound to the continuation it is given.
            BillingPrefsWriteContinuation writeBlock = new BillingPrefsWriteContinuation(this.map, null);
            // Set before edit so a resumption after suspension finishes instead of editing again.
            this.label = 1;
            if (PreferencesExtensions.edit(dataStore, writeBlock, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
