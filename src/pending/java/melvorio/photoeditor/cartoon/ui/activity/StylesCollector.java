/*
 * Receives each list of style categories and rebuilds the activity's pager and tabs from it. For
 * each list it creates a new adapter, sets an offscreen limit of 1, registers the page listener
 * once, builds a TabLayoutMediator with StyleTabConfigurationStrategy, and finally moves the pager
 * to the starting page. emit writes the activity's fields directly, so binding must already be set
 * when the first list arrives.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import unnamed.ActivityStoreAiAvatarBinding;
import unnamed.Continuation;
import unnamed.FlowCollector;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.StyleCategory;
import unnamed.StyleTabConfigurationStrategy;
import unnamed.Unit;

public final class StylesCollector<T> implements FlowCollector {
        public final StoreAiAvatarActivity activity;

        /**
         * This flag belongs to each collector, so repeated emissions to this collector do not add
         * the shared listener again.
         */
        private boolean pageChangeListenerRegistered;

        public StylesCollector(StoreAiAvatarActivity activity) {
            this.activity = activity;
        }


        @Override
        public final Object emit(Object obj, Continuation continuation) {
            List<StyleCategory> list = (List) obj;
            // Type 7 starts on the last category: 5 categories give position 4, and an empty list
            // gives -1.
            if (((Number) activity.autoShowType.getValue()).intValue() == 7) {
                activity.currentPosition = list.size() - 1;
            }
            Logger.log(6, StoreAiAvatarActivity.TAG, "mPosition = " + activity.currentPosition + "  ,   mAutoShowType = " + ((Number) activity.autoShowType.getValue()).intValue());
            StoreAiAvatarActivity activity2 = activity;

            // A new adapter is built on every emission, but pages already in the activity's
            // fragment cache keep their earlier fragments.
            activity2.pagerAdapter = activity2.new AvatarPagerAdapter(activity, list);

            ActivityStoreAiAvatarBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            StoreAiAvatarActivity storeAiAvatarActivity = activity;

            binding.viewPager.setAdapter(storeAiAvatarActivity.pagerAdapter);

            ActivityStoreAiAvatarBinding binding2 = activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.viewPager.setOffscreenPageLimit(1);

            ActivityStoreAiAvatarBinding binding3 = activity.binding;
            Intrinsics.checkNotNull(binding3);
            ViewPager2 viewPager2 = binding3.viewPager;
            StoreAiAvatarActivity storeAiAvatarActivity2 = activity;

            if (!pageChangeListenerRegistered) {
                viewPager2.a(storeAiAvatarActivity2.pageChangeListener);
                pageChangeListenerRegistered = true;
            }


            if (storeAiAvatarActivity2.pagerAdapter != null) {
                storeAiAvatarActivity2.pagerAdapter.f();
            }

            ActivityStoreAiAvatarBinding binding4 = activity.binding;
            Intrinsics.checkNotNull(binding4);
            ActivityStoreAiAvatarBinding binding5 = activity.binding;
            Intrinsics.checkNotNull(binding5);
            StyleTabConfigurationStrategy strategy = new StyleTabConfigurationStrategy(list, activity);
            TabLayout tabLayout = binding4.tabLayout;
            ViewPager2 viewPager22 = binding5.viewPager;

            // A new mediator is created and passed the same list for every emission.
            new TabLayoutMediator(tabLayout, viewPager22, true, strategy).a();
            // For other types, currentPosition takes the launching intent's position, 0 by default,
            // and that value is passed to the pager.
            if (((Number) activity2.autoShowType.getValue()).intValue() != 7) {
                // With type 6 and an initial position of 2, for example, the pager is moved to
                // page 2 below.
                activity2.currentPosition = ((Number) activity2.initialPosition.getValue()).intValue();
            }
            ActivityStoreAiAvatarBinding binding6 = activity.binding;
            Intrinsics.checkNotNull(binding6);
            ViewPager2 viewPager23 = binding6.viewPager;
            int i2 = activity.currentPosition;

            // The position resolved above, either the last index or the intent's value, goes to
            // the pager here.
            viewPager23.c(i2, false);

            return Unit.INSTANCE;
        }
    }
