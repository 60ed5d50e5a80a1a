/*
 * Edit block that writes the entries of a map into a DataStore edit and into
 * BillingPreferences.cache. create stores the MutablePreferences it is given as scope, and
 * invokeSuspend walks the map once, picking a typed key for each value by its runtime class. It
 * never suspends, so it has no label and returns Unit after one pass.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.billing.BillingPreferences$set$1$1", f = "BillingPreferences.kt", l = {}, m = "invokeSuspend")
public final class BillingPrefsWriteContinuation extends SuspendLambda implements BinaryFunction {
    // Set by create to the MutablePreferences of the current edit; invokeSuspend casts it back.
    public Object scope;
    public final LinkedHashMap<?, ?> map;

    public BillingPrefsWriteContinuation(LinkedHashMap map, Continuation continuation) {
        super(2, continuation);
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingPrefsWriteContinuation) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BillingPrefsWriteContinuation billingPrefsWriteContinuation = new BillingPrefsWriteContinuation(this.map, continuation);
        // invoke passes the preferences as create's second argument, so they land on the new
        // instance that actually runs.
        billingPrefsWriteContinuation.scope = obj;
        return billingPrefsWriteContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.scope;
        // Each supported value is written both to the in-memory cache and to the stored preferences.
        for (Map.Entry entry : this.map.entrySet()) {
            // Keys must be Strings or the cast throws ClassCastException; values of any other
            // class, such as String or null, match no branch and are skipped. For example
            // {"count": 5, "flag": true} writes intKey("count") = 5 and booleanKey("flag") = true,
            // while a value of 5L would go to longKey instead.
            Object value = entry.getValue();
            if (value instanceof Integer) {
                Preferences.Key<Integer> intKey = PreferenceKeys.intKey((String) entry.getKey());
                MutablePreferences mutablePreferences2 = BillingPreferences.cache;
                // The getClass calls only force a NullPointerException if the cache or the edited
                // preferences are null.
                mutablePreferences2.getClass();
                mutablePreferences2.set(intKey, value);
                mutablePreferences.getClass();
                mutablePreferences.set(intKey, value);
            } else if (value instanceof Long) {
                Preferences.Key<Long> longKey = PreferenceKeys.longKey((String) entry.getKey());
                MutablePreferences mutablePreferences3 = BillingPreferences.cache;
                mutablePreferences3.getClass();
                mutablePreferences3.set(longKey, value);
                mutablePreferences.getClass();
                mutablePreferences.set(longKey, value);
            } else if (value instanceof Boolean) {
                Preferences.Key<Boolean> booleanKey = PreferenceKeys.booleanKey((String) entry.getKey());
                MutablePreferences mutablePreferences4 = BillingPreferences.cache;
                mutablePreferences4.getClass();
                mutablePreferences4.set(booleanKey, value);
                mutablePreferences.getClass();
                mutablePreferences.set(booleanKey, value);
            } else if (value instanceof Float) {
                Preferences.Key<Float> floatKey = PreferenceKeys.floatKey((String) entry.getKey());
                MutablePreferences mutablePreferences5 = BillingPreferences.cache;
                mutablePreferences5.getClass();
                mutablePreferences5.set(floatKey, value);
                mutablePreferences.getClass();
                mutablePreferences.set(floatKey, value);
            } else if (value instanceof Double) {
                Preferences.Key<Double> doubleKey = PreferenceKeys.doubleKey((String) entry.getKey());
                MutablePreferences mutablePreferences6 = BillingPreferences.cache;
                mutablePreferences6.getClass();
                mutablePreferences6.set(doubleKey, value);
                mutablePreferences.getClass();
                mutablePreferences.set(doubleKey, value);
            }
        }
        return Unit.INSTANCE;
    }
}
