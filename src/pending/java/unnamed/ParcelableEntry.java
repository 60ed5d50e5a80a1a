/*
 * Holds an entry's label, description, status, timestamps, enabled flag, path, size and three FY0
 * items, and writes them out as a safe-parcel record. A copy constructor duplicates another entry
 * field by field. primaryItem, size and tertiaryItem are final; the other fields may change after
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends SafeParcelableCopyBase
{
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new lW0();
    public String label;
    public boolean enabled;
    public String path;
    public FY0 secondaryItem;
    public long timestamp;
    public long lastModified;
    public final FY0 primaryItem;
    public final long size;
    public final FY0 tertiaryItem;
    public String description;
    public j81 status;

    public ParcelableEntry(ParcelableEntry entry)
    {
        an0.h(entry);
        // Object fields are copied by reference, so the copy shares its status and FY0 items with
        // the source.
        label = entry.label;
        description = entry.description;
        status = entry.status;
        timestamp = entry.timestamp;
        enabled = entry.enabled;
        path = entry.path;
        primaryItem = entry.primaryItem;
        lastModified = entry.lastModified;
        secondaryItem = entry.secondaryItem;
        size = entry.size;
        tertiaryItem = entry.tertiaryItem;
    }

    public ParcelableEntry(String label, String description, j81 status, long timestamp,
                    boolean enabled, String path, FY0 primaryItem, long lastModified, FY0 secondaryItem, long size, FY0 tertiaryItem)
    {
        this.label = label;
        this.description = description;
        this.status = status;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.path = path;
        this.primaryItem = primaryItem;
        this.lastModified = lastModified;
        this.secondaryItem = secondaryItem;
        this.size = size;
        this.tertiaryItem = tertiaryItem;
    }

    @Override
    public final void writeToParcel(Parcel out, int i)
    {
        // Field ids run from 2 to 12, with no id 1. The header position j from A is passed to B at
        // the end to close the record.
        int j = SafeParcelFieldWriter.A(out, 20293);
        SafeParcelFieldWriter.v(out, 2, label);
        SafeParcelFieldWriter.v(out, 3, description);
        SafeParcelFieldWriter.u(out, 4, status, i);
        long l = timestamp;
        // Long fields get an 8-byte header. enabled goes out as an int after a 4-byte header: 1
        // for true and 0 for false.
        SafeParcelFieldWriter.C(out, 5, 8);
        out.writeLong(l);
        boolean flag = enabled;
        Parcel parcel = out;
        SafeParcelFieldWriter.C(parcel, 6, 4);
        parcel.writeInt(flag ? 1 : 0);
        SafeParcelFieldWriter.v(out, 7, path);
        // Nested Parcelables receive the caller's flags i.
        SafeParcelFieldWriter.u(out, 8, primaryItem, i);
        long l1 = lastModified;
        SafeParcelFieldWriter.C(out, 9, 8);
        out.writeLong(l1);
        SafeParcelFieldWriter.u(out, 10, secondaryItem, i);
        SafeParcelFieldWriter.C(out, 11, 8);
        out.writeLong(size);
        SafeParcelFieldWriter.u(out, 12, tertiaryItem, i);
        SafeParcelFieldWriter.B(out, j);
    }
}
