/*
 * Describes this app's running processes as ProcessImpl values built from ActivityManager and
 * finds the one for the current pid. getRunningProcesses keeps the processes under the app's uid
 * and marks as default the one whose name equals the application's processName. currentProcess
 * searches that list. When the pid is absent, it builds a fallback entry with importance 0 and a
 * name from the platform API available at the SDK level.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class ProcessInfoHelper {
    public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

    public static ProcessImpl createProcessInfo(ProcessInfoHelper helper, String processName, int pid, int importance,
            int flags) {
        // Bit 4 of flags forces importance to 0. currentProcess passes 12, which has bit 4 set, so
        // importance ends up 0 whatever value is passed.
        int importanceValue = (flags & 4) != 0 ? 0 : importance;
        ProcessImpl.Builder builder = new ProcessImpl.Builder();
        builder.processName = processName;
        builder.pid = pid;
        byte setBits = (byte) (builder.setBits | 1);
        builder.importance = importanceValue;
        builder.defaultProcess = false;
        // setBits gains 1, 2 and 4 alongside pid, importance and defaultProcess, ending at 7,
        // while defaultProcess itself stays false.
        builder.setBits = (byte) ((byte) (setBits | 2) | 4);
        return builder.build();
    }

    public static ArrayList<ProcessImpl> getRunningProcesses(Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        int myUid = context.getApplicationInfo().uid;
        // This holds the application's process name, which is compared below against each
        // process's name to pick the default process.
        String packageName = context.getApplicationInfo().processName;
        // A missing service, one that is not an ActivityManager, or a null process list all yield
        // an empty result rather than an exception.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoInfo = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        final ArrayList res = CollectionUtils2.toMutableList(runningAppProcessInfoInfo == null ? EmptyList.INSTANCE : runningAppProcessInfoInfo);

        ArrayList<ActivityManager.RunningAppProcessInfo> packageIds = new ArrayList<>();
        for (Object infoElement : res) {
            ActivityManager.RunningAppProcessInfo runningProcess = (ActivityManager.RunningAppProcessInfo) infoElement;
            // Only processes running under this app's uid are kept.
            boolean appInPackage = runningProcess.uid == myUid;
            if (appInPackage) {
                packageIds.add(runningProcess);
            }

        }

        ArrayList<ProcessImpl> result = new ArrayList<ProcessImpl>(CollectionsHelper.sizeOrDefault(packageIds, 10));

        for (ActivityManager.RunningAppProcessInfo packageId : packageIds) {
            ProcessImpl.Builder builder = new ProcessImpl.Builder();
            String processName = packageId.processName;
            // A process without a name aborts the whole call with NullPointerException instead of
            // being skipped.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = packageId.pid;
            byte setBits = (byte) (builder.setBits | 1);
            builder.importance = packageId.importance;
            builder.setBits = (byte) (setBits | 2);
            builder.defaultProcess = Preconditions.areEqual(processName, packageName);
            builder.setBits |= 4;
            result.add(builder.build());
        }
        return result;
    }

    public final CrashReport.Session.Event.App.ProcessDetails currentProcess(Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        int identifier = android.os.Process.myPid();

        CrashReport.Session.Event.App.ProcessDetails process = null;
        // The first process whose pid matches is taken.
        for (Object candidate : getRunningProcesses(context)) {
            if (((CrashReport.Session.Event.App.ProcessDetails) candidate).getPid() == identifier) {
                process = (CrashReport.Session.Event.App.ProcessDetails) candidate;
                break;
            }
        }
        if (process == null) {
            String packageName;
            // Above TIRAMISU the name comes from Process.myProcessName(). From P through TIRAMISU
            // it comes from Application.getProcessName(), with null mapped to an empty name. Below
            // P the name is left empty.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                packageName = android.os.Process.myProcessName();
                Preconditions.checkNotNullExpressionValue(packageName, "{\n      Process.myProcessName()\n    }");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String currentProcessName = Application.getProcessName();
                packageName = currentProcessName != null ? currentProcessName : "";
            } else {
                packageName = "";
            }
            // Unlike listed processes, this entry always has defaultProcess false.
            process = createProcessInfo(this, packageName, identifier, 0, 12);
        }
        return process;
    }
}
