/*
 * Receives each list of avatar groups emitted by the view model's state flow and rebuilds the
 * activity's tabbed pager from it. Items from groups of type 6 feed two extra tabs, one of items
 * whose kind is not 3 and one of up to ten featured items, which are inserted in front of the
 * emitted groups. The list then backs a new TabPagerAdapter and a new TabLayoutMediator, and the
 * page listener is registered again. Last, a start tab is chosen, by the saved tag when one is set
 * or else by the intent's avatar name, and stored in activity.currentPosition before the pager
 * moves to it. The activity's public fields are read and written directly, and its binding must
 * already be set.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ArrayUtils;
import unnamed.AvatarImage;
import unnamed.AvatarItem;
import unnamed.AvatarTabHandler;
import unnamed.CollectionUtils2;
import kotlin.coroutines.Continuation;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.StoreAiAvatarBinding;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import kotlin.Unit;

public final class AvatarListCollector<T> implements SuspendProcessor {
    public final StoreAiAvatarActivity activity;

    public AvatarListCollector(StoreAiAvatarActivity eventChannelCoroutineScopeStoreAiAvatarActivitySuper) {
        this.activity = eventChannelCoroutineScopeStoreAiAvatarActivitySuper;
    }

    /**
     * Runs once for every emission. obj is cast to a List of AvatarImage, so a value of another
     * type fails with ClassCastException. It returns Unit without suspending.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List<AvatarImage> processData = (List<AvatarImage>) obj;
        String tag = StringDecoder.decode("", "");
        StoreAiAvatarActivity activity = this.activity;
        StringBuilder sb = new StringBuilder("mPosition = ");
        sb.append(activity.currentPosition);
        sb.append("  ,   mAutoShowType = ");
        sb.append(((Number) activity.autoShowType.getValue()).intValue());
        Logger2.log(tag, sb.toString());
        // mTabList starts as a copy of every emitted group, so the extra tabs are added in front
        // of the original groups and do not replace them.
        ArrayList<AvatarImage> mTabList = CollectionUtils2.toArrayList(processData);
        ArrayList<AvatarItem> allItems = new ArrayList<>();
        ArrayList<AvatarImage> matchingTabs = new ArrayList<>();
        Iterator<AvatarImage> iterator = processData.iterator();
        while (iterator.hasNext()) {
            AvatarImage image = iterator.next();
            // Only type-6 groups feed the extra tabs. Their items also stay in their own groups,
            // so an item can show up on two or three tabs.
            if (image.type == 6) {
                matchingTabs.add(image);
            }
        }
        for (AvatarImage image : matchingTabs) {
            allItems.addAll(image.avatars);
        }

        ArrayList<AvatarItem> mFeaturedItems = new ArrayList<>();
        ArrayList<AvatarItem> newItems = new ArrayList<>();
        for (AvatarItem item : allItems) {
            if (item.featured) {
                mFeaturedItems.add(item);
            }
            // The two checks are independent, so an item that is featured and whose kind is not 3
            // goes into both lists.
            if (item.kind != 3) {
                newItems.add(item);
            }
        }

        // tab add new item
        if (!newItems.isEmpty()) {
            AvatarImage newTab = new AvatarImage();
            String title = activity.getString(R.string.xv);
            Preconditions.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
            newTab.title = title;
            newTab.avatars = CollectionUtils2.toArrayList(newItems);
            // The new-items tab always takes index 0. Example: emitted groups [A, B], with B of
            // type 6, become [New, A, B].
            mTabList.add(0, newTab);
        }

        // tab add featured items
        if (!mFeaturedItems.isEmpty()) {
            AvatarImage featuredTab = new AvatarImage();
            String title = activity.getString(R.string.ay5) + "";
            Preconditions.checkNotNullParameter(title, "<set-?>");
            featuredTab.title = title;
            // Only the first ten featured items, in collection order, go into this tab. The rest
            // are dropped from it.
            featuredTab.avatars = CollectionUtils2.toArrayList(CollectionUtils2.take(10, mFeaturedItems));
            // When this runs, mTabList holds at least the type-6 group that the featured item came
            // from, so add(1, ...) stays in range. Example: [New, A, B] becomes [New, Featured, A,
            // B]. Without a new-items tab, [A, B] becomes [A, Featured, B].
            mTabList.add(1, featuredTab);
        }

        // Each emission replaces the adapter, so every page is rebuilt from fresh fragments built
        // on the new list.
        activity.adapter = new StoreAiAvatarActivity.TabPagerAdapter(activity, mTabList);
        StoreAiAvatarBinding binding = activity.binding;
        Preconditions.checkNotNull(binding);
        ((ViewPager2) binding.viewPager).setAdapter(activity.adapter);
        StoreAiAvatarBinding binding2 = activity.binding;
        Preconditions.checkNotNull(binding2);
        ((ViewPager2) binding2.viewPager).setOffscreenPageLimit(1);
        // The callback is unregistered before it is registered so that the one shared listener is
        // not added twice when the flow emits again.
        StoreAiAvatarBinding binding3 = activity.binding;
        Preconditions.checkNotNull(binding3);
        ((ViewPager2) binding3.viewPager).unregisterOnPageChangeCallback(activity.pageChangeListener);
        ((ViewPager2) binding3.viewPager).registerOnPageChangeCallback(activity.pageChangeListener);
        RecyclerView.Adapter pagerAdapter = activity.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        StoreAiAvatarBinding binding4 = activity.binding;
        Preconditions.checkNotNull(binding4);
        StoreAiAvatarBinding binding5 = activity.binding;
        Preconditions.checkNotNull(binding5);
        // The handler gets the same mTabList as the adapter, so tab indices and page indices refer
        // to one list.
        AvatarTabHandler tabHandler = new AvatarTabHandler(activity, mTabList);
        TabLayout tabLayout = (TabLayout) binding4.tabLayout;
        ViewPager2 viewPager = (ViewPager2) binding5.viewPager;
        // A new mediator is attached on each emission. The true argument is autoRefresh, which
        // makes the mediator rebuild the tabs when the adapter's data changes.
        new TabLayoutMediator(tabLayout, viewPager, true, tabHandler).attach();

        String intentName = activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
        LazyValue<String> selectedTag = activity.selectedTag;
        // A non-empty selectedTag picks the first tab whose tag equals it. If no tab carries that
        // tag, tabIndex stays -1.
        int length = ((String) selectedTag.getValue()).length();
        int tabIndex = -1;
        if (length > 0) {
            int index = 0;
            for (AvatarImage tab : mTabList) {
                if (Preconditions.areEqual(tab.tag, (String) selectedTag.getValue())) {
                    tabIndex = index;
                    break;
                }
                index++;
            }
        } else {
            // With no tag, every tab except index 0 is searched for an item whose name equals the
            // intent's string extra. The loop does not stop at a match, so the last matching tab
            // wins. Example: a name found in tabs 1 and 3 gives matchedIndex 3.
            int index = 0;
            int matchedIndex = -1;
            for (AvatarImage tab : mTabList) {
                int nextIndex = index + 1;
                // index can only go negative after an int overflow, which is the one case that
                // raises an error here.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                if (index != 0) {
                    Iterator avatarIterator = tab.avatars.iterator();
                    int itemIndex = 0;
                    while (true) {
                        if (avatarIterator.hasNext()) {
                            // itemIndex counts up through the tab's items, but it is used only to
                            // tell found (not -1) from not found (-1).
                            if (!Preconditions.areEqual(((AvatarItem) avatarIterator.next()).name, intentName)) {
                                itemIndex++;
                                continue;
                            }
                        } else {
                            itemIndex = -1;
                        }
                        if (itemIndex != -1) {
                            matchedIndex = index;
                        }
                        break;
                    }
                }
                index = nextIndex;
            }
            // When no tab matched, defaultPosition supplies the start page.
            tabIndex = matchedIndex != -1 ? matchedIndex : ((Number) activity.defaultPosition.getValue()).intValue();
        }
        // PageChangeListener also writes this field, so it later tracks scrolling and no longer
        // holds the value chosen here.
        activity.currentPosition = tabIndex;

        StoreAiAvatarBinding binding6 = activity.binding;
        Preconditions.checkNotNull(binding6);
        // Passing false to setCurrentItem jumps straight to the page with no scroll animation.
        int position = activity.currentPosition;
        ((ViewPager2) binding6.viewPager).setCurrentItem(position, false);
        return Unit.INSTANCE;
    }
}
