package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class PortraitListCollector<T> implements SuspendProcessor {
    public final HomeAiPortraitItemFragment fragment;

    public PortraitListCollector(HomeAiPortraitItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        Object next;
        String title;
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            HomeAiPortraitItemFragment owner = this.fragment;
            if (Intrinsics.areEqual(((TemplateGroup) next).id, owner.groupId)) {
                break;
            }
        }
        TemplateGroup templateGroup = (TemplateGroup) next;
        HomeAiPortraitItemFragment owner2 = this.fragment;
        owner2.items = templateGroup != null ? templateGroup.items : null;
        ((HomeAiPortraitItemFragment.ItemAdapter) owner2.adapter.getValue()).submitItems(owner2.items);
        PortraitItemBinding binding = owner2.binding;
        String str = null;
        if (binding != null) {
            if (templateGroup != null) {
                title = templateGroup.getTitle(owner2.requireContext());
            } else {
                title = null;
            }
            binding.titleView.setText(title);
            PortraitItemBinding binding2 = owner2.binding;
            if (binding2 != null) {
                if (templateGroup != null) {
                    str = templateGroup.getTitle(owner2.requireContext());
                }
                binding2.subtitleView.setText(str);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
