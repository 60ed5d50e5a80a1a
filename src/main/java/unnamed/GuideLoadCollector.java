/*
 * Turns each list emitted by the guide StateFlow into three guide items. Icon records supply the
 * animation path and info for these items. The items then go to the adapter, and a follow-up task
 * is launched on the IO dispatcher with the full list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GuideLoadCollector<T> implements SuspendProcessor {
    public final EnhancerGuideDialogFragment fragment;
    public final LottieTemplateAdapter adapter;
    public final kotlinx.coroutines.CoroutineScope scope;

    public GuideLoadCollector(EnhancerGuideDialogFragment enhancerGuideDialogFragment, LottieTemplateAdapter lottieTemplateAdapter, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.fragment = enhancerGuideDialogFragment;
        this.adapter = lottieTemplateAdapter;
        this.scope = coroutineScope;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        List list = (List) obj;
        Context context = this.fragment.j0();
        StringDecoder.decode("", "");
        Preconditions.checkNotNullParameter(list, "lottieList");
        ArrayList arrayList = new ArrayList();
        // The three items are always created in this order with fixed resource ids, so the adapter
        // shows three rows even when no record matches.
        GuideItem firstItem = new GuideItem(2131886406);
        arrayList.add(firstItem);
        GuideItem secondItem = new GuideItem(2131886401);
        arrayList.add(secondItem);
        GuideItem thirdItem = new GuideItem(2131886410);
        arrayList.add(thirdItem);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Records are matched case-insensitively against three type strings; a later record of
            // the same type overwrites an earlier one, and records of other types are ignored.
            IconRecord iconRecord = (IconRecord) it.next();
            if (StringDecoder.decode("", "").equalsIgnoreCase(iconRecord.type)) {
                firstItem.animationPath = AssetPaths.animResDir(context, iconRecord.getFileName(), iconRecord.type);
                firstItem.info = iconRecord.info;
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(iconRecord.type)) {
                secondItem.animationPath = AssetPaths.animResDir(context, iconRecord.getFileName(), iconRecord.type);
                secondItem.info = iconRecord.info;
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(iconRecord.type)) {
                thirdItem.animationPath = AssetPaths.animResDir(context, iconRecord.getFileName(), iconRecord.type);
                thirdItem.info = iconRecord.info;
            }
        }
        // The adapter receives a copy made by CollectionUtils2.toArrayList, while
        // GuideLoadSubCollector gets the unfiltered list on ioDispatcher in the collector's scope.
        this.adapter.setItems(CollectionUtils2.toArrayList(arrayList));
        CoroutineLauncher.launch(this.scope, CoroutineDispatchers.ioDispatcher, new GuideLoadSubCollector(list, this.adapter, null), 2);
        return Unit.INSTANCE;
    }
}
