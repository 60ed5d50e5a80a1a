package unnamed;

/**
 * Run when the explore row opens its tool of feature 15: marks that tool as opened, so the home's
 * badge of the tagged tool stays off from then on (the home reads this key, on = no badge).
 */
public final class Feature15ExtraTask extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;

    public Feature15ExtraTask(int arity, ContinuationAlias completion) {
        super(arity, completion);
    }

    @Override
    public final Object o(Object scope, Object completion) {
        return ((Feature15ExtraTask) q((ContinuationAlias) completion, scope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object obj) {
        return new Feature15ExtraTask(2, completion);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key key = (Preferences.Key) AppPreferences.Keys.getTagBadgeKey();
            this.label = 1;
            if (basePreferences.putValue(key, Boolean.TRUE, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
