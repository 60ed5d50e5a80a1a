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
}
