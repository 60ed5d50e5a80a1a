/*
 * A suspend lambda that writes one Boolean under one preferences key in the billing DataStore.
 * invoke builds a fresh copy bound to the caller's continuation and runs it. invokeSuspend starts
 * a DataStore edit whose body is a BillingPrefsWriteCoroutine carrying the same key and value, and
 * finishes with Unit once the edit completes.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.BillingPreferences$set$3", f = "BillingPreferences.kt", l = 135, m = "invokeSuspend")
public final class BillingPrefsSetCoroutine extends SuspendLambda implements BinaryFunction {
    public final Preferences.Key<Object> key;
    public int label;
    public final Boolean value;

    public BillingPrefsSetCoroutine(Preferences.Key key, Boolean bool, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        return ((BillingPrefsSetCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BillingPrefsSetCoroutine(this.key, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = IntrinsicsJvm.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                DataStore<Preferences> a = BillingPreferences.INSTANCE.getDataStore();
                BillingPrefsWriteCoroutine billingPrefsWriteCoroutine = new BillingPrefsWriteCoroutine(this.key, this.value, null);
                // label is set to 1 before the edit call. When the suspended edit resumes this
                // object, invokeSuspend then enters case 1 and does not start a second edit.
                this.label = 1;
                if (PreferencesKt.edit(a, billingPrefsWriteCoroutine, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                // Rethrows any failure from the edit; otherwise the lambda completes with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
