/*
 * Updates yearButton as the list scrolls. onScrolled picks a position from the LinearLayoutManager
 * of materialCalendar.s0: the first visible item when i is negative, the last visible item
 * otherwise. It advances copies of the adapter's start calendar by that position, stores a
 * CalendarMonth in materialCalendar.o0 and sets the button text with DateUtils.formatDateTime.
 * onScrollStateChanged announces the button text for accessibility when the new state is 0.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class MonthScrollListener extends RecyclerView.t {
    public final com.google.android.material.datepicker.c materialCalendar;
    public final com.google.android.material.datepicker.g monthAdapter;
    public final MaterialButton yearButton;

    public MonthScrollListener(com.google.android.material.datepicker.c materialCalendar, com.google.android.material.datepicker.g monthAdapter, MaterialButton materialButton) {
        this.materialCalendar = materialCalendar;
        this.monthAdapter = monthAdapter;
        this.yearButton = materialButton;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.t
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (i == 0) {
            recyclerView.announceForAccessibility(this.yearButton.getText());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.t
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3;
        if (i < 0) {
            i3 = ((LinearLayoutManager) this.materialCalendar.s0.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            i3 = ((LinearLayoutManager) this.materialCalendar.s0.getLayoutManager()).findLastVisibleItemPosition();
        }
        com.google.android.material.datepicker.a_2 constraints = this.monthAdapter.a;
        // UtcCalendars.copy leaves the adapter's calendar untouched. Calendar field 2 is MONTH, so
        // a position of 14 from a January start lands on March of the next year, with add carrying
        // into the year.
        Calendar calendar = UtcCalendars.copy(constraints.m.calendar);
        calendar.add(2, i3);
        this.materialCalendar.o0 = new CalendarMonth(calendar);
        Calendar monthStart = UtcCalendars.copy(constraints.m.calendar);
        monthStart.add(2, i3);
        // Field 5 is DAY_OF_MONTH, so the copy moves to the first day of the target month before
        // it is formatted.
        monthStart.set(5, 1);
        Calendar pageMonth = UtcCalendars.copy(monthStart);
        pageMonth.get(2);
        pageMonth.get(1);
        pageMonth.getMaximum(7);
        pageMonth.getActualMaximum(5);
        pageMonth.getTimeInMillis();
        // A null Context is passed, and the text comes from pageMonth's millisecond time.
        this.yearButton.setText(DateUtils.formatDateTime(null, pageMonth.getTimeInMillis(), 8228));
    }
}
