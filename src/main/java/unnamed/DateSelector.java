/*
 * A parcelable date selection of type S that exposes selected days, Long ranges, a label, a view,
 * a theme and completeness.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface DateSelector<S> extends Parcelable {
    void clearSelection();

    Collection<Long> getSelectedDays();

    Collection<RangePair<Long, Long>> getSelectedRanges();

    S getSelection();

    String getSelectionLabel();

    View getSelectionView();

    int getThemeResId();

    boolean isComplete();
}
