/*
 * A Timeline wrapper whose getPeriod marks every period it returns as a placeholder.
 */
package unnamed;

public final class PlaceholderAwareTimeline extends ForwardingTimeline {
    public final Timeline.Window window = new Timeline.Window();

    public PlaceholderAwareTimeline(Timeline i) {
        super(i);
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean z) {
        Timeline.Period result = this.timeline.getPeriod(i, period, z);
        // window is a scratch object that each call overwrites. When the period's window is itself
        // a placeholder, the period is reset with its own fields and with no ad playback state.
        if (this.timeline.getWindow(result.windowIndex, this.window, 0L).isPlaceholder()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
        } else {
            result.isPlaceholder = true;
        }
        return result;
    }
}
