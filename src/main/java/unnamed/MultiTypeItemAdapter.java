/*
 * Binds a list whose items are TemplateConfig objects and whose row kind is the item's type id.
 * The constructor registers fifteen ids, all using R.layout.h6. getDefItemViewType reports an
 * item's id so the base adapter picks that registration, and convert switches on the same id. Each
 * id with a case gets one custom view, built on first use, kept in viewCache, given the item's
 * children and title, and placed inside the holder's itemView. Because there is a single instance
 * per id, all rows of one type share it. Ids without a case, such as 109 and 0, leave the row
 * empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class MultiTypeItemAdapter extends MultiItemAdapter {
    /**
     * Used to build every cached view and to resolve each item's localized description and title.
     * Titles read from string resources go through getContext() instead.
     */
    public final Context context;
    // One view per item type, created on first use and reused afterwards.
    public final LinkedHashMap<Integer, View> viewCache;
    public final LazyValue viewPool;

    /**
     * List shown by the type 102 view in place of the item's children. While it is null, setData
     * is skipped and that view keeps whatever data it already had.
     */
    public List<FilterLayerItem> selectedData;

    public MultiTypeItemAdapter(Context context) {
        // No initial data list is handed to the base adapter here.
        super(null);
        StringDecoder.decode("", "");
        // Kept for the whole adapter lifetime because cached views are created lazily during later
        // binds, not in the constructor.
        this.context = context;
        viewCache = new LinkedHashMap();
        viewPool = new LazyValue<>(new LazyValueInitializer(1));

        // Every id maps to the same layout, so the layout never varies by type. convert casts the
        // inflated itemView to ViewGroup, so that layout's root must be a ViewGroup that serves as
        // a host for the per-type view.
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
        // 109 and 0 are registered but have no case in convert, so rows of these types go through
        // the default branch and end up empty.
        addItemType(109, R.layout.h6);
        addItemType(0, R.layout.h6);
    }

    /**
     * Runs for each bound row with the item at that position. Every non-default branch follows the
     * same steps: reuse the view cached under its id or create and cache one, push the item's data
     * and title into it, then attach it to the holder only if it has no parent yet.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object templateConfig) {
        // The base adapter passes an Object, and anything other than a TemplateConfig fails this
        // cast with ClassCastException before the checks below run.
        TemplateConfig item = (TemplateConfig) templateConfig;
        Preconditions.checkNotNullParameter(holder, "holder");
        Preconditions.checkNotNullParameter(item, "item");
        // Each branch assigns this before reading it, either from the cache or from a fresh
        // construction.
        View view;
        // Switches on the same value getDefItemViewType returned for this position, so the branch
        // matches the type the holder was created for.
        switch (item.getTypeId()) {
            case 101:
                {
                    // Type 101 is the only branch that delegates the cache lookup.
                    // getOrCreateFirstView stores an ExploreLayout under key 101.
                    BaseExploreView viewItem = getOrCreateFirstView();
                    viewItem.setData(item.children);
                    // Only a view without a parent is attached, because Android's
                    // ViewGroup.addView throws IllegalStateException for a child that already has
                    // one. If the shared view still sits in another row, this holder is left
                    // unchanged with its earlier content.
                    if (viewItem.getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        // This cast is why the registered layout's root must be a ViewGroup.
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        // Clears any earlier child so that the row ends up holding exactly this
                        // one view.
                        viewGroup.removeAllViews();
                        viewGroup.addView(viewItem);
                    }
                    break;
                }
            case 102:
                {
                    Context context1 = this.context;
                    // On the first bind of 102, this creates an AiPortraitView and caches it under
                    // 102. Every later bind of 102 gets that same instance back.
                    if (this.viewCache.containsKey(102)) {
                        Object cached = this.viewCache.get(102);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new AiPortraitView(context1);
                        this.viewCache.put(102, view);
                    }
                    Object portraitView = view;
                    // Type 102 never reads item.children. Its data comes only from selectedData.
                    if (this.selectedData != null) {
                        ((AiPortraitView) portraitView).setData(this.selectedData);
                    }
                    if (((AiPortraitView) portraitView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((AiPortraitView) portraitView);
                    }
                    break;
                }
            case 103:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(103)) {
                        Object cached = this.viewCache.get(103);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        // Types 103, 105, 106, 107, 110 and 111 each get their own
                        // PackageListView, because the cache key is the type id and not the view
                        // class.
                        view = new PackageListView(context1);
                        this.viewCache.put(103, view);
                    }
                    Object listView = view;
                    ((PackageListView) listView).setData(item.children);
                    // The title comes from a string resource and passes through the TextFormatter,
                    // TextReplacer and TextTrimmer helpers before it is set. This branch also
                    // passes the item's package name, but not its id.
                    String title = getContext().getString(2131886849);
                    ((PackageListView) listView).setTitle(TextTrimmer.trim(TextReplacer.replace(title, TextFormatter.format("", "", title, "", ""), "")).toString());
                    ((PackageListView) listView).setMPackageName(item.packageName);
                    // setData and setTitle above run on every bind, even when the view is already
                    // attached, so a shown row updates in place. Only the attach step is skipped.
                    if (((PackageListView) listView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) listView);
                    }
                    break;
                }
            case 104:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(104)) {
                        Object cached = this.viewCache.get(104);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        // Type 104 creates a ProcessingHost but handles it below as a
                        // BaseExploreView. The cast only succeeds if ProcessingHost is a
                        // BaseExploreView.
                        view = new ProcessingHost(context1);
                        this.viewCache.put(104, view);
                    }
                    Object exploreView = view;
                    ((BaseExploreView) exploreView).setData(item.children);
                    if (((BaseExploreView) exploreView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((BaseExploreView) exploreView);
                    }
                    break;
                }
            case 105:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(105)) {
                        Object cached = this.viewCache.get(105);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(105, view);
                    }
                    Object listView = view;
                    ((PackageListView) listView).setData(item.children);
                    // Uses the same title processing as 103 with a different string resource.
                    // Unlike 103, no package name or package id is set for type 105.
                    String title = getContext().getString(2131886802);
                    ((PackageListView) listView).setTitle(TextTrimmer.trim(TextReplacer.replace(title, TextFormatter.format("", "", title, "", ""), "")).toString());
                    if (((PackageListView) listView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) listView);
                    }
                    break;
                }
            case 106:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(106)) {
                        Object cached = this.viewCache.get(106);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(106, view);
                    }
                    Object listView = view;
                    ((PackageListView) listView).setData(item.children);
                    // For type 106 the title comes from the item itself, resolved through
                    // getLocalizedDescription with the adapter's stored context.
                    String localizedDescription = item.getLocalizedDescription(context1);
                    ((PackageListView) listView).setTitle(localizedDescription);
                    String id = item.packageId;
                    // A null package id is replaced with an empty string, so setMPackageID in this
                    // branch always receives a non-null value.
                    if (id == null) {
                        id = "";
                    }
                    ((PackageListView) listView).setMPackageID(id);
                    ((PackageListView) listView).setMPackageName(item.packageName);
                    if (((PackageListView) listView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) listView);
                    }
                    break;
                }
            case 107:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(107)) {
                        Object cached = this.viewCache.get(107);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(107, view);
                    }
                    Object listView = view;
                    ((PackageListView) listView).setData(item.children);
                    // Type 107 is bound exactly like 106: the same view class, a title from the
                    // item's localized description, and a package id defaulted when null.
                    String localizedDescription = item.getLocalizedDescription(context1);
                    ((PackageListView) listView).setTitle(localizedDescription);
                    String id = item.packageId;
                    if (id == null) {
                        id = "";
                    }
                    ((PackageListView) listView).setMPackageID(id);
                    ((PackageListView) listView).setMPackageName(item.packageName);
                    if (((PackageListView) listView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) listView);
                    }
                    break;
                }
            case 108:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(108)) {
                        Object cached = this.viewCache.get(108);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        // Types 108, 112, 113 and 114 each cache their own TemplateHeaderView. Its
                        // setData takes the package name together with the children, not the
                        // children alone.
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(108, view);
                    }
                    Object headerView = view;
                    List children = item.children;
                    ((TemplateHeaderView) headerView).setData(item.packageName, children);
                    // 108 is the only header type whose title comes from a string resource through
                    // the same helper chain as 103 and 105. Types 112 to 114 use
                    // item.getLocalizedTitle instead.
                    String title = getContext().getString(2131887020);
                    ((TemplateHeaderView) headerView).setTitle(TextTrimmer.trim(TextReplacer.replace(title, TextFormatter.format("", "", title, "", ""), "")).toString());
                    if (((TemplateHeaderView) headerView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) headerView);
                    }
                    break;
                }
            case 110:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(110)) {
                        Object cached = this.viewCache.get(110);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(110, view);
                    }
                    // Type 110 sets only the children: there is no title, package name or package
                    // id.
                    Object listView = view;
                    ((PackageListView) listView).setData(item.children);
                    if (((PackageListView) listView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) listView);
                    }
                    break;
                }
            case 111:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(111)) {
                        Object cached = this.viewCache.get(111);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new PackageListView(context1);
                        this.viewCache.put(111, view);
                    }
                    Object listView = view;
                    ((PackageListView) listView).setData(item.children);
                    // Type 111 sets the resource string as the title directly, without the
                    // formatter, replacer and trimmer steps used for 103, 105 and 108.
                    String title = getContext().getString(2131886360);
                    ((PackageListView) listView).setTitle(title);
                    // Same null-to-empty default as 106 and 107 before the id is passed on.
                    String id = item.packageId;
                    if (id == null) {
                        id = "";
                    }
                    ((PackageListView) listView).setMPackageID(id);
                    ((PackageListView) listView).setMPackageName(item.packageName);
                    if (((PackageListView) listView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((PackageListView) listView);
                    }
                    break;
                }
            case 112:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(112)) {
                        Object cached = this.viewCache.get(112);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(112, view);
                    }
                    Object headerView = view;
                    List children = item.children;
                    ((TemplateHeaderView) headerView).setData(item.packageName, children);
                    // For 112 the title is resolved from the item with the stored context, not
                    // from a fixed resource string.
                    String localizedTitle = item.getLocalizedTitle(context1);
                    ((TemplateHeaderView) headerView).setTitle(localizedTitle);
                    if (((TemplateHeaderView) headerView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) headerView);
                    }
                    break;
                }
            case 113:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(113)) {
                        Object cached = this.viewCache.get(113);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(113, view);
                    }
                    Object headerView = view;
                    List children = item.children;
                    ((TemplateHeaderView) headerView).setData(item.packageName, children);
                    // 113 repeats the 112 binding on its own cached instance under key 113.
                    String localizedTitle = item.getLocalizedTitle(context1);
                    ((TemplateHeaderView) headerView).setTitle(localizedTitle);
                    if (((TemplateHeaderView) headerView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) headerView);
                    }
                    break;
                }
            case 114:
                {
                    Context context1 = this.context;
                    if (this.viewCache.containsKey(114)) {
                        Object cached = this.viewCache.get(114);
                        Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
                        view = (View) cached;
                    }
                    else {
                        view = new TemplateHeaderView(context1);
                        this.viewCache.put(114, view);
                    }
                    Object headerView = view;
                    List children = item.children;
                    ((TemplateHeaderView) headerView).setData(item.packageName, children);
                    // 114 repeats the 112 binding on its own cached instance under key 114.
                    String localizedTitle = item.getLocalizedTitle(context1);
                    ((TemplateHeaderView) headerView).setTitle(localizedTitle);
                    if (((TemplateHeaderView) headerView).getParent() == null) {
                        View itemView = holder.itemView;
                        Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                        ViewGroup viewGroup = (ViewGroup) itemView;
                        viewGroup.removeAllViews();
                        viewGroup.addView((TemplateHeaderView) headerView);
                    }
                    break;
                }
            // Reached for 109, 0 and any other id without a case. The row is emptied so that no
            // view from an earlier bind remains visible in it.
            default:
                {
                    View itemView = holder.itemView;
                    Preconditions.checkNotNull(itemView, StringDecoder.decode("", ""));
                    ((ViewGroup) itemView).removeAllViews();
                    break;
                }
        }
    }

    /**
     * Maps a row to its view type by returning the item's type id unchanged. For example, an item
     * with id 112 yields 112, which selects the R.layout.h6 registration and later the case 112
     * branch in convert.
     */
    @Override
    public final int getDefItemViewType(int position) {
        // data is the base adapter's list. position must lie within it, and the element there must
        // be a TemplateConfig or this cast throws.
        return ((TemplateConfig) data.get(position)).getTypeId();
    }

    /**
     * Returns the single view cached under 101 and builds an ExploreLayout on the first call. The
     * return type is BaseExploreView so that convert can call setData on it.
     */
    public final BaseExploreView getOrCreateFirstView() {
        Context context = this.context;
        BaseExploreView layout;
        if (this.viewCache.containsKey(101)) {
            Object cached = this.viewCache.get(101);
            Preconditions.checkNotNull(cached, StringDecoder.decode("", ""));
            layout = (BaseExploreView) cached;
        }
        else {
            // Cached before it is returned, so every later call, and therefore every type 101 row,
            // receives this same instance.
            ExploreLayout exploreLayout = new ExploreLayout(context);
            this.viewCache.put(101, exploreLayout);
            layout = exploreLayout;
        }

        return layout;
    }


    // Whether the rows of type 110 (a package list) are shown; the home tab drops them from its list otherwise.
    public boolean showType110 = true;
}
