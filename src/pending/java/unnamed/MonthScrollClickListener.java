/*
 * Click handler that takes the last visible item position from the calendar object's layout
 * manager and steps back one position. If the result is not negative, it adds that many months to
 * a base month and passes the new month to the calendar object.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class MonthScrollClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c materialCalendar;
    public final com.google.android.material.datepicker.g monthsAdapter;

    public MonthScrollClickListener(com.google.android.material.datepicker.c materialCalendar, com.google.android.material.datepicker.g monthsAdapter) {
        this.materialCalendar = materialCalendar;
        this.monthsAdapter = monthsAdapter;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.c calendarView = this.materialCalendar;
        // Example: a last visible position of 5 gives 4, so the month 4 months after the base
        // month is shown.
        int previousPosition = ((LinearLayoutManager) calendarView.s0.getLayoutManager()).findLastVisibleItemPosition() - 1;
        // When position 0 or no item is visible, the value is -1 or lower and the click does
        // nothing.
        if (previousPosition >= 0) {
            Calendar calendar = CalendarUtils.dayCopy(this.monthsAdapter.a.m.m);
            // 2 is Calendar.MONTH
            calendar.add(2, previousPosition);
            calendarView.s0(new CalendarMonth(calendar));
        }
    }
}
