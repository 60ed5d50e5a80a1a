/*
 * Builds email-targeted intents by asking the package manager which activities handle a bare
 * mailto SENDTO intent, then copying a given intent once per such activity and pinning each copy
 * to that activity's package and component. createChooser wraps the copies in a chooser.
 * buildShareIntents first builds a multi-attachment send intent with subject, text and optional
 * streams, then returns the per-app copies. When no mailto handler is found, both fall back to the
 * unpinned intent alone.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class EmailIntentHelper {
    public static Intent createChooser(final Activity activity, final Intent intent) {
        final Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        // The mailto query only finds the email apps; the intent that is launched is the caller's,
        // so apps that don't handle mailto are never offered.
        final List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent2, 65600);
        final ArrayList<Intent> list = new ArrayList<Intent>();
        if (queryIntentActivities.size() > 0) {
            for (final ResolveInfo resolveInfo : queryIntentActivities) {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                final Intent intent3 = new Intent(intent);
                intent3.setPackage(activityInfo.packageName);
                intent3.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                list.add(intent3);
            }
        } else {
            list.add(intent);
        }
        // The first copy becomes the chooser's target and the rest become initial intents, so with
        // three email apps all three are shown. The list is never empty here, because the else
        // branch adds the original intent.
        final Intent chooser = Intent.createChooser(list.remove(0), "");
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) list.toArray(new Parcelable[0]));
        return chooser;
    }

    public static ArrayList buildShareIntents(final Activity activity, final ArrayList list, final String s, final String s2) {
        final Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.addFlags(1);
        intent.putExtra("android.intent.extra.EMAIL", new String[] {"feedback@support.example"});
        intent.setType("application/octet-stream");
        intent.putExtra("android.intent.extra.SUBJECT", s);
        intent.putExtra("android.intent.extra.TEXT", s2);
        // The list's items are attached unchanged as the stream extra; with an empty list no
        // stream extra is set at all.
        if (!list.isEmpty()) {
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
        }
        final Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        final List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent2, 65600);
        final ArrayList<Intent> list2 = new ArrayList<Intent>();
        if (queryIntentActivities.size() > 0) {
            for (final ResolveInfo resolveInfo : queryIntentActivities) {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                final Intent intent3 = new Intent(intent);
                intent3.setPackage(activityInfo.packageName);
                intent3.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                list2.add(intent3);
            }
        } else {
            list2.add(intent);
        }
        // Unlike createChooser, the copies are returned without a chooser; with no email app the
        // list holds just the one unpinned intent.
        return list2;
    }
}
