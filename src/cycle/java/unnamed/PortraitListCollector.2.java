package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class PortraitListCollector<T> implements SuspendProcessor {
    public final AiPortraitActivity activity;

    public PortraitListCollector(AiPortraitActivity aiPortraitActivity) {
        this.activity = aiPortraitActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair2 pair = (Pair2) obj;
        boolean booleanValue = ((Boolean) pair.first).booleanValue();
        if (booleanValue) {
            String TAG = AiPortraitActivity.TAG;
            AiPortraitActivity aiPortraitActivity = activity;
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((Collection) pair.second);
            PortraitContainer portraitContainer = aiPortraitActivity.portraitContainer;
            if (portraitContainer != null) {
                BaseItemAdapter baseItemAdapter = portraitContainer.adapter;
                if (baseItemAdapter != null) {
                    List items = baseItemAdapter.items;
                    if (items != null) {
                        if (items.isEmpty()) {
                            BaseItemAdapter baseItemAdapter4 = portraitContainer.adapter;
                            Intrinsics.checkNotNull(baseItemAdapter4);
                            baseItemAdapter4.setItems(arrayList);
                            Intrinsics.checkNotNull(portraitContainer.adapter);
                            PortraitBinding portraitBinding = portraitContainer.binding;
                            if (portraitBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            ((RecyclerView) portraitBinding.recyclerView).scrollToPosition(0);
                        } else {
                            BaseItemAdapter baseItemAdapter3 = portraitContainer.adapter;
                            if (baseItemAdapter3 != null) {
                                baseItemAdapter3.addItems(arrayList, new PortraitCallback(portraitContainer, 3));
                            }
                        }
                        if (arrayList.isEmpty()) {
                            PortraitBinding portraitBinding2 = portraitContainer.binding;
                            if (portraitBinding2 != null) {
                                ViewUtils.setVisible((LinearLayout) portraitBinding2.emptyLayout, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                        } else {
                            PortraitBinding portraitBinding3 = portraitContainer.binding;
                            if (portraitBinding3 != null) {
                                ViewUtils.setVisible((LinearLayout) portraitBinding3.emptyLayout, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
