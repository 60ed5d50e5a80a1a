package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * Tải tất cả các thư mục trên thiết bị
 */
public final class GalleryFolderLoader {

    public final String tag = StringDecoder.decode("", "");

    /**
     * Load tất cả các folder co image
     */
    public final ArrayList loadFolders() {
        ArrayList arrayList = new ArrayList<>();
        ArrayList<MediaFileInfo> arrayList2 = new ArrayList<>();
        ArrayList<MediaFileInfo> arrayList3 = new ArrayList<>();
        ArrayList<MediaFileInfo> arrayList4 = new ArrayList<>();
        if (Thread.interrupted()) {
            return arrayList;
        }
        final boolean isGooglePhotosInstalled = AppPreferences.instance.getBoolean(StringDecoder.decode("", ""), false);
        Log.e(this.tag, "groupScan isGooglePhotosInstalled = " + isGooglePhotosInstalled);
        List<String> arrayList5 = new ArrayList<>(AppConstants.labels);
        String str = PreferenceReader.getString(MelvoRioApplication.Companion.getContext(), null, StringDecoder.decode("", ""), "");
        Preconditions.checkNotNullExpressionValue(str, StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(str)) {
            if (!StringExtensions.contains(str, StringDecoder.decode("", ""), false)) {
                // Trim leading and trailing whitespace
                int end = str.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isWhitespace = Preconditions.compare(str.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
                arrayList5.add(str.subSequence(start, end + 1).toString());
            } else {
                String[] strArr = (String[]) StringExtensions.split(str, new String[]{StringDecoder.decode("", "")}).toArray(new String[0]);
                int length = strArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    String part = strArr[i2];
                    int partEnd = part.length() - 1;
                    int partStart = 0;
                    boolean partStartFound = false;
                    while (partStart <= partEnd) {
                        boolean isWhitespace = Preconditions.compare(part.charAt(!partStartFound ? partStart : partEnd), 32) <= 0;
                        if (!partStartFound) {
                            if (!isWhitespace) {
                                partStartFound = true;
                                continue;
                            }
                            partStart++;
                            continue;
                        }
                        if (!isWhitespace) {
                            break;
                        }
                        partEnd--;
                    }
                    if (!arrayList5.contains(part.subSequence(partStart, partEnd + 1).toString())) {
                        String entry = strArr[i2];
                        int entryEnd = entry.length() - 1;
                        int entryStart = 0;
                        boolean entryStartFound = false;
                        while (entryStart <= entryEnd) {
                            boolean isWhitespace = Preconditions.compare(entry.charAt(!entryStartFound ? entryStart : entryEnd), 32) <= 0;
                            if (!entryStartFound) {
                                if (!isWhitespace) {
                                    entryStartFound = true;
                                    continue;
                                }
                                entryStart++;
                            } else {
                                if (!isWhitespace) {
                                    break;
                                }
                                entryEnd--;
                            }
                        }
                        arrayList5.add(entry.subSequence(entryStart, entryEnd + 1).toString());
                    }
                }
            }
        }
        ContentResolver contentResolver = MelvoRioApplication.Companion.getContext().getContentResolver();
        Cursor cursor = null;
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        try {
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                    StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")}, StringDecoder.decode("", ""));
            if (cursor != null) {

                int count = cursor.getCount();
                columnIndexOrThrow = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndexOrThrow3);
                    str = cursor.getString(columnIndexOrThrow4);
                    long j2 = cursor.getLong(columnIndexOrThrow2);
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, j2);
                    Preconditions.checkNotNullExpressionValue(withAppendedId, StringDecoder.decode("", ""));
                    String string = cursor.getString(columnIndexOrThrow);
                    if (string != null) {
                        if (!arrayList5.contains(str)) {
                            continue;
                        }
                        File file = new File(string);
                        String parentFile = file.getParent();
                        if (parentFile != null) {
                            ArrayList<MediaFileInfo> arrayList6;
                            PickerData pickerData;
                            // Large galleries skip the existence check
                            if (count <= 1000) {
                                if (!file.exists()) {
                                    continue;
                                }
                            }
                            MediaFileInfo mediaFileInfo = new MediaFileInfo(withAppendedId, string, 0);
                            mediaFileInfo.duration = j;
                            mediaFileInfo.contentHash = file.getParent();
                            mediaFileInfo.size = j2;
                            pickerData = null;
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                PickerData candidate = (PickerData) it.next();
                                if (Preconditions.areEqual(candidate.name, parentFile)) {
                                    pickerData = candidate;
                                    break;
                                }
                            }
                            if (pickerData == null) {
                                arrayList6 = new ArrayList<>();
                                arrayList6.add(mediaFileInfo);
                                arrayList.add(new PickerData(parentFile, arrayList6));
                            } else {
                                pickerData.items.add(mediaFileInfo);
                            }
                            arrayList2.add(mediaFileInfo);
                        }
                    }
                }

                if (arrayList.size() > 1) {
                    ListSorter.sort(arrayList, new ImageDateComparator<>());
                }
                arrayList3.addAll(arrayList2);
                PickerData pickerData3 = new PickerData(StringDecoder.decode("", ""), arrayList4);
                arrayList.add(0, pickerData3);
                pickerData3 = new PickerData(StringDecoder.decode("", ""), arrayList3);
                arrayList.add(0, pickerData3);
                MediaFileInfo mediaFileInfo2 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
                arrayList2.add(0, mediaFileInfo2);
                MediaFileInfo mediaFileInfo3 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
                arrayList2.add(1, mediaFileInfo3);
                MediaFileInfo mediaFileInfo4 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
                arrayList2.add(2, mediaFileInfo4);
                PickerData pickerData4 = new PickerData(StringDecoder.decode("", ""), arrayList2);
                arrayList.add(0, pickerData4);
                if (isGooglePhotosInstalled) {
                    PickerData pickerData5 = new PickerData(StringDecoder.decode("", ""), new ArrayList<MediaFileInfo>());
                    arrayList.add(2, pickerData5);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(this.tag, Log.getStackTraceString(e));
            MediaFileInfo mediaFileInfo5 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
            arrayList2.add(0, mediaFileInfo5);
            MediaFileInfo mediaFileInfo6 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
            arrayList2.add(1, mediaFileInfo6);
            MediaFileInfo mediaFileInfo7 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
            arrayList2.add(2, mediaFileInfo7);
            PickerData pickerData6 = new PickerData(StringDecoder.decode("", ""), arrayList2);
            arrayList.add(0, pickerData6);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return arrayList;
    }

    /** The gallery repository's name for the folder scan: the device's image folders. */
    public final ArrayList loadPhotos() {
        return loadFolders();
    }
}
