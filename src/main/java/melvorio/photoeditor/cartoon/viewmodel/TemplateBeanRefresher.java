/*
 * Transforms a list of style packs for the home results. It collects each pack's items into a
 * mutable list and walks it; for each filter item with downloadState 1 whose package is
 * unpurchased and whose stored package time is older than a day, it calls
 * BillingPreferences.ensureFlag, which may suspend. The walked list is then turned into a list,
 * shuffled and returned. The items and iterator fields hold the list and the position across a
 * suspension, and label 1 resumes the walk where it stopped.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.BillingPreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import unnamed.CollectionUtils2;
import unnamed.CollectionsHelper;
import unnamed.Function2;
import unnamed.PhotoFilterItem;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.StylePack;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.DebugMetadata;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.HomeViewModel$resultTemplatesBeans$1", f = "HomeViewModel.kt", l = {91}, m = "invokeSuspend")
public final class TemplateBeanRefresher extends SuspendLambda implements Function2 {
    // Set by create to the incoming pack list, then replaced by the mutable list being walked when
    // the body suspends.
    public Object items;
    public int label;
    public Iterator iterator;

    public TemplateBeanRefresher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Each call creates a fresh instance holding the argument list, so repeated mappings do
        // not share the items or iterator fields.
        return ((TemplateBeanRefresher)
                create((Continuation) obj2, (List) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TemplateBeanRefresher refresher = new TemplateBeanRefresher(2, continuation);
        refresher.items = obj;
        return refresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Iterator it;
        Iterable iterator;
        // Label 1 is the resume point after ensureFlag suspended; the walk continues from the
        // saved iterator, so items already visited are not checked again.
        if (i != 0) {
            if (i == 1) {
                it = this.iterator;
                iterator = (Iterable) this.items;
                ResultKt.throwOnFailure(obj);
                while (it.hasNext()) {
                    PhotoFilterItem photoFilterItem = (PhotoFilterItem) it.next();
                    if (photoFilterItem.downloadState == 1 && !BillingPreferences.isPackagePurchased(photoFilterItem.packageId)) {
                        long packageTime = BillingPreferences.getPackageTime(photoFilterItem.packageId);
                        // A stored time of 0 is skipped, and 86,400,000 ms is 24 hours; for a
                        // package time 25 hours ago the difference is 90,000,000 ms, so ensureFlag
                        // is called.
                        if (packageTime != 0 &&
                                System.currentTimeMillis() - packageTime > 86400000) {
                            String packageId = photoFilterItem.packageId;
                            this.items = iterator;
                            this.iterator = it;
                            this.label = 1;
                            // The fields are saved before the call so that a suspension can resume
                            // at the next item; if ensureFlag does not suspend, the loop simply
                            // continues.
                            if (BillingPreferences.ensureFlag(packageId, true, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                    }
                }
                // The walked list is turned into a List and shuffled in place, so the order
                // returned varies between runs.
                List list = CollectionUtils2.toList(iterator);
                Collections.shuffle(list);
                return list;
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // An empty input gives an empty shuffled list with no billing calls.
            iterator = (List) this.items;
            List arrayList = new ArrayList((int)
                    CollectionsHelper.collectionSizeOrDefault(iterator, 10));
            for (StylePack pack : (Iterable<StylePack>) iterator) {
                // Each pack adds its items value as one element, in pack order.
                arrayList.add(pack.items);
            }
            iterator = CollectionsHelper.toMutableList(arrayList);
            it = iterator.iterator();
            while (it.hasNext()) {
                PhotoFilterItem photoFilterItem = (PhotoFilterItem) it.next();
                if (photoFilterItem.downloadState == 1 && !BillingPreferences.isPackagePurchased(photoFilterItem.packageId)) {
                    long packageTime = BillingPreferences.getPackageTime(photoFilterItem.packageId);
                    if (packageTime != 0 &&
                            System.currentTimeMillis() - packageTime > 86400000) {
                        String packageId = photoFilterItem.packageId;
                        this.items = iterator;
                        this.iterator = it;
                        this.label = 1;
                        // As on the resume path, the list and iterator are saved first so that a
                        // suspension here continues in the label 1 branch.
                        if (BillingPreferences.ensureFlag(packageId, true, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                }
            }
            List list = CollectionUtils2.toList(iterator);
            Collections.shuffle(list);
            return list;
        }
    }
}
