/*
 * Records a screen change and writes it into the repository's analytics state when run. Both paths
 * first call checkRunning on the analytics executor, so run must execute where that check passes.
 */
package unnamed;

import java.util.Objects;

public final class SetScreenNameRunnable implements Runnable {
    public final String tag;
    public final String screenName;
    public final String screenClass;
    public final long timestamp;
    public final ResultRepository owner;

    /**
     * Objects.requireNonNull throws a NullPointerException for a null repository before the field
     * is set.
     */
    public SetScreenNameRunnable(ResultRepository resultRepository, String str, String str2, String str3, long j) {
        this.tag = str;
        this.screenName = str2;
        this.screenClass = str3;
        this.timestamp = j;
        Objects.requireNonNull(resultRepository);
        this.owner = resultRepository;
    }

    @Override
    public final void run() {
        String str2 = this.screenName;
        ResultRepository resultRepository = this.owner;
        String str = this.tag;
        // With no tag, only the name is recorded, and only when no name is current or the current
        // one matches; the current screen view is then cleared.
        if (str == null) {
            Preconditions3 analytics = resultRepository.analytics;
            analytics.getExecutor().checkRunning();
            String current = analytics.currentScreenName;
            if (current == null || current.equals(str2)) {
                analytics.currentScreenName = str2;
                analytics.currentScreen = null;
            }
            return;
        }
        // With a tag, both the name and a new ScreenView are set no matter what name was current.
        ScreenView screenView = new ScreenView(this.screenClass, str, this.timestamp);
        Preconditions3 analytics = resultRepository.analytics;
        analytics.getExecutor().checkRunning();
        String str3 = analytics.currentScreenName;
        if (str3 != null) {
            str3.equals(str2);
        }
        analytics.currentScreenName = str2;
        analytics.currentScreen = screenView;
    }
}
