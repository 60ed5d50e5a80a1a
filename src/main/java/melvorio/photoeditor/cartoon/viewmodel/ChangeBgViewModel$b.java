package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;

/** The neon tabs as the screen gets them: a list of its own, so the screen's cache can't change the store's. */
public final class ChangeBgViewModel$b extends SuspendLambda implements Function2 {
    public Object items;

    public ChangeBgViewModel$b(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        return ((ChangeBgViewModel$b) create((Continuation) continuation, items)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ChangeBgViewModel$b lambda = new ChangeBgViewModel$b(2, continuation);
        lambda.items = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List tabs = (List) this.items;
        return tabs == null ? new ArrayList() : new ArrayList(tabs);
    }
}
