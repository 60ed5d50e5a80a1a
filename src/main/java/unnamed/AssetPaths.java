/*
 * Resolves fixed remote config locations once, at class initialization, by joining
 * AppConstants.externalRoot with a relative path for each one. It also builds local folder paths
 * for neon, template and animation resources. The base directory is mutable static state shared by
 * every caller. getBaseDir reports a failure while it is null, and neonPath replaces it with the
 * app's external files directory when it is empty. templatesDir and animResDir ignore it and build
 * from the app's internal files directory instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * Remote config locations and local resource folder paths.
 */
public final class AssetPaths {
    /**
     * Must be assigned before anything calls getBaseDir, since no default is computed for null;
     * once neonPath fills it, every later caller sees that value.
     */
    public static String baseDir;

    /**
     * Returns the shared value unchanged; on null it goes to Preconditions.fail instead of
     * returning, so setup code has to assign baseDir first.
     */
    public static String getBaseDir() {
        if (baseDir == null) {
            Preconditions.fail(StringDecoder.decode("", ""));
            throw null;
        }
        return baseDir;
    }


    /**
     * These twenty paths are all assigned in the static block below and cannot change afterwards.
     */
    public static final String updateConfigPath;
    public static final String trendingConfigPath;
    public static final String refinePacksPath;
    public static final String neuralModelPath;
    public static final String lottiePacksPath;
    public static final String fullCartoonPath;
    public static final String aiCartoonPath;
    public static final String whatsNewPath;
    public static final String forYouPath;
    public static final String changeBgPath;
    public static final String neonPacksPath;
    public static final String aiCartoonPacksPath;
    public static final String aiAvatarPath;
    public static final String templatesPath;
    public static final String portraitPath;
    public static final String portraitAltPath;
    public static final String expressionPacksPath;
    public static final String aiVideoPacksPath;
    public static final String aiAgePacksPath;
    public static final String helpVideoPath;

    /**
     * The external-directory fallback only runs when baseDir is non-null but empty: a null baseDir
     * already fails inside the getBaseDir call on the line that reads it.
     */
    public static String neonPath(String name) {
        Preconditions.checkParam(name, "name");
        Context context = MelvoRioApplication.Companion.getContext();
        String base = getBaseDir();
        // getExternalFilesDir can return null when external storage is unavailable; in that case
        // the empty base is kept and the path is built from it as is.
        if (TextUtils.isEmpty(base) && context.getExternalFilesDir("") != null) {
            File externalFilesDir = context.getExternalFilesDir("");
            Preconditions.checkNotNull(externalFilesDir);
            // Writes the shared static, so this fallback happens at most once and later getBaseDir
            // calls return the external path.
            baseDir = externalFilesDir.getAbsolutePath();
        }
        // The final getBaseDir call rereads the field so that a base just assigned above is used.
        return PathUtils.concat(getBaseDir(), "/.neon/", name);
    }

    /**
     * Builds under internal storage, so it does not depend on baseDir; for packName "p1" the
     * result ends in "/.templates/p1/".
     */
    public static String templatesDir(Context context, String packName) {
        Preconditions.checkParam(context, "context");
        Preconditions.checkParam(packName, "packName");
        return StringConcat.concat(context.getFilesDir().getAbsolutePath(), "/.templates/", packName, "/");
    }

    /**
     * Only context and packName are checked; category goes into the path as given.
     */
    public static String animResDir(Context context, String category, String packName) {
        String suffix = StringDecoder.decode("", "");
        Preconditions.checkParam(context, "context");
        Preconditions.checkParam(packName, "packName");
        String absolutePath = context.getFilesDir().getAbsolutePath();
        // Builds filesDir + "/.animres/" + category + "/" + packName and lets
        // MessageFormatter.joinWith append "/" and the decoded suffix.
        return MessageFormatter.joinWith(new StringBuilder().append(absolutePath).append("/.animres/").append(category).append("/").append(packName), "/", suffix);
    }

    static {
        // Runs once, on first use of the class, so AppConstants.externalRoot must already hold its
        // final value by then or every path below is built from the wrong root.
        updateConfigPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/update_config.json");
        trendingConfigPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/home/trending/trending33.json");
        refinePacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/home/refine/android_home_refine_packs.json");
        neuralModelPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/neural/android_neural_model74.json");
        lottiePacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/lottie/android_lottie_packs.json");
        fullCartoonPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/fullcartoon/android_full_cartoon17.json");
        aiCartoonPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/aicartoon/aicartoon19.json");
        whatsNewPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/home/whats_new/whats_new.json");
        forYouPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/result/for_you_new/for_you_new.json");
        changeBgPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/changebg/android_change_bg.json");
        neonPacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/neon/android_neon_packs.json");
        aiCartoonPacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/ai_cartoon/android_ai_cartoon_packs.json");
        aiAvatarPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/ai_avatar/ai_avatar26.json");
        templatesPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/templates/android_templates24.json");
        portraitPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/portrait/android_portrait41.json");
        portraitAltPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/portrait/android_portrait52.json");
        expressionPacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/expression/android_expression_packs.json");
        aiVideoPacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/ai_video/android_ai_video_packs.json");
        aiAgePacksPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/ai_age/android_ai_age_packs.json");
        helpVideoPath = AssetUrls.resolve(AppConstants.externalRoot, "melvorio/help_video/template_guide.mp4");
    }

    /** {@link #getBaseDir} under the name the result page's cache clearing calls it by. */
    public static String getRootDir() {
        return getBaseDir();
    }
}
