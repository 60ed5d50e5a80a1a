/*
 * Base for photo-edit pages that reuse views from the hosting activity's layout instead of
 * inflating their own. onCreateView finds the image container, display, origin and layout views
 * and the bars by id, and builds an AnimationHelper when a subclass opts into item animation.
 * onViewCreated then gets the canvas from the subclass's createImageRect. It either flies an entry
 * picture into that rect or lays out at once, then plays the bar transitions gathered by
 * collectTransitions. Leaving goes through animateOut, which plays the reverse transitions and an
 * exit picture flight, and removes the page through openActivity. Most capability flags are
 * instanceof checks on marker types, so a subclass picks its behavior by being an instance of
 * them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.ui.widget.EditOriginView;
import melvorio.photoeditor.cartoon.ui.widget.ItemAnimationView;

public abstract class BasePhotoEditFragment extends BaseFragment {
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Canvas rect from createImageRect, set in onViewCreated. animateOut uses it as the start rect
     * of the exit flight and skips that flight while it is null.
     */
    public Rect imageRect;
    public FrameLayout imageContainer;
    public ItemAnimationView itemAnimationView;
    public EditDisplayView displayView;
    public EditOriginView originView;
    public EditLayoutNewView layoutView;
    public FrameLayout frameContainer;
    public View actionBar;
    public View filterBar;
    public View tabBar;
    public View bottomPanel;
    /**
     * Built in onCreateView only when isEnterAnimated or useItemAnimation holds and both
     * itemAnimationView and imageContainer were found. If it stays null, neither the enter nor the
     * exit picture animation runs.
     */
    public AnimationHelper animationHelper;

    /**
     * Lays the image out at the given size, with getPanelHeight as panel height and an empty
     * padding rect. onViewCreated calls it whenever no enter flight is running.
     */
    public static void relayout(BasePhotoEditFragment fragment, int width, int height) {
        fragment.layoutImage(width, height, fragment.getPanelHeight(), new Rect(0, 0, 0, 0));
    }

    /**
     * Hands the filter params to the layout view's filter view; does nothing when layoutView or
     * its filterView is null.
     */
    public static void applyFilterParams(BasePhotoEditFragment fragment, FilterParams filterProperty) {
        EditLayoutNewView layoutView = fragment.layoutView;
        if (layoutView != null) {
            FilterGLView filterView = layoutView.filterView;
            if (filterView != null) {
                filterView.setFilterParamsChange(filterProperty);
            }
        }
    }

    /** The page's log tag under the name some edit pages give it; by default the base's. */
    public String getScreenTag() {
        return super.getLogTag();
    }

    @Override
    public String getLogTag() {
        // Routing through getScreenTag lets a subclass rename the tag that processPortraitMatting
        // logs under.
        return getScreenTag();
    }

    /**
     * NoEnterAnimationFragment pages skip the whole canvas sizing block in onViewCreated,
     * including relayout. AnimatedItemFragment pages switch on the enter flight, the overlay
     * transitions, the exit flight and the overlay exit path together.
     */
    public boolean shouldUseEnterAnimation() {
        return !(this instanceof NoEnterAnimationFragment);
    }

    public boolean isEnterAnimated() {
        return this instanceof AnimatedItemFragment;
    }

    public boolean shouldShowOverlay() {
        return this instanceof AnimatedItemFragment;
    }

    public boolean useItemAnimation() {
        return this instanceof AnimatedItemFragment;
    }

    public boolean hasOverlayMode() {
        return this instanceof AnimatedItemFragment;
    }

    public boolean isPortraitMode() {
        return false;
    }

    public boolean canShowPanel() {
        return !(this instanceof NoPanelFragment);
    }

    public boolean canShowToolbar() {
        return !(this instanceof NoPanelFragment);
    }

    public boolean isNotItemView() {
        return !(this instanceof AnimatedItemFragment);
    }

    /**
     * The default null means no picture flies in, so onViewCreated lays the page out immediately.
     * getEnterMatrix may give the picture's starting transform.
     */
    public Bitmap getEnterBitmap() {
        return null;
    }

    public Matrix getEnterMatrix() {
        return null;
    }

    /**
     * A null exit bitmap skips only the exit picture flight; the bar transitions and the page
     * removal still happen.
     */
    public Bitmap getExitBitmap() {
        return null;
    }

    public Matrix getExitMatrix() {
        return null;
    }

    /**
     * 161 dp converted to pixels. collectTransitions also uses it as the distance the bottom bar
     * slides.
     */
    public int getPanelHeight() {
        return DensityUtils.dpToPx(j0(), 161f);
    }

    /**
     * -1 by default. V, onViewCreated and collectTransitions show, hide or animate whatever view
     * this id finds.
     */
    public int getTopViewId() {
        return -1;
    }

    /*
     * 计算画布尺寸
     *
     * @param outWidth 可用显示宽度
     * @param outHeight 可用显示高度
     * 返回计算画布尺寸
     */
    public Rect computeImageRect(int outWidth, int outHeight) {
        // Worked example: at density 3 the 161 dp panel is 483 px. With outHeight 2000, a 72 px
        // status bar and an ab6 dimension of 150 px, the rect is outWidth wide and 2000-483-72-150
        // = 1295 px high.
        int height = outHeight - DensityUtils.dpToPx(j0(), 161f);
        height -= ViewUtils.getStatusBarHeight(j0(), false);
        height -= (int) j0().getResources().getDimension(R.dimen.ab6);
        return new Rect(0, 0, outWidth, height);
    }

    public int getToolbarHeight() {
        return DensityUtils.dpToPx(j0(), 161f);
    }

    public final ViewGroup getContainerView() {
        View view = h0().findViewById(R.id.aa4);
        return (ViewGroup) view;
    }

    public boolean isPanelVisible() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view comes from the hosting activity via findViewById. A view that is not found
        // stays null, and the null checks elsewhere skip it.
        imageContainer = h0().findViewById(R.id.a1o);
        itemAnimationView = h0().findViewById(R.id.sy);
        displayView = h0().findViewById(R.id.n0);
        originView = h0().findViewById(R.id.a3p);
        layoutView = h0().findViewById(R.id.mt);

        frameContainer = h0().findViewById(R.id.dk);
        actionBar = h0().findViewById(R.id.j6);
        filterBar = h0().findViewById(R.id.jp);
        tabBar = h0().findViewById(R.id.h7);
        bottomPanel = h0().findViewById(R.id.ha);

        // 初始化动画助手
        if (isEnterAnimated() || useItemAnimation()) {
            if (itemAnimationView != null && imageContainer != null) {
                Context context = j0();
                animationHelper = new AnimationHelper(context, itemAnimationView, imageContainer);
                // The callback's target is this fragment; onViewCreated reads the enter bitmap
                // back through it.
                animationHelper.callback = new ActionHandler(this, 0);
                ItemAnimationView animationView = animationHelper.animationView;
                // Zero end delay and a 150 ms duration set the timing for both the enter and the
                // exit picture flights.
                animationView.animationEndDelay = 0L;
                animationView.animationDuration = 150L;
            }
        }

        // 原图可见时，改为显示编辑图
        ImageEditNewActivity activity = h0() instanceof ImageEditNewActivity ? (ImageEditNewActivity) h0() : null;
        if (activity != null) {
            // If the activity is currently showing the original picture, it is hidden and the
            // edited display is shown, so the page starts on the edited image.
            if (ViewUtils.isViewShown(activity.contentBinding.originView)) {
                ViewUtils.setVisibilityIfChanged(View.INVISIBLE, activity.contentBinding.originView);
                ViewUtils.setVisibilityIfChanged(View.VISIBLE, activity.contentBinding.displayView);
            }
        }
        return null;
    }

    /**
     * 检查布局面板是否可见
     */
    public final boolean isLayoutVisible() {
        return layoutView != null && layoutView != null && ViewUtils.isVisible(layoutView.contentView);
    }

    /**
     * 检查布局面板是否可见
     */
    public final boolean hasVisibleLayout() {
        return layoutView != null && ViewUtils.isVisible(layoutView.contentView);
    }

    @Override
    public void V() {
        // When a panel is allowed, the canvas is re-sized from computeImageRect with
        // getToolbarHeight. Afterwards the top view is shown and the bottom view hidden, the
        // opposite of what onViewCreated sets when no overlay runs, and the animation helper is
        // dropped.
        super.V();
        if (canShowPanel()) {
            Context context = j0();
            Rect aspectRect = ViewUtils.getAspectRect(context);
            int outWidth = aspectRect.width();
            int outHeight = aspectRect.height();

            // 计算画布尺寸
            Rect imageRect = computeImageRect(outWidth, outHeight);

            layoutImage(imageRect.width(), imageRect.height(), getToolbarHeight(), new Rect(0, 0, 0, 0));
            if (canShowToolbar()) {
                showDisplayView();
            }
        }

        // isPortraitMode is false by default, so this hides the toolbar unless a subclass
        // overrides it.
        setToolbarVisible(isPortraitMode());
        ViewUtils.setVisible(h0().findViewById(getTopViewId()), true);
        ViewUtils.setVisible(h0().findViewById(getBottomViewId()), false);
        if (animationHelper != null) {
            animationHelper = null;
        }
    }

    /**
     * 按给定尺寸设置编辑区域
     */
    public void layoutImage(int width, int height, int panelHeight, Rect padding) {
        Activity activity = x();
        View imageLayout = activity != null ? activity.findViewById(R.id.a4q) : null;
        if (imageLayout != null) {
            // Requires the a4q view's layout params to be MarginLayoutParams, or the cast throws.
            // The display and origin views then get the same width and height; each is skipped
            // when absent.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageLayout.getLayoutParams();
            lp.width = width;
            lp.height = height;
            imageLayout.setLayoutParams(lp);
        }
        EditDisplayView displayView = this.displayView;
        if (displayView != null) {
            displayView.setViewSize(width, height);
        }
        EditOriginView originView = this.originView;
        if (originView != null) {
            originView.setViewSize(width, height);
        }
    }

    public void onEnterAnimationEnd() {
    }

    public void onViewReady(View view) {
        // Called from onViewCreated(View, Bundle) right after super, and forwards to the
        // one-argument hook.
        onViewCreated(view);
    }

    /** The page's view is up (the hook under the name some edit pages give it). */
    public void onViewCreated(View view) {
    }

    public void onExitRequested() {
        // The default exit removes this page by its own class.
        animateOut(getClass());
    }

    /**
     * 生成人像蒙版，失败时返回 null
     */
    public final Bitmap processPortraitMatting(Bitmap bitmap) {
        // Allocates an ALPHA_8 mask the size of the input and returns it only when
        // PortraitMatting.process returns 0 and the mask is valid. A nonzero result or an
        // exception launches MattingFailedTask on the page's lifecycle scope and returns null. An
        // invalid input returns null without launching that task.
        try {
            if (!BitmapUtils.isValid(bitmap)) {
                return null;
            }
            Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
            if (PortraitMatting.process(MelvoRioApplication.Companion.getInstance(), bitmap, mask) == 0
                    && BitmapUtils.isValid(mask)) {
                return mask;
            }
            CoroutineLauncher.launch(LifecycleUtils.getLifecycleScope(this), null, new MattingFailedTask(this, null), 3);
        } catch (Exception e) {
            LogUtils.d(getLogTag(), "processPortraitMatting failed:" + e);
            CoroutineLauncher.launch(LifecycleUtils.getLifecycleScope(this), null, new MattingFailedTask(this, null), 3);
        }
        return null;
    }

    public final void openActivity(Class<?> activityClass) {
        // With a class, the fragment of that class is removed through DialogLauncher; with null,
        // the back stack is popped instead.
        if (activityClass != null) {
            DialogLauncher.removeFragmentByClass(h0(), activityClass);
        } else {
            h0().getSupportFragmentManager().popBackStack();
        }
    }

    public final void animateOut(Class<?>... nextClasses) {
        // A set skipNextExit flag swallows exactly one exit. The flag is cleared and nothing else
        // runs, not even the page's removal.
        if (DebugFlags.skipNextExit) {
            LogUtils.d(TAG, StringDecoder.decode("", ""));
            DebugFlags.skipNextExit = false;
            return;
        }
        // Overlay pages hand ExitCallback, built with nextClasses, to playTransitions as its
        // completion, so removal waits for the bar transitions. Other pages remove each next class
        // at once.
        if (hasOverlayMode()) {
            ViewUtils.setVisible(actionBar, false);
            Class[] args = Arrays.copyOf(nextClasses, nextClasses.length);
            ExitCallback onComplete = new ExitCallback(0, nextClasses, this);
            // 收集面板过渡并启动动画
            ArrayList<AnimatorUtils.TransitionItem> items = new ArrayList<>();
            if (isNotItemView()) {
                View filterView = h0().findViewById(R.id.mz);

                if (!ViewUtils.isVisible(filterView)) {
                    Context context = j0();
                    // The negative ab6 dimension starts the header that far above its place, from
                    // where it slides down to 0.
                    float offset = -(float) (int) context.getResources().getDimension(R.dimen.ab6);
                    items.add(new AnimatorUtils.TransitionItem(filterView, offset, 0.0F, true, AnimatorUtils.TransitionItem.TransitionType.HEADER_SHOW));
                }
            }

            // false selects the leaving directions: show the top view if it is hidden, and slide
            // the bottom view out by getPanelHeight if it is visible.
            collectTransitions(items, false);
            AnimatorUtils.playTransitions(items, onComplete);
        } else {
            // 没有覆盖模式，立即进行
            if (nextClasses.length != 0) {
                for (Class<?> c : nextClasses) {
                    openActivity(c);
                }
            }
        }

        // 退出时的图片动画
        if (useItemAnimation() && canShowPanel()) {
            if (animationHelper != null && imageRect != null) {
                Context context = j0();
                Rect aspectRect = ViewUtils.getAspectRect(context);
                Rect targetRect = computeImageRect(aspectRect.width(), aspectRect.height());
                Rect toRect = new Rect(targetRect);

                // Clearing the end listener keeps the handler attached during the enter flight
                // from running when the exit flight ends.
                animationHelper.animationView.setOnAnimationEndListener(null);

                Bitmap exitBitmap = getExitBitmap();
                Rect fromRect = new Rect(imageRect);
                Matrix exitMatrix = getExitMatrix();
                FrameLayout container = imageContainer;
                String helperTag = AnimationHelper.TAG;
                if (exitBitmap != null) {
                    try {
                        LogUtils.log(3, helperTag, "Exit animation: from=" + fromRect + "" + toRect);
                        ItemAnimationView animationView = animationHelper.animationView;
                        animationView.startAnimation(exitBitmap, fromRect, toRect, exitMatrix, false, container);
                    } catch (Exception e) {
                        LogHelper.logError("Exit animation failed: ", e.getMessage(), helperTag);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);

        // A non-null saved state means the page is being recreated. The enter flight and the
        // overlay transitions are then skipped, and the bars are set directly.
        boolean isFirstLaunch = (savedInstanceState == null);

        if (imageContainer != null) {
            Rect fromRect = new Rect();
            // The container's current on-screen rect is where the enter flight starts.
            imageContainer.getGlobalVisibleRect(fromRect);

            // 计算目标画布尺寸
            Context context = j0();
            Rect aspectRect = ViewUtils.getAspectRect(context);

            // A null canvas from the subclass skips the whole enter block and leaves animateOut
            // without an exit flight.
            imageRect = createImageRect(aspectRect.width(), aspectRect.height());

            if (shouldUseEnterAnimation() && imageRect != null) {
                if (isEnterAnimated() && isFirstLaunch && animationHelper != null) {
                    Matrix enterMatrix = getEnterMatrix();

                    AnimationHelper helper = animationHelper;
                    Rect targetRect = imageRect;
                    FrameLayout container = imageContainer;
                    String helperTag = AnimationHelper.TAG;
                    try {
                        ActionHandler callback = helper.callback;
                        Bitmap enterBitmap;
                        if (callback != null) {
                            // The bitmap comes through the helper's callback target, which
                            // onCreateView set to this fragment.
                            enterBitmap = ((BasePhotoEditFragment) callback.target).getEnterBitmap();
                        } else {
                            enterBitmap = null;
                        }
                        if (enterBitmap != null) {
                            boolean hasFromMatrix = enterMatrix != null;
                            LogUtils.log(3, helperTag,
                                    "Enter animation: from=" + fromRect + "" + targetRect + ", hasFromMatrix=" + hasFromMatrix
                                    + ", hasToMatrix=false");
                            helper.animationView.startAnimation(enterBitmap, fromRect, targetRect, enterMatrix, true, container);
                        }
                    } catch (Exception e) {
                        LogHelper.logError("Enter animation failed: ", e.getMessage(), helperTag);
                    }
                    ValueAnimator enterAnimator = animationHelper.animationView.animator;
                    // Whether the animator actually started decides the path: a running flight
                    // gets AnimationEndHandler attached for its end.
                    if (enterAnimator != null && enterAnimator.isStarted()) {
                        animationHelper.animationView.setOnAnimationEndListener(new AnimationEndHandler(this, 2));
                    } else {
                        // no picture to fly in (or its start failed): the page is laid out at once
                        relayout(this, imageRect.width(), imageRect.height());
                        onEnterAnimationEnd();
                    }
                } else {
                    relayout(this, imageRect.width(), imageRect.height());
                    onEnterAnimationEnd();
                }
            }

            // Entering overlay pages slide a visible header filter view up by the ab6 dimension
            // and play the entering bar transitions, ending in TransitionEndHandler. Otherwise the
            // top view is hidden and the bottom view shown with no animation.
            if (isFirstLaunch && shouldShowOverlay()) {
                ArrayList<AnimatorUtils.TransitionItem> items = new ArrayList<>();
                View filterView = h0().findViewById(R.id.mz);
                if (ViewUtils.isVisible(filterView)) {
                    float offset = -(float) (int) j0().getResources().getDimension(R.dimen.ab6);
                    items.add(new AnimatorUtils.TransitionItem(filterView, 0.0F, offset, false, AnimatorUtils.TransitionItem.TransitionType.HEADER_HIDE));
                }
                collectTransitions(items, true);
                AnimatorUtils.playTransitions(items, new TransitionEndHandler(this, 1));
            } else {
                Activity activity = x();
                ViewUtils.setVisible(activity != null ? activity.findViewById(getTopViewId()) : null, false);
                Activity bottomActivity = x();
                ViewUtils.setVisible(bottomActivity != null ? bottomActivity.findViewById(getBottomViewId()) : null, true);
            }
        }
        // isPanelVisible is false by default, so the toolbar ends up hidden unless a subclass
        // overrides it.
        setToolbarVisible(isPanelVisible());
    }

    public final void setToolbarVisible(boolean visible) {
        // Hiding always applies. Showing applies only while PremiumState.isPro() is false, so this
        // method never shows the toolbar for pro users.
        if (!PremiumState.isPro() || !visible) {
            View toolbar = h0().findViewById(R.id.xt);
            ViewUtils.setVisible((ViewGroup) toolbar, visible);
        }
    }

    public final void showDisplayView() {
        ViewUtils.setVisible(displayView, true);
    }

    public final void showBottomBar() {
        View dq = h0().findViewById(R.id.dq);
        ViewUtils.setVisible(dq, true);
    }

    public final void animatePanel(View panelView, boolean show) {
        // Showing a panel that is already visible returns early, so its slide is not replayed;
        // hiding has no such guard.
        if (show && ViewUtils.isVisible(panelView)) {
            return;
        }
        if (panelView != null) {
            if (show) {
                ViewUtils.setVisible(panelView, true);
                // The panel is placed its own height below its resting spot, then slides up to 0
                // over 300 ms.
                panelView.setTranslationY(panelView.getHeight()); // offscreen
                panelView.animate()
                        .translationY(0)
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            } else {
                // Slides down by the panel's height over 300 ms; the SwitchRunnable2 end action
                // runs only after the slide completes.
                panelView.animate()
                        .translationY(panelView.getHeight())
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(new SwitchRunnable2(panelView, 1))
                        .start();
            }

            ImageEditNewActivity activity =
                    x() instanceof ImageEditNewActivity ? (ImageEditNewActivity) x() : null;
            if (activity != null) {
                // setEnableJiePing gets the inverse of show: false when a panel starts showing,
                // true when hiding starts.
                activity.setEnableJiePing(!show);
            }
        }
    }

    public void onError() {
        // An error leaves the page the same way a user exit does.
        onExitRequested();
    }

    public void collectTransitions(ArrayList<AnimatorUtils.TransitionItem> items, boolean isEnter) {
        // Adds items only for bars whose visibility must change, so a bar already in its target
        // state adds nothing. Any exception is logged, and the items collected so far are kept.
        try {
            // 1. 顶部栏
            int topId = getTopViewId();
            View topView = h0().findViewById(topId);
            if (topView != null) {
                if (isEnter) {
                    // 进入：可见时隐藏
                    if (topView.getVisibility() == View.VISIBLE) {
                        items.add(new AnimatorUtils.TransitionItem(topView, 0, 0, false, AnimatorUtils.TransitionItem.TransitionType.TOP_HIDE));
                    }
                } else {
                    // 离开：不可见时显示
                    if (topView.getVisibility() != View.VISIBLE) {
                        items.add(new AnimatorUtils.TransitionItem(topView, 0, 0, true, AnimatorUtils.TransitionItem.TransitionType.TOP_SHOW));
                    }
                }
            }

            // 2. 底部栏
            int bottomId = getBottomViewId();
            View bottomView = h0().findViewById(bottomId);
            if (bottomView != null) {
                if (isEnter) {
                    // 进入：不可见时滑入
                    if (bottomView.getVisibility() != View.VISIBLE) {
                        // On enter the bottom bar slides from getPanelHeight below up to 0; on
                        // leaving it takes the reverse path.
                        items.add(new AnimatorUtils.TransitionItem(bottomView, getPanelHeight(), 0, true, AnimatorUtils.TransitionItem.TransitionType.BOTTOM_SHOW));
                    }
                } else {
                    // 离开：可见时滑出
                    if (bottomView.getVisibility() == View.VISIBLE) {
                        items.add(new AnimatorUtils.TransitionItem(bottomView, 0, getPanelHeight(), false, AnimatorUtils.TransitionItem.TransitionType.BOTTOM_HIDE));
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, StringDecoder.decode("", ""), e);
        }
    }

    public final androidx.fragment.app.d showDialogFragment(Class dialog,
                                                            Bundle args,
                                                            int requestCode,
                                                            boolean cancelable) {
        // Forwards the dialog class, args, request code and cancelable, with true as the fixed
        // fifth argument, and casts the launcher's result.
        return (androidx.fragment.app.d) DialogLauncher.instantiateFragmentForActivity(
                h0(),
                dialog,
                args,
                requestCode,
                true,
                cancelable);
    }

    public final void hideDisplayView() {
        ViewUtils.setVisible(displayView, false);
    }

    /**
     * 关闭布局面板
     */
    public final void hideLayout() {
        EditLayoutNewView layoutView = this.layoutView;
        if (layoutView != null) {
            ViewUtils.setVisible(layoutView.contentView, false);
        }
    }

    public int getBottomViewId() {
        // -1 by default. V, onViewCreated and collectTransitions show, hide or slide whatever view
        // this id finds.
        return -1;
    }

    /*
     * 计算画布尺寸
     *
     * @param outWidth 可用显示宽度
     * @param outHeight 可用显示高度
     */
    public abstract Rect createImageRect(int outWidth, int outHeight);

    /** Leaves the page ({@link #animateOut} to no next page but this one's removal). */
    public final void exit(Class<?> fragmentClass) {
        animateOut(fragmentClass);
    }
}
