package melvorio.photoeditor.cartoon.ui.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The bottom tab bar of the home screen: one item per {@link Tab}; a tap selects the item and tells
 * the listener set with {@link #setOnChangePager}, which turns the pager.
 */
public final class MainBottomNavView extends LinearLayout {

    /** The home tabs in pager order. */
    public enum Tab {
        HOME, TOOLS, AI_PORTRAIT;

        /** Other names the code uses for the first two tabs. */
        public static final Tab PRIMARY = HOME;
        public static final Tab TRENDING = HOME;
        public static final Tab EXPLORE = TOOLS;
    }

    public interface OnChangePager {
        void onChangePager(int position);
    }

    private static final int[] LABELS = {R.string.start_tab_home, R.string.start_tab_tools, R.string.start_tab_portrait};

    private final TextView[] items = new TextView[LABELS.length];
    private OnChangePager onChangePager;
    private int selectPosition = -1;

    public MainBottomNavView(Context context) {
        this(context, null);
    }

    public MainBottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LABELS.length; i++) {
            TextView item = new TextView(context);
            item.setText(LABELS[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(getResources().getColorStateList(R.color.start_tab_text, context.getTheme()));
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != selectPosition) {
                        setSelectPosition(position);
                        if (onChangePager != null) {
                            onChangePager.onChangePager(position);
                        }
                    }
                }
            });
            items[i] = item;
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnChangePager(OnChangePager listener) {
        onChangePager = listener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /** Marks the item at {@code position} selected (the others not), without telling the listener. */
    public void setSelectPosition(int position) {
        selectPosition = position;
        for (int i = 0; i < items.length; i++) {
            items[i].setSelected(i == position);
        }
    }
}
