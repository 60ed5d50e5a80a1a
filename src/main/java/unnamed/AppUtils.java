/*
 * Static helpers for a photo editor app. They turn media URIs into local file paths, share saved
 * images with other apps, build a feedback email with device details and log files, and answer
 * region, ad and locale questions. Most methods read the application context from
 * MelvoRioApplication.contextHolder, so the application must be created before they run.
 * createMediaFileInfo tries several ways to find a readable file path for a URI and, when all of
 * them fail, copies the content into a hidden folder under the external files directory. The share
 * methods turn a plain path into a FileProvider URI, grant read access on it and set
 * AppState.shareInProgress once an activity has started, while caught failures go to the log or to
 * Crashlytics through recordException2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import melvorio.photoeditor.cartoon.data.appdata.FileProvider;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class AppUtils
{
    public static String lastPath;
    
    /**
     * Turns a relative resource path into one under AppConstants.externalRoot. A null or empty
     * url, anything starting with "http" (which also covers https) and any android_asset URL come
     * back unchanged. For example "frames/a.png" becomes the join of externalRoot and
     * "frames/a.png".
     */
    public static final String resolveUrl(final String url) {
        if (!TextUtils.isEmpty(url)) {
            Intrinsics.checkNotNull(url);
            if (!Analytics.startsWith(url, "http", false) && !Analytics.startsWith(url, "file:///android_asset/", false)) {
                return AssetUrls.join(AppConstants.externalRoot, url);
            }
        }
        return url;
    }
    
    /**
     * Creates an empty file in the external files directory for a camera shot, making the
     * directory first if needed. File.createTempFile adds random characters between the prefix and
     * the suffix, so two calls in the same second still get different names. It throws IOException
     * if the directory still can't be written.
     */
    public static File createCameraTempFile(final ActivityHost2 activityHost2, final String suffix) throws IOException {
        final String buildName = FileNameUtils.buildName(".Temp_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");
        final String externalFilesDirPath = AppPreferences.getExternalFilesDirPath(activityHost2);
        try {
            final File file = new File(externalFilesDirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        catch (final Exception ex) {
            // A failure to create the directory is only printed, and createTempFile below then
            // reports the problem by throwing.
            ex.printStackTrace();
        }
        final File tempFile = File.createTempFile(buildName, suffix, new File(externalFilesDirPath));
        TransportAdapter.logMessage("createCameraTempFile:", tempFile.getAbsolutePath(), "AppUtils");
        return tempFile;
    }
    
    /**
     * True when the config-mode flag is set in AppPreferences or the stored setting integer is one
     * of 2, 5, 8 or 11. For example a setting of 5 gives true even with the flag off, and 4 with
     * the flag off gives false.
     */
    public static boolean shouldShowAd() {
        final AppPreferences instance = AppPreferences.INSTANCE;
        return (boolean)instance.get(AppPreferences.ConfigFlows.configMode.getValue(), false) || ArrayUtils.listOf(new Integer[] { 2, 5, 8, 11 }).contains(instance.getSettingInt());
    }
    
    /**
     * True only when the upper-cased country is one of the five listed codes and
     * BillingPreferences.canShowAds also allows it.
     */
    public static boolean isRestrictedRegion() {
        final Collection listOf = ArrayUtils.listOf(new String[] { "IN", "RU", "ID", "PK", "BD" });
        final String country = SdkInitializer.getCountry(MelvoRioApplication.contextHolder.getContext());
        // Fall back to the system locale's country when none is known.
        final String upperCase = (TextUtils.isEmpty(country) ? getCountryCode() : country).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The comparison uses the upper-cased code, so a lowercase "in" from the SDK still matches
        // "IN".
        return listOf.contains(upperCase) && BillingPreferences.canShowAds();
    }
    
    /**
     * Replaces each run of digits, dots and commas with replacement, once per run: "Pay 1,299.00
     * now" with "X" gives "Pay X now". A lone dot or comma in plain text also counts as a run and
     * is replaced.
     */
    public static String replaceNumbers(final String text, final String replacement) {
        final Pattern compile = Pattern.compile("[0-9.,]+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        final String replaceAll = compile.matcher(text).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }
    
    /**
     * Opens a fixed profile page with request code 17. It tries the Instagram app first when it is
     * installed and otherwise uses any handler for the view action. Returns false only when the
     * last attempt throws, and true means some activity was started.
     */
    public static boolean openInstagram(final Activity activity) {
        if (DensityUtil.isAppInstalled(activity, "com.instagram.android")) {
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_profile/"));
            intent.setPackage("com.instagram.android");
            try {
                activity.startActivityForResult(intent, 17);
            }
            catch (final Exception ex) {
                // The launch aimed at the package failed, so the same URL is retried with no
                // package set.
                try {
                    activity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_profile/")), 17);
                }
                catch (final Exception ex2) {
                    Logger2.log("AppUtils", "openInstagram failed : " + ex2);
                    return false;
                }
            }
        }
        else {
            try {
                activity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample_profile/")), 17);
            }
            catch (final Exception ex3) {
                Logger2.log("AppUtils", "openInstagram failed : " + ex3);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Builds a MediaFileInfo whose filePath is a readable local path for uri and whose contentHash
     * is that file's parent folder. fileType is always 0, and fileUri starts as the given uri; it
     * is replaced only when the content had to be copied into the app's folder. When no path is
     * found and the copy also fails, the failure goes to Crashlytics and the info comes back
     * without filePath or contentHash.
     */
    public static MediaFileInfo createMediaFileInfo(final Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        final MediaFileInfo mediaFileInfo = new MediaFileInfo();
        mediaFileInfo.fileType = 0;
        mediaFileInfo.fileUri = uri;
        // URIs that TextFormatter already resolves take the short route, and the folder of the
        // resolved file becomes contentHash.
        if (TextFormatter.isContentUri(uri.toString())) {
            final String path = mediaFileInfo.filePath = TextFormatter.getPath(uri);
            mediaFileInfo.contentHash = new File(path).getParent();
        }
        else if (uri.toString().startsWith("android.resource")) {
            mediaFileInfo.filePath = uri.toString();
        }
        else {
            final MelvoRioApplication instance2 = MelvoRioApplication.instance;
            final Context context = MelvoRioApplication.contextHolder.getContext();
            // The string is normalised first, and the normalised form may itself be one that
            // TextFormatter can resolve.
            final Uri parse = Uri.parse(TextFormatter.normalizeUri(uri.toString()));
            String path2;
            if (TextFormatter.isContentUri(parse.toString())) {
                path2 = TextFormatter.getPath(parse);
            }
            else {
                final String string = parse.toString();
                // A photos-provider URI that does not wrap a media-store URI has no local file, so
                // it goes straight to the copy below.
                if (string.startsWith("content://com.google.android.apps.photos.contentprovider") && Uri.decode(string).lastIndexOf("/content://media") < 0) {
                    path2 = null;
                }
                else {
                    if (DocumentsContract.isDocumentUri(context, parse)) {
                        if ("com.android.providers.media.documents".equals(parse.getAuthority())) {
                            // A media document id has the form "type:id", for example "image:42",
                            // so the part after the colon is the row id looked up in the images
                            // table.
                            final String[] array = { DocumentsContract.getDocumentId(parse).split(":")[1] };
                            path2 = TextFormatter.queryDataColumn(context, MediaStoreColumns.imagesUri, "_id=?", array);
                        }
                        else if ("com.android.providers.downloads.documents".equals(parse.getAuthority())) {
                            try {
                                // Download document ids are numeric and are appended to the public
                                // downloads URI. A non-numeric id is caught below and leaves the
                                // path null.
                                path2 = TextFormatter.queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(parse))), null, null);
                            }
                            catch (final NumberFormatException ex) {
                                ex.printStackTrace();
                                path2 = null;
                            }
                        }
                        else if ("com.android.externalstorage.documents".equals(parse.getAuthority())) {
                            // External storage ids look like "primary:DCIM/a.jpg", with the volume
                            // before the colon and the relative path after it. So that example
                            // maps to the external storage root plus "/DCIM/a.jpg".
                            final String[] split = DocumentsContract.getDocumentId(parse).split(":");
                            final String volume = split[0];
                            final String relativePath = split[1];
                            if ("primary".equalsIgnoreCase(volume)) {
                                path2 = Environment.getExternalStorageDirectory() + "/" + relativePath;
                            }
                            else {
                                path2 = null;
                                // Look for the file on any other mounted storage volume.
                                final File[] listFiles = new File("/storage").listFiles();
                                if (listFiles != null) {
                                    final int length = listFiles.length;
                                    int index = 0;
                                    while (true) {
                                        if (index >= length) {
                                            break;
                                        }
                                        final File file = listFiles[index];
                                        // The first volume under /storage that holds the relative
                                        // path wins. If no volume does, the path stays null.
                                        if (new File(file.getAbsolutePath(), relativePath).exists()) {
                                            path2 = file.getAbsolutePath() + "/" + relativePath;
                                            break;
                                        }
                                        ++index;
                                    }
                                }
                            }
                        }
                        else {
                            try {
                                // For any other document provider the document id itself is taken
                                // as the path, and the existence check below drops it when no such
                                // file exists.
                                path2 = DocumentsContract.getDocumentId(parse);
                            }
                            catch (final Exception ex2) {
                                ex2.printStackTrace();
                                path2 = null;
                            }
                        }
                    }
                    else {
                        try {
                            // Other content URIs are asked for their _data column. An empty
                            // result, a missing column or any query error leaves the path null.
                            final Cursor cursor = context.getContentResolver().query(parse, new String[] { "_data" }, null, null, null);
                            if (cursor != null) {
                                int columnIndex;
                                if (cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_data")) >= 0 && columnIndex < cursor.getColumnCount()) {
                                    path2 = cursor.getString(columnIndex);
                                }
                                else {
                                    path2 = null;
                                }
                                cursor.close();
                            }
                            else {
                                path2 = null;
                            }
                        }
                        catch (final Exception ex3) {
                            path2 = null;
                        }
                    }
                    // Every path found in this branch must name an existing file. Otherwise it is
                    // dropped and the content is copied instead.
                    if (!FileUtils.fileExists(path2)) {
                        path2 = null;
                    }
                }
            }
            // Stays true only when the copy below was attempted, and it decides whether fileUri is
            // rebuilt from the new path.
            boolean copiedFromCloud = true;
            if (path2 == null) {
                // No local path could be resolved: copy the content into the app's own cache folder.
                final Context context2 = MelvoRioApplication.contextHolder.getContext();
                final String cloudDir = AssetUrls.join(AppPreferences.getExternalFilesDirPath(context2), "/.clound");
                // Folder creation runs on the I/O executor and may not be finished yet, which is
                // why the copy also creates the parent folder itself before writing.
                BackgroundTask.ioExecutor.execute(new DirectoryCreator(cloudDir, 0));
                // The file name carries a millisecond timestamp, so copies made within the same
                // second still get separate files.
                final String cloudPath = TransportAdapter.concat(cloudDir, "/MelvoRio_", new SimpleDateFormat("yyyyMMdd_HHmmss.SSS").format(new Date()), ".cloud");
                Logger2.log("AppUtils", "copyCloudImageToFile : " + cloudPath);
                final File file2 = new File(cloudPath);
                boolean copied;
                BufferedInputStream bufferedInput = null;
                FileOutputStream fileOutputStream = null;
                BufferedOutputStream bufferedOutput = null;
                try {
                    // mkdirs and createNewFile return false instead of throwing when they fail,
                    // and either case ends the copy with copied set to false.
                    if (!file2.getParentFile().exists() && !file2.getParentFile().mkdirs()) {
                        copied = false;
                    }
                    else if (!file2.exists() && !file2.createNewFile()) {
                        copied = false;
                    }
                    else {
                        // The copy reads from the caller's original uri, not the normalised one,
                        // in 4096-byte chunks until read returns -1.
                        final InputStream inputStream = context2.getContentResolver().openInputStream(uri);
                        bufferedInput = new BufferedInputStream(inputStream);
                        fileOutputStream = new FileOutputStream(file2);
                        bufferedOutput = new BufferedOutputStream(fileOutputStream);
                        final byte[] buffer = new byte[4096];
                        while (true) {
                            final int read = bufferedInput.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            bufferedOutput.write(buffer, 0, read);
                        }
                        bufferedOutput.flush();
                        copied = true;
                    }
                }
                catch (final Throwable t) {
                    t.printStackTrace();
                    copied = false;
                }
                finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the others close; the copy result is already fixed by this point.
                    if (bufferedInput != null) {
                        try {
                            bufferedInput.close();
                        }
                        catch (final IOException ex4) {
                            ex4.printStackTrace();
                        }
                    }
                    if (bufferedOutput != null) {
                        try {
                            bufferedOutput.close();
                        }
                        catch (final IOException ex5) {
                            ex5.printStackTrace();
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        }
                        catch (final IOException ex6) {
                            ex6.printStackTrace();
                        }
                    }
                }
                // On any failure a partly written file may remain on disk, but the path becomes
                // null.
                path2 = copied ? cloudPath : null;
            }
            else {
                copiedFromCloud = false;
            }
            // An empty path here means both resolution and copying failed.
            if (!TextUtils.isEmpty(path2)) {
                mediaFileInfo.filePath = path2;
                if (copiedFromCloud) {
                    // Only a copied file gets a new fileUri built from its path. A resolved local
                    // path keeps the caller's uri.
                    mediaFileInfo.fileUri = TextFormatter.getUriFromPath(path2);
                }
                mediaFileInfo.contentHash = new File(path2).getParent();
            }
            else {
                recordException2(new NullPointerException("generateMediaFileInfo path is null"));
            }
        }
        return mediaFileInfo;
    }
    
    /**
     * Returns the country code of the primary system locale, such as "US". It returns an empty
     * string when there is no locale or the locale has no country.
     */
    public static String getCountryCode() {
        final LocaleListWrapper locales = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration()).impl;
        final boolean empty = locales.wrapper.isEmpty();
        String country = "";
        if (!empty) {
            final Locale locale = locales.getPrimaryLocale();
            if (locale != null) {
                final String localeCountry = locale.getCountry();
                if (localeCountry != null) {
                    country = localeCountry;
                }
            }
        }
        return country;
    }
    
    /**
     * Keeps only digits, dots and commas, trims the ends, and removes every comma when the result
     * ends with one. For example "USD 1,234," becomes "1,234," and then "1234", while "1.299,00
     * EUR" becomes "1.299,00" and stays that way.
     */
    public static String cleanNumberString(final String text) {
        String s2 = Pattern.compile("[^0-9.,]").matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(s2, "replaceAll(...)");
        int i = s2.length() - 1;
        int j = 0;
        boolean b = false;
        // Trim whitespace from both ends.
        while (j <= i) {
            int n;
            // A character counts as blank when its code is at most 32, the space. The loop first
            // moves j past leading blanks and then moves i back past trailing ones.
            if (Intrinsics.compare(s2.charAt(b ? i : j), 32) <= 0) {
                n = 1;
            }
            else {
                n = 0;
            }
            if (!b) {
                if (n == 0) {
                    b = true;
                }
                else {
                    ++j;
                }
            }
            else {
                if (n == 0) {
                    break;
                }
                --i;
            }
        }
        final String string = s2.subSequence(j, i + 1).toString();
        if (StringUtils.endsWith(string, ",", false)) {
            s2 = Analytics.replace(string, ",", "");
        }
        else {
            s2 = string;
        }
        return s2;
    }
    
    public static final String getAppPackageName() {
        return MelvoRioApplication.contextHolder.getContext().getPackageName();
    }
    
    public static final String getStringById(final int resId) {
        final Context context = MelvoRioApplication.contextHolder.getContext();
        final String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
    
    /**
     * Builds a UUID string from two hashes. The first comes from a seed made of build properties;
     * the second comes from the device serial, or from ANDROID_ID when reading the serial throws
     * SecurityException. The result depends only on these values, so it repeats across calls on
     * the same device.
     */
    @SuppressLint({ "MissingPermission" })
    public static String getDeviceId() {
        // Pseudo id from build properties, combined with the serial or, without permission, the ANDROID_ID.
        final String seed = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10;
        // Each build field adds one digit, its length modulo 10. A BOARD of "msm8998" (seven
        // characters) adds 7, so the seed is "35" followed by seven digits.
        String deviceId;
        try {
            // Build.getSerial needs a phone-state permission and throws SecurityException without
            // it, which switches to the ANDROID_ID path.
            final String serial = Build.getSerial();
            deviceId = new UUID(seed.hashCode(), serial.hashCode()).toString();
            Intrinsics.checkNotNullExpressionValue(deviceId, "toString(...)");
        }
        catch (final SecurityException ex) {
            final String androidId = Settings.Secure.getString(MelvoRioApplication.contextHolder.getContext().getContentResolver(), "android_id");
            deviceId = new UUID(seed.hashCode(), androidId.hashCode()).toString();
            Intrinsics.checkNotNullExpressionValue(deviceId, "toString(...)");
        }
        return deviceId;
    }
    
    /**
     * Returns true when the int stored under the decoded key equals the current screen density in
     * dpi. The default of -1 never equals a real density, so a missing value gives false.
     */
    public static final boolean isVersionChanged(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final AppPreferences instance = AppPreferences.INSTANCE;
        final String key = StringDecoder.decode("", "");
        return instance.getInt(-1, key) == DensityUtil.getDensityDpi(context);
    }
    
    /**
     * Decides whether the user's country passes an include list and an exclude list, where a null
     * or empty list imposes no rule. The country comes from the "country" preference, then from
     * the system locale, and when both are empty the answer is true. For example with included
     * [US, GB] and excluded [FR], US gives true, DE gives false because it is not included, and FR
     * gives false.
     */
    public static boolean isCountryAllowed(final ArrayList includedCountries, final ArrayList excludedCountries) {
        String country = PreferenceReader.getString(MelvoRioApplication.contextHolder.getContext(), null, "country", "");
        boolean allowed = true;
        if (TextUtils.isEmpty(country)) {
            country = getCountryCode();
            if (TextUtils.isEmpty(country)) {
                return true;
            }
        }
        if (excludedCountries != null && !excludedCountries.isEmpty()) {
            allowed = !excludedCountries.contains(country);
        }
        // When an include list is present, the country must be in it as well as outside the
        // exclude list.
        return includedCountries != null && !includedCountries.isEmpty() ? allowed & includedCountries.contains(country) : allowed;
    }
    
    /**
     * Sends t to Crashlytics. Any error from the reporter itself, for example when Firebase was
     * not initialised, is only printed, so callers never see it.
     */
    public static final void recordException2(final Throwable t) {
        try {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
        catch (final Throwable t2) {
            t2.printStackTrace();
        }
    }
    
    /**
     * Opens an email-style chooser for feedback. The body is the user's message followed by the
     * app version, model, OS, CPU, screen, storage, memory and time zone. The subject is subject
     * plus the version name. Attachments are the two log files plus any existing files from
     * attachmentPaths; missing files are skipped, and a missing mail app only prints the error.
     */
    public static final void sendFeedback(final FragmentActivity activity, final String message, final String subject, final ArrayList attachmentPaths) {
        String string = "unknown";
        int versionCode = 0;
        try {
            // Version name and version code come from the same package lookup. If the lookup fails
            // they stay "unknown" and 0.
            string = "v" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        }
        catch (final PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        final StringBuilder sb = new StringBuilder();
        // Five line breaks separate the user's text from the device report. A null or empty
        // message leaves only the report.
        if (message != null && !message.equals("")) {
            sb.append(message);
            sb.append("\n\n\n\n\n");
        }
        sb.append("MelvoRio ");
        sb.append(string);
        sb.append("_" + versionCode + "\n\n");
        sb.append("Model:");
        sb.append(Build.MODEL);
        sb.append("GPUModel:");
        final AppPreferences instance = AppPreferences.INSTANCE;
        final String gpuKey = StringDecoder.decode("", "");
        sb.append(instance.getString(gpuKey, ""));
        sb.append(",OS:v");
        sb.append(Build.VERSION.RELEASE);
        sb.append(",CPU:");
        sb.append(Build.CPU_ABI);
        sb.append(",ScreenSize:");
        sb.append(activity.getResources().getDisplayMetrics().widthPixels);
        sb.append("x");
        sb.append(activity.getResources().getDisplayMetrics().heightPixels);
        sb.append(",Screen density:");
        sb.append(activity.getResources().getDisplayMetrics().densityDpi);
        sb.append(",Total Internal Space:");
        float n;
        try {
            // Each size is blocks times block size, divided by 1024 as a long and then by 1024.0f,
            // giving megabytes. For example 1,000,000 blocks of 4096 bytes give 4,000,000 KB and
            // then 3906.25M. A zero or negative result, or any error, reports 100M instead.
            final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            final long blockSize = StorageUtils.getBlockSize(statFs);
            long blockCountLong;
            try {
                // If the long block count can't be read, the older int getBlockCount is used
                // instead.
                blockCountLong = statFs.getBlockCountLong();
            }
            catch (final Throwable t) {
                t.printStackTrace();
                blockCountLong = statFs.getBlockCount();
            }
            n = blockCountLong * blockSize / 1024L / 1024.0f;
            if (!(n > 0.0f)) {
                n = 100.0f;
            }
        }
        catch (final Error | Exception t2) {
            t2.printStackTrace();
            n = 100.0f;
        }
        sb.append(n + "M");
        sb.append(",Total External Space:");
        float n2;
        try {
            final StatFs statFs2 = new StatFs(Environment.getExternalStorageDirectory().getPath());
            final long blockSize2 = StorageUtils.getBlockSize(statFs2);
            long blockCountLong2;
            try {
                blockCountLong2 = statFs2.getBlockCountLong();
            }
            catch (final Throwable err) {
                err.printStackTrace();
                blockCountLong2 = statFs2.getBlockCount();
            }
            n2 = blockCountLong2 * blockSize2 / 1024L / 1024.0f;
            if (!(n2 > 0.0f)) {
                n2 = 100.0f;
            }
        }
        catch (final Error | Exception err2) {
            err2.printStackTrace();
            n2 = 100.0f;
        }
        sb.append(n2 + "M");
        sb.append(",Free Internal Space:");
        float n3;
        try {
            final StatFs statFs3 = new StatFs(Environment.getDataDirectory().getPath());
            final long blockSize3 = StorageUtils.getBlockSize(statFs3);
            long availableBlocksLong;
            try {
                availableBlocksLong = statFs3.getAvailableBlocksLong();
            }
            catch (final Throwable t3) {
                t3.printStackTrace();
                availableBlocksLong = statFs3.getAvailableBlocks();
            }
            n3 = availableBlocksLong * blockSize3 / 1024L / 1024.0f;
            if (!(n3 > 0.0f)) {
                n3 = 100.0f;
            }
        }
        catch (final Error | Exception t4) {
            t4.printStackTrace();
            n3 = 100.0f;
        }
        sb.append(n3 + "M");
        sb.append(",Free External Space:");
        // Starts at 100 and is replaced only by a positive measured value, which matches the rule
        // of the three size checks above.
        float n5 = 100.0f;
        try {
            final StatFs statFs4 = new StatFs(Environment.getExternalStorageDirectory().getPath());
            final long blockSize4 = StorageUtils.getBlockSize(statFs4);
            long availableBlocksLong2;
            try {
                availableBlocksLong2 = statFs4.getAvailableBlocksLong();
            }
            catch (final Throwable t5) {
                t5.printStackTrace();
                availableBlocksLong2 = statFs4.getAvailableBlocks();
            }
            final float n6 = availableBlocksLong2 * blockSize4 / 1024L / 1024.0f;
            if (n6 > 0.0f) {
                n5 = n6;
            }
        }
        catch (final Error | Exception t6) {
            t6.printStackTrace();
        }
        sb.append(n5 + "M");
        sb.append(",Free Space For Saving:");
        // Free space for saving is measured on the app's external files folder and shown in
        // megabytes.
        sb.append(StorageUtils.getAvailableSpace(AppPreferences.getExternalFilesDirPath(activity)) / 1024.0f / 1024.0f + "M");
        sb.append(",Total Memory:");
        sb.append(MemoryUtils.totalMemoryMb());
        sb.append(",Free Memory:");
        sb.append(MemoryUtils.freeMemoryMb());
        sb.append("M,");
        // The short name of the default time zone, without daylight time, ends the report.
        sb.append(TimeZone.getDefault().getDisplayName(false, 0));
        final String format = StringBuilderUtils.appendAndBuild(new StringBuilder().append(subject), " ", string);
        // The report is logged and the log flushed before the log files are picked up below.
        Logger2.log(activity.getClass().getSimpleName(), "BasicInfo=" + sb);
        Logger2.flush();
        final ArrayList<Uri> list2 = new ArrayList<Uri>();
        final String join = AssetUrls.join(AppPreferences.getExternalFilesDirPath(activity), "/.log");
        // Folder creation is queued on the I/O executor, so the existence checks that follow only
        // attach log files already on disk.
        BackgroundTask.ioExecutor.execute(new DirectoryCreator(join, 0));
        final File file = new File(AssetUrls.join(join, "/melvorio0.log"));
        if (file.exists()) {
            // Each attachment becomes a content URI from the app's FileProvider authority, the
            // package name plus ".fileprovider", because plain file URIs can't be handed to other
            // apps on current Android.
            list2.add(FileProvider.UriHelper.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        }
        final File file2 = new File(AssetUrls.join(join, "/melvorio1.log"));
        if (file2.exists()) {
            list2.add(FileProvider.UriHelper.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file2));
        }
        if (attachmentPaths != null && attachmentPaths.size() > 0) {
            for (final String path : (ArrayList<String>) attachmentPaths) {
                final File file3 = new File(path);
                if (file3.exists()) {
                    list2.add(FileProvider.UriHelper.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file3));
                }
            }
        }
        final ArrayList<Intent> buildShareIntents = EmailIntentHelper.buildShareIntents(activity, list2, format, sb.toString());
        // The first intent from buildShareIntents becomes the chooser's target and the rest are
        // offered as extra initial choices. That list must therefore hold at least one intent.
        final Intent chooser = Intent.createChooser(buildShareIntents.remove(0), "");
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", buildShareIntents.toArray(new Parcelable[0]));
        try {
            activity.startActivity(chooser);
        }
        catch (final ActivityNotFoundException ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * Colours the navigation bar. The added flag, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, is required
     * for the colour to take effect, and on API 28 and up the divider gets the same colour.
     */
    public static final void setNavigationBarColor(final Activity activity, final int navigationBarColor) {
        final Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(navigationBarColor);
        if (Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(navigationBarColor);
        }
    }
    
    /**
     * Shares path through the system chooser with a SEND intent of the given MIME type. A path
     * that is already a URI string is used as is, and any other path is wrapped by the
     * FileProvider. If wrapping fails, the intent still goes out with a null stream extra.
     */
    public static void sendFileIntent(final BaseActivity baseActivity, final String path, final String type) {
        final File file = new File(path);
        TransportAdapter.logMessage("\u5305\u540d", baseActivity.getApplicationContext().getPackageName(), "File Selector");
        Uri uriForFile = null;
        try {
            Uri parse;
            if (TextFormatter.isUriString(path)) {
                parse = Uri.parse(path);
            }
            else {
                parse = FileProvider.UriHelper.getUriForFile(baseActivity, getAppPackageName() + ".fileprovider", file);
            }
            uriForFile = parse;
        }
        catch (final IllegalArgumentException ex) {
            Logger2.logWithThrowable("File Selector", "The selected file can't be shared: " + file, ex);
        }
        final Intent intent = new Intent("android.intent.action.SEND");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);
        intent.setType(type);
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        try {
            baseActivity.startActivity(EmailIntentHelper.createChooser(baseActivity, intent));
            // Set only after startActivity returns, so a missing handler leaves the flag
            // untouched.
            AppState.shareInProgress = true;
        }
        catch (final ActivityNotFoundException ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * Shares path with a SEND intent started directly with request code 12, with data and stream
     * both set to the URI and read access granted. If that start throws, the error is recorded and
     * the same intent goes through a system chooser with request code 7. An empty path only logs
     * and returns.
     */
    public static void shareFile(final Activity activity, final String path, final String type) {
        Intrinsics.checkNotNullParameter(activity, "context");
        if (TextUtils.isEmpty(path)) {
            Logger2.log("AppUtils", "shareFile filePath is Null!!!");
            return;
        }
        final Intent intent = new Intent("android.intent.action.SEND");
        Intrinsics.checkNotNull(path);
        final File file = new File(path);
        try {
            Uri parse;
            if (TextFormatter.isUriString(path)) {
                parse = Uri.parse(path);
            }
            else {
                parse = FileProvider.UriHelper.getUriForFile(activity, getAppPackageName() + ".fileprovider", file);
            }
            // Read access on the URI is also granted to the package named in this call.
            activity.grantUriPermission("melvorio.photoeditor.cartoon.cartoonphotoeditor", parse, 1);
            Logger2.log("File Selector", "The selected file shared: " + parse);
            intent.addFlags(1);
            intent.setDataAndType(parse, type);
            intent.putExtra("android.intent.extra.STREAM", parse);
            final int sdkInt = Build.VERSION.SDK_INT;
            // Hand over the raw path only while legacy external storage access is available.
            if (!(sdkInt > 30 || sdkInt >= 29 && !Environment.isExternalStorageLegacy())) {
                // For example on API 28, or on API 30 with legacy storage, both extras are added.
                // On API 31, or on API 29 without legacy storage, they are not.
                intent.putExtra("EXTRA_KEY_SHARE_SELF", true);
                intent.putExtra("EXTRA_KEY_IMAGE_FILE_PATH", path);
            }
        }
        catch (final IllegalArgumentException ex) {
            Logger2.logWithThrowable("File Selector", "The selected file can't be shared: " + file, ex);
        }
        catch (final SecurityException ex2) {
            Logger2.logWithThrowable("File Selector", "The selected file can't be shared: " + file, ex2);
        }
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            activity.startActivityForResult(intent, 12);
            AppState.shareInProgress = true;
        }
        catch (final Exception ex3) {
            recordException2(ex3);
            ex3.printStackTrace();
            activity.startActivityForResult(Intent.createChooser(intent, ""), 7);
            AppState.shareInProgress = true;
        }
    }
    
    /**
     * Shares the file to the Instagram app through shareFileToPackage.
     */
    public static void shareToInstagram(final Activity activity, final String path, final String type) {
        Intrinsics.checkNotNullParameter(activity, "context");
        shareFileToPackage(activity, "com.instagram.android", path, type);
    }
    
    /**
     * Sends the file straight to packageName when that app is installed. For the Instagram app the
     * intent is wrapped in a chooser with request code 13, and other apps use request code 12.
     * When the app is missing or the start throws ActivityNotFoundException, a dialog names the
     * app and its buttons work on a second SEND intent. An empty path only logs and returns.
     */
    public static void shareFileToPackage(final Activity activity, final String packageName, final String path, final String type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (TextUtils.isEmpty(path)) {
            Logger2.log("AppUtils", "shareFile23 filePath is Null!!!");
            return;
        }
        final boolean equal = TextUtils.equals(packageName, "com.instagram.android");
        final Intent intent = new Intent("android.intent.action.SEND");
        // n works as a flag: it becomes 1 once the package is installed and the intent is aimed at
        // it, and goes back to 0 if launching fails.
        int n = 0;
        if (DensityUtil.isAppInstalled(activity, packageName)) {
            intent.setPackage(packageName);
            n = 1;
            try {
                final File file = new File(path);
                Uri parse;
                if (TextFormatter.isUriString(path)) {
                    parse = Uri.parse(path);
                }
                else {
                    parse = FileProvider.UriHelper.getUriForFile(activity, getAppPackageName() + ".fileprovider", file);
                }
                Logger2.log("File Selector", "The selected file shared: " + parse);
                intent.addFlags(1);
                intent.setDataAndType(parse, type);
                intent.putExtra("android.intent.extra.STREAM", parse);
            }
            catch (final IllegalArgumentException ex) {
                Logger2.logWithThrowable("File Selector", "The selected file can't be shared: " + path, ex);
            }
            if (equal) {
                // Make sure Instagram's working folders exist before handing the file over.
                final String instagramDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.instagram.android";
                File file2 = new File(AssetUrls.join(instagramDir, "/files/videos"));
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file2 = new File(AssetUrls.join(instagramDir, "/files/covers"));
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file2 = new File(AssetUrls.join(instagramDir, "/files/music"));
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file2 = new File(AssetUrls.join(instagramDir, "/files/rendered_videos"));
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file2 = new File(AssetUrls.join(instagramDir, "/caches"));
                if (!file2.exists()) {
                    file2.mkdirs();
                }
            }
        }
        if (n != 0) {
            try {
                // currentActivity is stored along with the share flag, and only after a successful
                // start.
                activity.startActivityForResult(equal ? Intent.createChooser(intent, activity.getString(2131886771)) : intent, equal ? 13 : 12);
                AppState.shareInProgress = true;
                AppState.currentActivity = activity;
            }
            catch (final ActivityNotFoundException ex2) {
                n = 0;
            }
        }
        if (n == 0) {
            // Target app missing or not launchable: show a dialog instead.
            final File file3 = new File(path);
            // The dialog's share button uses this second SEND intent. It has no package set, so
            // any app can handle it.
            final Intent intent2 = new Intent("android.intent.action.SEND");
            try {
                Uri parse2;
                if (TextFormatter.isUriString(path)) {
                    parse2 = Uri.parse(path);
                }
                else {
                    parse2 = FileProvider.UriHelper.getUriForFile(activity, getAppPackageName() + ".fileprovider", file3);
                }
                intent2.addFlags(1);
                intent2.setDataAndType(parse2, type);
                intent2.putExtra("android.intent.extra.STREAM", parse2);
            }
            catch (final IllegalArgumentException ex3) {
                Logger2.logLevel(6, "File Selector", "The selected file can't be shared: " + file3);
            }
            final Dialog dialog = new Dialog(activity);
            // Feature 1 is FEATURE_NO_TITLE, so the dialog has no title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(2131558615);
            final Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            String appName;
            // Known package names map to a display name used in the dialog texts. Any other
            // package gives an empty name.
            switch (packageName) {
                case "com.google.android.youtube":
                    appName = "YouTube";
                    break;
                case "com.whatsapp":
                    appName = "WhatsApp";
                    break;
                case "com.instagram.android":
                    appName = "Instagram";
                    break;
                case "com.twitter.android":
                    appName = "Twitter";
                    break;
                case "com.facebook.katana":
                    appName = "Facebook";
                    break;
                case "com.facebook.orca":
                    appName = "Messenger";
                    break;
                default:
                    appName = "";
                    break;
            }
            final String string = activity.getString(2131886139);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Each dialog string is a format with one placeholder filled by the app name. The
            // third string uses the name upper-cased in the default locale.
            final String format = String.format(string, Arrays.copyOf(new Object[] { appName }, 1));
            final String string2 = activity.getString(2131886136);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            final String format2 = String.format(string2, Arrays.copyOf(new Object[] { appName }, 1));
            final String string3 = activity.getString(2131886137);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            final Object[] array2 = new Object[1];
            final Locale default1 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(default1, "getDefault(...)");
            final String upperCaseName = appName.toUpperCase(default1);
            Intrinsics.checkNotNullExpressionValue(upperCaseName, "toUpperCase(...)");
            array2[0] = upperCaseName;
            final String format3 = String.format(string3, Arrays.copyOf(array2, 1));
            final TextView textView = (TextView)dialog.findViewById(2131362406);
            final TextView textView2 = (TextView)dialog.findViewById(2131362405);
            final TextView textView3 = (TextView)dialog.findViewById(2131362022);
            ViewUtils.setTextIfValid((TextView)dialog.findViewById(2131362041), activity);
            textView.setText(format);
            textView2.setText(format2);
            textView3.setText(format3);
            dialog.show();
            // Listeners are attached after show(). One is bound to the package name, one to the
            // second intent, and the third is built from the dialog and the constant 1.
            dialog.findViewById(2131362022).setOnClickListener(new InstagramDialogListener(dialog, activity, packageName));
            dialog.findViewById(2131362064).setOnClickListener(new ShareClickListener(intent2, activity, dialog));
            dialog.findViewById(2131362041).setOnClickListener(new ClickAction(dialog, 1));
        }
    }
    
    /**
     * Queues message on the shared ArchViewModel. reportException(String) does exactly the same.
     */
    public static final void reportError(final String message) {
        ArchViewModel.INSTANCE.enqueueMessage(message);
    }
    
    public static final void reportException(final String message) {
        ArchViewModel.INSTANCE.enqueueMessage(message);
    }

    /**
     * Same as shareFileToPackage, under another name.
     */
    public static void shareImageToPackage(final Activity activity, final String packageName, final String path, final String type) {
        shareFileToPackage(activity, packageName, path, type);
    }

    /** Reports a caught error to the crash reporter (the enhance panel's name for recordException2). */
    public static void recordException(final Throwable t) {
        recordException2(t);
    }

    /** Ads may be shown (the user is not pro and has no purchase). */
    public static boolean isAdEnabled() {
        return BillingPreferences.isAdEnabled();
    }

    /** The banner may be shown: as {@link #isAdEnabled}. */
    public static boolean isBannerEnabled() {
        return BillingPreferences.isAdEnabled();
    }

    /** Shows message in the app's toast. */
    public static void showToast(final String message) {
        ToastManager.show(message);
    }

    /**
     * Same as showToast.
     */
    public static void toastText(final String message) {
        ToastManager.show(message);
    }

    /** Shows the string resId in the app's toast. */
    public static void toastRes(final int resId) {
        ToastManager.show(getStringById(resId));
    }

    /** Whether the screen has a notch (cutout): its status bar is taller than the standard 24dp one. */
    public static boolean isNotchScreen() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id <= 0) {
            return false;
        }
        // For example at density 2.75 the threshold is 24 × 2.75 + 0.5 = 66.5, cast to 66 pixels,
        // so an 80-pixel status bar counts as a notch. A missing dimen resource gives false.
        return res.getDimensionPixelSize(id) > (int) (24 * res.getDisplayMetrics().density + 0.5f);
    }

    /** The avatar result's "more" share: the saved image goes to the system chooser. */
    public static void handleAvatarResult(final BaseActivity activity, final String path, final String type) {
        sendFileIntent(activity, path, type);
    }

    /** The swap result's "more" share: the saved image goes to the system chooser. */
    public static void handleSwapResult(final BaseActivity activity, final String path, final String type) {
        sendFileIntent(activity, path, type);
    }

    /** {@link #isRestrictedRegion} under the name the adjust page calls it by. */
    public static boolean isFlagSet() {
        return isRestrictedRegion();
    }

    /** Whether the app's context has a network with internet now. */
    public static boolean isNetworkAvailable() {
        return PermissionChecks.isNetworkAvailable(melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication.Companion.getContext());
    }

    /** The same check for lists of any kind (the store's groups keep their countries in lists). */
    public static boolean isCountryAllowed(final java.util.List includedCountries, final java.util.List excludedCountries) {
        // Both lists are copied into ArrayLists, and null stays null so that the no-rule cases
        // still apply.
        return isCountryAllowed(includedCountries == null ? null : new ArrayList(includedCountries),
                excludedCountries == null ? null : new ArrayList(excludedCountries));
    }

    /** Shares the saved image with any app (shareFile, as the baby result page names it). */
    public static void shareImage(final Activity activity, final String path, final String type) {
        shareFile(activity, path, type);
    }

    /** Shares the saved image to the photo app (shareToInstagram, as the baby result page names it). */
    public static void shareImageMore(final Activity activity, final String path, final String type) {
        shareToInstagram(activity, path, type);
    }

    /** The installed version name ("unknown" when the package can't be read). */
    public static String getVersionName() {
        android.content.Context context = melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication.ContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    /** Reports a caught error to the crash reporter. */
    public static void reportException(final Throwable t) {
        recordException2(t);
    }
}
