package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import unnamed.CloudStoreRepository;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.TabItem;
import unnamed.TemplateItem;

/** The change-background tabs as the screen gets them: every page learns its local file (and whether it is there). */
public final class ChangeBgViewModel$a extends SuspendLambda implements Function2 {
    public Object items;

    public ChangeBgViewModel$a(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        return ((ChangeBgViewModel$a) create((Continuation) continuation, items)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ChangeBgViewModel$a lambda = new ChangeBgViewModel$a(2, continuation);
        lambda.items = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List tabs = (List) this.items;
        ArrayList<TabItem> resolved = new ArrayList<>();
        if (tabs != null) {
            for (Object tab : tabs) {
                TabItem item = (TabItem) tab;
                for (TemplateItem page : item.pages) {
                    CloudStoreRepository.CacheFiles.resolveChangeBgFile(page);
                }
                resolved.add(item);
            }
        }
        return resolved;
    }
}
