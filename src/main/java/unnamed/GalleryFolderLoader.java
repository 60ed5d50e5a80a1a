/*
 * Builds the gallery's folder list from the device's MediaStore images. It reads a label
 * allow-list from AppConstants.labels plus a stored preference string, then queries external
 * images. It keeps rows whose label value is in that list and whose path has a parent directory,
 * and groups them into one PickerData per parent path. The directory entries are sorted, then
 * synthetic entries go in front: a combined list with three placeholder items, a copy of all
 * images without them, and an empty list. When a preference flag is set, one more empty entry is
 * inserted at index 2.
 */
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

    /**
     * Log tag for both Log.e calls in loadFolders; it is final and set once per instance.
     */
    public final String tag = StringDecoder.decode("", "");

    /**
     * Load tất cả các folder co image
     */
    public final ArrayList loadFolders() {
        // folders is the result. allImages collects every kept image across directories,
        // allImagesCopy later gets the same items before the placeholders are added, and
        // emptyItems stays empty for the whole method.
        ArrayList folders = new ArrayList<>();
        ArrayList<MediaFileInfo> allImages = new ArrayList<>();
        ArrayList<MediaFileInfo> allImagesCopy = new ArrayList<>();
        ArrayList<MediaFileInfo> emptyItems = new ArrayList<>();
        // Thread.interrupted() also clears the interrupt flag; an interrupted caller gets an empty
        // list with no synthetic entries.
        if (Thread.interrupted()) {
            return folders;
        }
        // Read once up front; it only decides, at the end, whether an extra empty entry is
        // inserted at index 2.
        final boolean isGooglePhotosInstalled = AppPreferences.instance.getBoolean(StringDecoder.decode("", ""), false);
        Log.e(this.tag, "groupScan isGooglePhotosInstalled = " + isGooglePhotosInstalled);
        // Copies the constant labels so the additions below never change AppConstants.labels.
        List<String> labels = new ArrayList<>(AppConstants.labels);
        String str = PreferenceReader.getString(MelvoRioApplication.Companion.getContext(), null, StringDecoder.decode("", ""), "");
        Preconditions.checkNotNullExpressionValue(str, StringDecoder.decode("", ""));
        // An empty stored value adds no labels. When StringExtensions.contains finds no separator,
        // the whole string is one label, trimmed and added even if already present; otherwise each
        // trimmed part is added only if not yet in the list.
        if (!TextUtils.isEmpty(str)) {
            if (!StringExtensions.contains(str, StringDecoder.decode("", ""), false)) {
                // Trim leading and trailing whitespace
                int end = str.length() - 1;
                int start = 0;
                boolean startFound = false;
                // A character counts as whitespace when compare against 32 is not positive. Trace
                // for "  cam ": start moves 0→2, then end moves 5→4, giving subSequence(2, 5) =
                // "cam". An all-blank string leaves start past end and yields an empty label.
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
                labels.add(str.subSequence(start, end + 1).toString());
            } else {
                String[] parts = StringExtensions.split(str, new String[]{StringDecoder.decode("", "")}).toArray(new String[0]);
                int length = parts.length;
                for (int index = 0; index < length; index++) {
                    String part = parts[index];
                    int partEnd = part.length() - 1;
                    int partStart = 0;
                    boolean partStartFound = false;
                    // Same trim as above, applied to each part; a part that trims to nothing can
                    // still be added as an empty label.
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
                    // The duplicate check uses the trimmed part, so " a" and "a" count as the same
                    // label.
                    if (!labels.contains(part.subSequence(partStart, partEnd + 1).toString())) {
                        // Trims the same part a second time to get the value it adds; both passes
                        // give the same string.
                        String entry = parts[index];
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
                        labels.add(entry.subSequence(entryStart, entryEnd + 1).toString());
                    }
                }
            }
        }
        ContentResolver contentResolver = MelvoRioApplication.Companion.getContext().getContentResolver();
        Cursor cursor = null;
        int pathColumn;
        int idColumn;
        int columnIndexOrThrow3;
        int labelColumn;
        try {
            // Five decoded column names, a decoded selection with one argument and a decoded sort
            // order. getColumnIndexOrThrow below throws into the catch block if any named column
            // is missing.
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                    StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")}, StringDecoder.decode("", ""));
            // A null cursor skips everything, so the method returns an empty list with no
            // synthetic entries.
            if (cursor != null) {

                // The row count decides below whether files are checked on disk.
                int count = cursor.getCount();
                pathColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                labelColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""));
                while (cursor.moveToNext()) {
                    // This long ends up in MediaFileInfo.duration, and the row id read below ends
                    // up in size.
                    long j = cursor.getLong(columnIndexOrThrow3);
                    // str is reused for this row's label value; rows whose value is not in labels
                    // are dropped, including a null value unless labels holds null.
                    str = cursor.getString(labelColumn);
                    long imageId = cursor.getLong(idColumn);
                    // Builds the per-image content Uri by appending the row id to the external
                    // images Uri.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                    Preconditions.checkNotNullExpressionValue(contentUri, StringDecoder.decode("", ""));
                    String path = cursor.getString(pathColumn);
                    if (path != null) {
                        if (!labels.contains(str)) {
                            continue;
                        }
                        File file = new File(path);
                        // getParent is null for a path with no directory part, such as "a.jpg",
                        // and such rows are dropped.
                        String parentPath = file.getParent();
                        if (parentPath != null) {
                            ArrayList<MediaFileInfo> folderItems;
                            PickerData folder;
                            // Large galleries skip the existence check
                            if (count <= 1000) {
                                // With 1000 rows or fewer a missing file is dropped; at 1001 rows,
                                // rows for missing files are still listed.
                                if (!file.exists()) {
                                    continue;
                                }
                            }
                            // Type 0 marks a real image; the placeholders added later use 1.
                            MediaFileInfo mediaFileInfo = new MediaFileInfo(contentUri, path, 0);
                            mediaFileInfo.duration = j;
                            mediaFileInfo.contentHash = file.getParent();
                            mediaFileInfo.size = imageId;
                            folder = null;
                            // Linear search by directory name; at this point folders holds only
                            // directory entries, no synthetic ones.
                            Iterator it = folders.iterator();
                            while (it.hasNext()) {
                                PickerData candidate = (PickerData) it.next();
                                if (Preconditions.areEqual(candidate.name, parentPath)) {
                                    folder = candidate;
                                    break;
                                }
                            }
                            // The first image in a directory creates its entry; later ones append
                            // to that entry's list.
                            if (folder == null) {
                                folderItems = new ArrayList<>();
                                folderItems.add(mediaFileInfo);
                                folders.add(new PickerData(parentPath, folderItems));
                            } else {
                                folder.items.add(mediaFileInfo);
                            }
                            // Every kept image also goes into the combined list, in cursor order.
                            allImages.add(mediaFileInfo);
                        }
                    }
                }

                // Sorting happens before the synthetic entries are inserted, so they stay in front
                // whatever the comparator does.
                if (folders.size() > 1) {
                    ListSorter.sort(folders, new ImageDateComparator<>());
                }
                // Copied before the placeholders are added, so this list holds only real images.
                allImagesCopy.addAll(allImages);
                // Each add(0, …) pushes earlier entries right; the final order is
                // combined-with-placeholders, copy, empty, then the sorted directories.
                PickerData pickerData3 = new PickerData(StringDecoder.decode("", ""), emptyItems);
                folders.add(0, pickerData3);
                pickerData3 = new PickerData(StringDecoder.decode("", ""), allImagesCopy);
                folders.add(0, pickerData3);
                MediaFileInfo mediaFileInfo2 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
                // Three type-1 placeholders take indexes 0 to 2 of the combined list, ahead of the
                // real images.
                allImages.add(0, mediaFileInfo2);
                MediaFileInfo mediaFileInfo3 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
                allImages.add(1, mediaFileInfo3);
                MediaFileInfo mediaFileInfo4 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
                allImages.add(2, mediaFileInfo4);
                PickerData allImagesFolder = new PickerData(StringDecoder.decode("", ""), allImages);
                folders.add(0, allImagesFolder);
                // Index 2 puts this empty entry between the copy and the empty-items entry.
                if (isGooglePhotosInstalled) {
                    PickerData googlePhotosFolder = new PickerData(StringDecoder.decode("", ""), new ArrayList<MediaFileInfo>());
                    folders.add(2, googlePhotosFolder);
                }
            }
        } catch (Exception e) {
            // On any failure, including a missing column, the method logs and puts one combined
            // entry at index 0 holding three placeholders plus whatever images were gathered
            // before the failure; directory entries already built stay after it.
            e.printStackTrace();
            Log.e(this.tag, Log.getStackTraceString(e));
            MediaFileInfo mediaFileInfo5 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
            allImages.add(0, mediaFileInfo5);
            MediaFileInfo mediaFileInfo6 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
            allImages.add(1, mediaFileInfo6);
            MediaFileInfo mediaFileInfo7 = new MediaFileInfo(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 1);
            allImages.add(2, mediaFileInfo7);
            PickerData allImagesFolder = new PickerData(StringDecoder.decode("", ""), allImages);
            folders.add(0, allImagesFolder);
        } finally {
            // Runs on success and on failure, so an opened cursor is closed either way.
            if (cursor != null) {
                cursor.close();
            }
        }

        return folders;
    }

    /** The gallery repository's name for the folder scan: the device's image folders. */
    public final ArrayList loadPhotos() {
        return loadFolders();
    }
}
