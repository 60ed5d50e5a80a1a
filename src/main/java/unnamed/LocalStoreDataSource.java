package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The local store lists (portraits, cartoon styles, neon, what's new, trending...) read from the
 * downloaded store files and the assets; items newer than this app's version are left out. The
 * loaders name the app version in several ways; all hold the installed version code.
 */
public final class LocalStoreDataSource {
    public static Context context;
    public static Context appContext;

    public final int version;
    public final int appVersion;
    public final int versionCode;
    public final int filterValue;

    public LocalStoreDataSource(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LocalStoreDataSource.context = app;
        LocalStoreDataSource.appContext = app;
        int code = installedVersionCode(app);
        this.version = code;
        this.appVersion = code;
        this.versionCode = code;
        this.filterValue = code;
    }

    static int installedVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The groups of a store file (its group array) that this app version can show, each with its
     * position in the file as its sort order.
     */
    public static ArrayList parseGroups(LocalStoreDataSource dataSource, JSONObject json) {
        ArrayList groups = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array == null) {
            return groups;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            TemplateGroup group = new TemplateGroup(object);
            if (dataSource.appVersion < group.minVersion) {
                continue;
            }
            group.sortOrder = i;
            groups.add(group);
        }
        return groups;
    }
}
