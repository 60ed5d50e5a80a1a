/*
 * Provides a horizontally scrolling tab row. It hosts one SlidingStrip whose children are the
 * TabViews, in the same order as tabs. newTab makes a tab bound to this layout, and addTab gives
 * it position = its index in both lists. Adding the first tab selects it. selectTab marks the
 * strip children, tells listeners the old tab was unselected and the new one selected, and scrolls
 * the new tab toward the centre. The strip then draws its indicator under selectedTab.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * A tab row in the manner of material's TabLayout, with its state open to the editors that fill it:
 * the tabs, the strip holding their views, the selection listeners, mode and gravity.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * Mode and gravity are read only by addTab, so tabs added before a change keep their old
     * layout params.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /**
     * Each tab's position equals its index here and in tabStrip.
     */
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public final SlidingStrip tabStrip;
    /**
     * With fixed mode and fill gravity, added tabs share the width equally.
     */
    public int mode = MODE_FIXED;
    public int tabGravity = GRAVITY_FILL;
    public Tab selectedTab;
    public int selectedTextColor = Color.WHITE;
    public int normalTextColor = 0x99FFFFFF;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the view's width, which lets weighted tabs fill it.
        setFillViewport(true);
        tabStrip = new SlidingStrip(context);
        // super.addView places the strip as the scroll view's only child, at index 0.
        super.addView(tabStrip, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The tab and its view exist now but join the row only through addTab; their text stays null
     * until setText.
     */
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * An index out of range gives null instead of throwing.
     */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    /** Appends {@code tab} (a tab of this layout), selecting it when it is the first. */
    public void addTab(Tab tab) {
        // Only tabs made by this layout's newTab can be added.
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        boolean wasEmpty = tabs.isEmpty();
        // Position is the size before the add; for example, the third tab gets 2.
        tab.position = tabs.size();
        tabs.add(tab);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 splits the row evenly; other settings keep each tab at its text
        // width.
        if (mode == MODE_FIXED && tabGravity == GRAVITY_FILL) {
            params.width = 0;
            params.weight = 1.0f;
        }
        tabStrip.addView(tab.view, tab.position, params);
        // The first tab is selected at once, so listeners registered later miss that first
        // onTabSelected.
        if (wasEmpty) {
            selectTab(tab, true);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Adding the same listener twice has no effect.
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /** Selects {@code tab}: reselection is reported as such, otherwise the old tab is unselected first. */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = selectedTab;
        // Selecting the current tab only reports onTabReselected. Selecting null while nothing is
        // selected returns silently.
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(current);
                }
            }
            return;
        }
        // A null tab gives -1, which unselects every strip child.
        int position = tab != null ? tab.position : -1;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
            if (tabStrip.getChildAt(i) instanceof TabView) {
                ((TabView) tabStrip.getChildAt(i)).update();
            }
        }
        // Listeners hear onTabUnselected while selectedTab still points at the old tab.
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        selectedTab = tab;
        if (tab != null) {
            // Scrolls so the tab sits centred where possible. For example, left 500, width 100 and
            // layout width 300 scroll to 400; tabs near the start clamp to 0.
            if (updateIndicator && position >= 0 && position < tabStrip.getChildCount()) {
                View child = tabStrip.getChildAt(position);
                smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
            }
            // Listeners are called from last-registered to first, as in the other notifications.
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
        // Redraws the strip so the indicator moves to the new tab.
        tabStrip.invalidate();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its text, position, owner and view. */
    public static class Tab {
        /**
         * parent is set by newTab; position stays -1 until addTab.
         */
        public CustomTabLayout parent;
        public TabView view;
        public CharSequence text;
        public Object tag;
        public int position = -1;

        /**
         * Returns the tab for chaining and refreshes its view if one is attached.
         */
        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        /**
         * A tab with no layout throws; clicking the selected tab again leads to onTabReselected.
         */
        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this, true);
        }

        public boolean isSelected() {
            return parent != null && parent.selectedTab == this;
        }
    }

    /** The view of a tab: its text, coloured by selection; a click selects the tab. */
    public final class TabView extends LinearLayout {
        public final Tab tab;
        public final TextView textView;

        public TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            // Each tab gets 12 dp of side padding.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(padding, 0, padding, 0);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> tab.select());
            update();
        }

        /**
         * Sets the text, colours it by isSelected, and reuses the text as the content description.
         */
        public void update() {
            textView.setText(tab.text);
            textView.setTextColor(tab.isSelected() ? selectedTextColor : normalTextColor);
            setContentDescription(tab.text);
        }
    }

    /** The row of tab views; draws the indicator under the selected one. */
    public final class SlidingStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SlidingStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // Without this, LinearLayout skips onDraw when it has no background, and the indicator
            // would never show.
            setWillNotDraw(false);
            indicatorPaint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Tab tab = selectedTab;
            // Nothing is drawn when no tab is selected or its position is out of range.
            if (tab == null || tab.position < 0 || tab.position >= getChildCount()) {
                return;
            }
            View child = getChildAt(tab.position);
            // A 2 dp bar along the strip's bottom edge, spanning the selected child's left to
            // right.
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            canvas.drawRect(child.getLeft(), getHeight() - height, child.getRight(), getHeight(), indicatorPaint);
        }
    }
}
