/*
 * Lists one cell per weekday, starting from the calendar's first day of the week. getItem and
 * getView both map a position to a Calendar day-of-week value by adding the first-day offset and
 * wrapping past the maximum. getView writes that day into the shared calendar, then reads its
 * narrow name for the text and its long name for the content description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class WeekDayAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarUtils.calendarOf(null);
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOffset = calendar.getFirstDayOfWeek();

    @Override
    public final int getCount() {
        return daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= daysInWeek) {
            return null;
        }
        // E.g. with firstDayOffset 2 and 7 days, position 6 gives 8, which wraps to 1; positions
        // at or past daysInWeek return null.
        int value = i + firstDayOffset;
        if (value > daysInWeek) {
            value = value - daysInWeek;
        }
        return value;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint("WrongConstant")
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;

        // Inflates a new cell only when there is no recycled view to reuse.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ke, viewGroup, false);
        }

        int j = i + firstDayOffset;
        if (j > daysInWeek) {
            j = j - daysInWeek;
        }

        Object[] args = new Object[1];
        Calendar calendar = this.calendar;
        calendar.set(7, j);

        TextView dayView = textView;
        dayView.setText(calendar.getDisplayName(7, 4, dayView.getResources().getConfiguration().locale));

        String str = viewGroup.getContext().getString(2131886532);
        args[0] = calendar.getDisplayName(7, 2, Locale.getDefault());
        dayView.setContentDescription(String.format(str, args));

        return dayView;
    }
}
