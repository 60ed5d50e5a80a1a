/*
 * Wraps a Context to ask its PackageManager about packages; the lookup methods pass flags and
 * package name straight through, so an unknown name throws NameNotFoundException.
 * isCallerInstantApp checks the Binder caller: a call from this app's own uid is answered by
 * d20.x, any other uid has its package name checked with isInstantApp, and a uid with no name
 * counts as not instant.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    /**
     * Flags come first and the name second here, the reverse of PackageManager's own order.
     */
    public final ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        Context context = this.context;
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(str, 0));
    }

    public final PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return d20.x(context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
