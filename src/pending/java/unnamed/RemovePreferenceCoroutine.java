/*
 * Removes one key from a MutablePreferences, choosing the typed key that matches the preference
 * type it was given. invoke receives the preferences, create stores them in scope, and
 * invokeSuspend then edits them. The body never suspends and returns Unit.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.utils.BasePreferences$remove$2", f = "BasePreferences.kt", l = {}, m = "invokeSuspend")
public final class RemovePreferenceCoroutine extends SuspendLambda implements Function2 {
    public final Object preferenceType;
    public final String key;

    public Object scope;

    public RemovePreferenceCoroutine(Object obj, String str, Continuation<? super RemovePreferenceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.preferenceType = obj;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MutablePreferences preferences = (MutablePreferences) obj;
        return ((RemovePreferenceCoroutine) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        final RemovePreferenceCoroutine coroutine = new RemovePreferenceCoroutine(this.preferenceType, this.key, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) scope;
        // preferenceType must be non-null because equals is called on it. Each constant maps to
        // one key kind: zeroMode to int, TYPE_LONG to long, TYPE_ONE to string, TYPE_BOOLEAN to
        // boolean, TYPE_FLOAT to float and TYPE_ZERO to double. If two constants were equal, the
        // first match would win.
        if (preferenceType.equals(PlatformHelper.zeroMode)) {
            final String str = key;
            Preferences.Key key2 = PreferenceKeys.intKey(str);
            mutablePreferences.remove(key2);
        } else if (preferenceType.equals(FlowCollectors.TYPE_LONG)) {
            final String str2 = key;
            Preferences.Key key3 = PreferenceKeys.longKey(str2);
            mutablePreferences.remove(key3);
        } else if (preferenceType.equals(TypedValueProvider.TYPE_ONE)) {
            final String str3 = key;
            Preferences.Key key4 = PreferenceKeys.stringKey(str3);
            mutablePreferences.remove(key4);
        } else if (preferenceType.equals(AdConfigChecker.TYPE_BOOLEAN)) {
            final String str4 = key;
            Preferences.Key key5 = PreferenceKeys.booleanKey(str4);
            mutablePreferences.remove(key5);
        } else if (preferenceType.equals(TypeConstants.TYPE_FLOAT)) {
            final String str5 = key;
            Preferences.Key key6 = PreferenceKeys.floatKey(str5);
            mutablePreferences.remove(key6);
        } else if (preferenceType.equals(TypedValueProvider.TYPE_ZERO)) {
            final String str6 = key;
            Preferences.Key key7 = PreferenceKeys.doubleKey(str6);
            mutablePreferences.remove(key7);
        } else {
            // Any other type is rejected with IllegalArgumentException, and the preferences are
            // left unchanged.
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
