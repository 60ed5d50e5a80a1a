package unnamed;

import java.util.List;

public final class FaceDataCollector<T> implements pM {
    public final ImageGalleryFragment fragment;

    public FaceDataCollector(ImageGalleryFragment imageGalleryFragment) {
        this.fragment = imageGalleryFragment;
    }

    @Override
    public final Object a(Object obj, Nv continuation) {
        List list = (List) obj;
        Logger2.debug(StringDecoder.decode("", ""), "faceDataFlow.collect " + list.size());
        ImageGalleryFragment imageGalleryFragment = this.fragment;
        imageGalleryFragment.pendingItems.clear();
        imageGalleryFragment.pendingItems.addAll(list);
        FragmentBinding3 fragmentBinding3 = imageGalleryFragment.binding;
        if (fragmentBinding3 == null) {
            G20.j(StringDecoder.decode("", ""));
            throw null;
        }
        if (fragmentBinding3.portraitTab.isSelected()) {
            FragmentBinding3 fragmentBinding32 = imageGalleryFragment.binding;
            if (fragmentBinding32 == null) {
                G20.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisibilityIfChanged(4, fragmentBinding32.recyclerView);
            FragmentBinding3 fragmentBinding33 = imageGalleryFragment.binding;
            if (fragmentBinding33 == null) {
                G20.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(fragmentBinding33.portraitHintView, true);
        }
        BaseItemAdapter baseItemAdapter = imageGalleryFragment.portraitAdapter;
        if (baseItemAdapter != null) {
            baseItemAdapter.updateItems(qs.g0(list), new Consumer(imageGalleryFragment, 4));
        }
        return WL0.a;
    }
}
