package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public static final PostingLiveData<Activity> activityLiveData;
    public static final PostingLiveData activityData;
    public static boolean enabled;

    static {
        PostingLiveData<Activity> postingLiveData = new PostingLiveData<Activity>();
        activityLiveData = postingLiveData;
        activityData = postingLiveData;
    }

    /** While set, the app's return to the foreground shows no app-open ad. */
    public static volatile boolean suppressed;

    /** The app's current (resumed) activity. */
    public static final PostingLiveData<Activity> currentActivity = activityLiveData;
}
