/*
 * The edit body run by BillingPrefsSetCoroutine. It stores the captured Boolean under the captured
 * key in the MutablePreferences it is handed, and never suspends, so it needs no label.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.BillingPreferences$set$3$1", f = "BillingPreferences.kt", l = {}, m = "invokeSuspend")
public final class BillingPrefsWriteCoroutine extends SuspendLambda implements BinaryFunction {
    public final Preferences.Key<Object> key;
    public Object receiver;
    public final Boolean value;

    public BillingPrefsWriteCoroutine(Preferences.Key key, Boolean bool, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        // The preferences object passes through create into receiver, which invokeSuspend reads;
        // the Unit argument only starts the body.
        return ((BillingPrefsWriteCoroutine) create((Continuation) obj2, mutablePreferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BillingPrefsWriteCoroutine billingPrefsWriteCoroutine = new BillingPrefsWriteCoroutine(this.key, this.value, continuation);
        // receiver is set on the new instance, not on this one, so each run works on the
        // preferences object it was given.
        billingPrefsWriteCoroutine.receiver = obj;
        return billingPrefsWriteCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        Boolean bool = this.value;
        Preferences.Key<Object> key = this.key;
        mutablePreferences.set(key, bool);
        return Unit.INSTANCE;
    }
}
