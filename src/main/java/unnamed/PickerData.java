/*
 * One named folder of media entries for a picker, with an optional cover uri that is set after
 * construction. folderSize is read from the list once, in the constructor, while equals reads the
 * lists' sizes at the time of the call.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class PickerData {
    public Uri coverUri;
    public final String name;
    public final List<MediaFileInfo> items;
    public final int folderSize;

    public PickerData(String name, List<MediaFileInfo> items) {
        Preconditions.requireParameter(name, StringDecoder.decode("", ""));
        Preconditions.requireParameter(items, StringDecoder.decode("", ""));
        this.name = name;
        this.items = items;
        this.folderSize = items.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PickerData)) {
            return false;
        }
        PickerData pickerData = (PickerData) obj;
        // Two entries are equal when their names match and their lists hold the same number of
        // items; the contents and the cover are not compared.
        return Preconditions.isEqual(this.name, pickerData.name) && this.items.size() == pickerData.items.size();
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PickerData(name='");
        sb.append(this.name);
        sb.append("', coverPath=");
        sb.append(this.coverUri);
        sb.append(", folderSize=");
        return ContextEventHelper.appendTail(sb, this.folderSize, ", selected=false)");
    }
}
