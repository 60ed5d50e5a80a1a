/*
 * Toolbar view helpers: a comparator that orders views by their top edge, and a search that
 * returns a toolbar's TextView children whose text equals a given sequence.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Comparator;

public final class ToolbarViews {
    public static final Comparator topComparator = new Comparator() {
        @Override
        public final int compare(Object a, Object b) {
            // Negative when a's top is above b's, so sorting puts the highest view first.
            return ((View) a).getTop() - ((View) b).getTop();
        }
    };

    public static ArrayList findTextViews(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList views = new ArrayList<>();
        // Only direct children are scanned, not nested ones; TextUtils.equals treats two nulls as
        // equal, so a null text matches a null argument.
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View childAt = materialToolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    views.add(textView);
                }
            }
        }
        return views;
    }
}
