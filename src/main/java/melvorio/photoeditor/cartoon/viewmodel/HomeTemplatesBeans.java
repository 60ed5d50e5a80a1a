/*
 * Builds the home screen's template list from a list of StylePack objects. The templates of all
 * packs are flattened into one list, only items whose showOnHome flag is set are kept, and the
 * result is sorted with ByOrder by sortOrder. The work never suspends, so invokeSuspend returns
 * the sorted list directly.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionsHelper;
import unnamed.CollectionsKt2;
import kotlin.coroutines.Continuation;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.PhotoFilterItem;
import unnamed.ResultKt;
import unnamed.StylePack;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel$homeTemplatesBeans$1", f = "TemplatesViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeTemplatesBeans extends SuspendLambda implements Function2 {
        public Object L$0;

        public HomeTemplatesBeans(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Object invoke(Object list, Object continuation) {
            // The first argument must be a List of StylePack and the second a Continuation, or the
            // casts throw.
            return ((HomeTemplatesBeans) create((Continuation) continuation, (List) list)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object obj) {
            HomeTemplatesBeans homeTemplatesBeans = new HomeTemplatesBeans(2, continuation);
            homeTemplatesBeans.L$0 = obj;
            return homeTemplatesBeans;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Iterable iterable = (List) this.L$0;
            // The initial capacity comes from collectionSizeOrDefault, using 10 when the size is
            // not known from the input.
            ArrayList arrayList = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(iterable, 10));
            for (StylePack stylePack : (Iterable<StylePack>) iterable) {
                arrayList.add(stylePack.templates);
            }
            // Example: packs holding 4, 0 and 2 templates flatten into a list of 6 items, in pack
            // order.
            ArrayList flattened = CollectionsHelper.flatten(arrayList);
            ArrayList arrayList2 = new ArrayList<>();
            for (Object item : flattened) {
                if (((PhotoFilterItem) item).showOnHome) {
                    arrayList2.add(item);
                }
            }
            // An input with no showOnHome items, or an empty list, yields an empty sorted list.
            return CollectionsKt2.sortedWith(arrayList2, new ByOrder<>());
        }
    }
