/*
 * Loads the cartoon style groups on the IO dispatcher, then fills the fragment's category and
 * style lists and both of its adapters. There is one suspension, inside withContext; after it,
 * case 1 receives the loaded pair as the result. The fragment is checked for still being added
 * before anything on it is touched. The pair's n field holds the group list; any other value gives
 * an empty list, which clears both rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the cartoon page's style groups (the store's cartoon list, read off the main thread) and
 * shows them: the groups in the category row, all their styles in the style row.
 */
public final class LoadStylesCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final AiCartoonFragment fragment;

    public LoadStylesCoroutine(AiCartoonFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadStylesCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadStylesCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext, so the resume enters case 1 with the loaded pair.
                this.label = 1;
                LoadAiCartoonListContinuation load = new LoadAiCartoonListContinuation(new LocalStoreDataSource(fragment.requireContext()), null);
                // withContext runs the load on the IO dispatcher and resumes this coroutine on its
                // own dispatcher, handing back the load's result.
                result = BuildersKt.withContext(Dispatchers.getIO(), load, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 throws.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // The fragment may have been detached during the load; its lists and adapters are then
        // left alone.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        PairOfValues loaded = (PairOfValues) result;
        // A null pair, or an n field that is not a List, gives an empty list, so both rows end up
        // empty.
        List groups = loaded != null && loaded.n instanceof List ? (List) loaded.n : new ArrayList();
        // Both lists are cleared before being refilled, so a repeated run replaces their contents
        // instead of appending.
        fragment.categories.clear();
        fragment.styles.clear();
        for (Object group : groups) {
            AvatarImage category = (AvatarImage) group;
            fragment.categories.add(category);
            // The styles are flattened across all groups in order. For example, group A with 2
            // items and group B with 3 give 2 categories and 5 styles.
            fragment.styles.addAll(category.items);
        }
        // The adapters receive copies, so a later clear of the fragment's lists does not change
        // what they hold.
        fragment.getCategoryAdapter().setItems(new ArrayList<>(fragment.categories));
        fragment.getStyleAdapter().setItems(new ArrayList<>(fragment.styles));
        return Unit.INSTANCE;
    }
}
