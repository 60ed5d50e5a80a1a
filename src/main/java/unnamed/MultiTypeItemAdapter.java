package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class MultiTypeItemAdapter extends MultiItemAdapter {
    public final Context context;
    // One view per item type, created on first use and reused afterwards.
    public final LinkedHashMap<Integer, View> viewCache;
    public final LazyValue viewPool;

    public List<FilterLayerItem> selectedData;

    public MultiTypeItemAdapter(Context context) {
        super(null);
        StringDecoder.decode("", "");
        this.context = context;
        viewCache = new LinkedHashMap();
        viewPool = new LazyValue<>(new LazyValueInitializer(1));

        addItemType(110, R.layout.h6);
        addItemType(101, R.layout.h6);
        addItemType(102, R.layout.h6);
        addItemType(103, R.layout.h6);
        addItemType(104, R.layout.h6);
        addItemType(105, R.layout.h6);
        addItemType(106, R.layout.h6);
        addItemType(107, R.layout.h6);
        addItemType(111, R.layout.h6);
        addItemType(108, R.layout.h6);
        addItemType(112, R.layout.h6);
        addItemType(113, R.layout.h6);
        addItemType(114, R.layout.h6);
        addItemType(109, R.layout.h6);
        addItemType(0, R.layout.h6);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object templateConfig) {
        TemplateConfig item = (TemplateConfig) templateConfig;
        Preconditions.checkNotNullParameter(baseViewHolder, "holder");
        Preconditions.checkNotNullParameter(item, "item");
        View view;
        switch (item.getTypeId()) {
            case 101:
                {
                    BaseExploreView viewItem = getOrCreateFirstView();
                    List children = item.children;
                    viewItem.setData(children);
                    if (viewItem.getParent() == null) {
                        View itemView = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView(viewItem);
                    }
                    break;
                }
            case 102:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(102)) {
                        Object obj = this.viewCache.get(102);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new AiPortraitView(context1);
                        this.viewCache.put(102, view);
                    }
                    Object view2 = view;
                    if (this.selectedData != null) {
                        ((AiPortraitView) view2).setData(this.selectedData);
                    }
                    if (((AiPortraitView) view2).getParent() == null) {
                        View itemView2 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView2, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView2;
                        viewGroup.removeAllViews();
                        viewGroup.addView((AiPortraitView) view2);
                    }
                    break;
                }
            case 103:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(103)) {
                        Object obj = this.viewCache.get(103);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(103, view);
                    }
                    Object view3 = view;
                    List children2 = item.children;
                    ((PackageListView) view3).setData(children2);
                    String str = getContext().getString(2131886849);
                    ((PackageListView) view3).setTitle(TextTrimmer.trim(TextReplacer.replace(str, TextFormatter.format("", "", str, "", ""), "")).toString());
                    ((PackageListView) view3).setMPackageName(item.packageName);
                    if (((PackageListView) view3).getParent() == null) {
                        View itemView3 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView3, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView3;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) view3);
                    }
                    break;
                }
            case 104:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(104)) {
                        Object obj = this.viewCache.get(104);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new ProcessingHost(context1);
                        this.viewCache.put(104, view);
                    }
                    Object view4 = view;
                    List children3 = item.children;
                    ((BaseExploreView) view4).setData(children3);
                    if (((BaseExploreView) view4).getParent() == null) {
                        View itemView4 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView4, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView4;
                        viewGroup.removeAllViews();
                        viewGroup.addView((BaseExploreView) view4);
                    }
                    break;
                }
            case 105:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(105)) {
                        Object obj = this.viewCache.get(105);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(105, view);
                    }
                    Object view5 = view;
                    List children4 = item.children;
                    ((PackageListView) view5).setData(children4);
                    String str2 = getContext().getString(2131886802);
                    ((PackageListView) view5).setTitle(TextTrimmer.trim(TextReplacer.replace(str2, TextFormatter.format("", "", str2, "", ""), "")).toString());
                    if (((PackageListView) view5).getParent() == null) {
                        View itemView5 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView5, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView5;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) view5);
                    }
                    break;
                }
            case 106:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(106)) {
                        Object obj = this.viewCache.get(106);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(106, view);
                    }
                    Object view6 = view;
                    List children5 = item.children;
                    ((PackageListView) view6).setData(children5);
                    String localizedDescription = item.getLocalizedDescription(context1);
                    ((PackageListView) view6).setTitle(localizedDescription);
                    String id = item.packageId;
                    if (id == null) {
                        id = "";
                    }
                    ((PackageListView) view6).setMPackageID(id);
                    ((PackageListView) view6).setMPackageName(item.packageName);
                    if (((PackageListView) view6).getParent() == null) {
                        View itemView7 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView7, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView7;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) view6);
                    }
                    break;
                }
            case 107:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(107)) {
                        Object obj = this.viewCache.get(107);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(107, view);
                    }
                    Object view7 = view;
                    List children6 = item.children;
                    ((PackageListView) view7).setData(children6);
                    String localizedDescription2 = item.getLocalizedDescription(context1);
                    ((PackageListView) view7).setTitle(localizedDescription2);
                    String id = item.packageId;
                    if (id == null) {
                        id = "";
                    }
                    ((PackageListView) view7).setMPackageID(id);
                    ((PackageListView) view7).setMPackageName(item.packageName);
                    if (((PackageListView) view7).getParent() == null) {
                        View itemView8 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView8, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView8;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) view7);
                    }
                    break;
                }
            case 108:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(108)) {
                        Object obj = this.viewCache.get(108);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(108, view);
                    }
                    Object view8 = view;
                    List children7 = item.children;
                    ((TemplateHeaderView) view8).setData(item.packageName, children7);
                    String str3 = getContext().getString(2131887020);
                    ((TemplateHeaderView) view8).setTitle(TextTrimmer.trim(TextReplacer.replace(str3, TextFormatter.format("", "", str3, "", ""), "")).toString());
                    if (((TemplateHeaderView) view8).getParent() == null) {
                        View itemView10 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView10, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView10;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) view8);
                    }
                    break;
                }
            case 110:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(110)) {
                        Object obj = this.viewCache.get(110);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(110, view);
                    }
                    Object view9 = view;
                    List children8 = item.children;
                    ((PackageListView) view9).setData(children8);
                    if (((PackageListView) view9).getParent() == null) {
                        View itemView11 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView11, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView11;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) view9);
                    }
                    break;
                }
            case 111:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(111)) {
                        Object obj = this.viewCache.get(111);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(111, view);
                    }
                    Object view10 = view;
                    List children9 = item.children;
                    ((PackageListView) view10).setData(children9);
                    String str4 = getContext().getString(2131886360);
                    ((PackageListView) view10).setTitle(str4);
                    String id2 = item.packageId;
                    if (id2 == null) {
                        id2 = "";
                    }
                    ((PackageListView) view10).setMPackageID(id2);
                    ((PackageListView) view10).setMPackageName(item.packageName);
                    if (((PackageListView) view10).getParent() == null) {
                        View itemView12 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView12, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView12;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) view10);
                    }
                    break;
                }
            case 112:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(112)) {
                        Object obj = this.viewCache.get(112);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(112, view);
                    }
                    Object view11 = view;
                    List children10 = item.children;
                    ((TemplateHeaderView) view11).setData(item.packageName, children10);
                    String localizedTitle = item.getLocalizedTitle(context1);
                    ((TemplateHeaderView) view11).setTitle(localizedTitle);
                    if (((TemplateHeaderView) view11).getParent() == null) {
                        View itemView14 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView14, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView14;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) view11);
                    }
                    break;
                }
            case 113:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(113)) {
                        Object obj = this.viewCache.get(113);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(113, view);
                    }
                    Object view12 = view;
                    List children11 = item.children;
                    ((TemplateHeaderView) view12).setData(item.packageName, children11);
                    String localizedTitle2 = item.getLocalizedTitle(context1);
                    ((TemplateHeaderView) view12).setTitle(localizedTitle2);
                    if (((TemplateHeaderView) view12).getParent() == null) {
                        View itemView15 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView15, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView15;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) view12);
                    }
                    break;
                }
            case 114:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(114)) {
                        Object obj = this.viewCache.get(114);
                        Preconditions.checkNotNull(obj, StringDecoder.decode("", ""));
                        view = (View) obj;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(114, view);
                    }
                    Object view13 = view;
                    List children12 = item.children;
                    ((TemplateHeaderView) view13).setData(item.packageName, children12);
                    String localizedTitle3 = item.getLocalizedTitle(context1);
                    ((TemplateHeaderView) view13).setTitle(localizedTitle3);
                    if (((TemplateHeaderView) view13).getParent() == null) {
                        View itemView16 = baseViewHolder.itemView;
                        Preconditions.checkNotNull(itemView16, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView16;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) view13);
                    }
                    break;
                }
            default:
                {
                    View itemView17 = baseViewHolder.itemView;
                    Preconditions.checkNotNull(itemView17, StringDecoder.decode("", ""));
                    ((ViewGroup) itemView17).removeAllViews();
                    break;
                }
        }
    }

    @Override
    public final int getDefItemViewType(int position) {
        return ((TemplateConfig) data.get(position)).getTypeId();
    }

    public final BaseExploreView getOrCreateFirstView() {
        Context context = this.context;
        BaseExploreView layout;
        if (this.viewCache.containsKey(101)) {
            Object cached = this.viewCache.get(101);
            Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
            layout = (BaseExploreView) cached;
        }
        else {
            ExploreLayout exploreLayout = new ExploreLayout(context);
            this.viewCache.put(101, exploreLayout);
            layout = exploreLayout;
        }

        return layout;
    }


    // Whether the rows of type 110 (a package list) are shown; the home tab drops them from its list otherwise.
    public boolean showType110 = true;
}
