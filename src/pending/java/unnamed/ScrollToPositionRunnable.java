/*
 * When run, calls smoothScrollToPosition on the s0 field of the stored c object with the stored
 * position, so the scroll can be posted to run later.
 */
package unnamed;

public final class ScrollToPositionRunnable implements Runnable {
    public final com.google.android.material.datepicker.c calendar;
    public final int position;

    public ScrollToPositionRunnable(com.google.android.material.datepicker.c calendar, int position) {
        this.calendar = calendar;
        this.position = position;
    }

    @Override
    public final void run() {
        this.calendar.s0.smoothScrollToPosition(this.position);
    }
}
