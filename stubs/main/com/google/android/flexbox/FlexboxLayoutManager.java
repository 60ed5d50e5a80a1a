package com.google.android.flexbox;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

/*
 * STAND-IN for the flexbox layout library's FlexboxLayoutManager (not served from Maven Central): it lays
 * the items out in one line along the flex direction (row: across, column: down) and does not wrap them.
 * The app's code calls its flex-direction setter under the name s(int).
 */
public class FlexboxLayoutManager extends LinearLayoutManager {
    public static final int ROW = 0;
    public static final int ROW_REVERSE = 1;
    public static final int COLUMN = 2;
    public static final int COLUMN_REVERSE = 3;

    private int flexDirection = ROW;

    public FlexboxLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Sets the flex direction: the rows go across, the columns down; the reverse forms lay out from the end. */
    public void s(int direction) {
        flexDirection = direction;
        setOrientation(direction == COLUMN || direction == COLUMN_REVERSE ? VERTICAL : HORIZONTAL);
        setReverseLayout(direction == ROW_REVERSE || direction == COLUMN_REVERSE);
    }

    public int getFlexDirection() {
        return flexDirection;
    }
}
