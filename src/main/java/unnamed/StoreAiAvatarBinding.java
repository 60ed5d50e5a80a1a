/*
 * Holds the avatar store screen's views as final fields, each set once by the constructor, and
 * answers getRoot with the outer FrameLayout as ViewBinding2 asks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** View binding of layout eu (the avatar store); StoreAiAvatarActivity binds the views and hands them in. */
public final class StoreAiAvatarBinding implements ViewBinding2 {
    public final FrameLayout rootView;
    public final CustomLottieAnimationView lottieView;
    public final AppCompatImageView backButton;
    public final FrameLayout maskContainer;
    public final FrameLayout popupContainer;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Nothing is checked here, so every view must already be found and non-null before the binding
     * is built; each is stored under the parameter of the same position.
     */
    public StoreAiAvatarBinding(FrameLayout rootView, CustomLottieAnimationView lottieView, AppCompatImageView backButton,
            FrameLayout maskContainer, FrameLayout popupContainer, CoordinatorLayout coordinator, TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.backButton = backButton;
        this.maskContainer = maskContainer;
        this.popupContainer = popupContainer;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // The outer FrameLayout that holds all the other views, handed to whatever sets the
        // screen's content.
        return rootView;
    }
}
