package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Home-screen section (view type 104 of MultiTypeItemAdapter): a tap opens the basic editor flow (ClickHandler kind 0). */
public final class ProcessingHost extends BaseExploreView {
    public final ArrayList<TemplateConfig> items = new ArrayList<>();

    public ProcessingHost(Context context) {
        super(context, null, 0);
        setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public final void refresh() {
        invalidate();
    }

    @Override
    public final void setData(List<TemplateConfig> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        refresh();
    }
}
