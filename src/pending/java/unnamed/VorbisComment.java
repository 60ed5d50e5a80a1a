/*
 * Keeps an entry array and a presentation time, and can be written to and read back from a Parcel
 * in the same field order. Appending never changes an instance: it builds a new one that keeps the
 * same time. The value -9223372036854775807L is the default time, and toString leaves the time out
 * when it holds that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * A concatenation of multiple {@link VorbisComment.Entry VorbisComment.Entrys}.
 */
public final class VorbisComment implements Parcelable {
    public final long presentationTimeUs;
    public final Entry[] entries;

    public VorbisComment() {
        throw null;
    }

    public VorbisComment(List<? extends Entry> entries) {
        // Copies the list into an array; the other constructors use the array they are given as it
        // is.
        this(entries.toArray(new Entry[0]));
    }

    public VorbisComment(Entry... entries) {
        this(-9223372036854775807L, entries);
    }

    public VorbisComment(long presentationTimeUs, Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored without a copy, so later changes to the caller's array show through
        // this instance.
        this.entries = entries;
    }

    public VorbisComment (Parcel parcel) {
        // Must read in the same order as writeToParcel writes: the count, then each entry, then
        // the time.
        entries = new Entry[parcel.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = parcel.readParcelable(Entry.class.getClassLoader());
        }
        presentationTimeUs = parcel.readLong();
    }

    /**
     * Appends {@code entriesToAppend} to this vorbisComment instance.
     *
     * @param entriesToAppend The entries to append.
     * @return The resulting vorbisComment.
     */
    public VorbisComment appendEntries(Entry... entriesToAppend) {
        // An empty argument returns this instance.
        if(entriesToAppend.length == 0) {
            return this;
        } else {
            // With 2 entries plus 3 new ones, the result is a 5-slot array with the new entries at
            // indexes 2 to 4, and this instance is left as it was.
            Entry[] combined = Arrays.copyOf(this.entries, this.entries.length + entriesToAppend.length);
            System.arraycopy(entriesToAppend, 0, combined, this.entries.length, entriesToAppend.length);
            return new VorbisComment(this.presentationTimeUs, combined);
        }
    }

    /**
     * 将{@code other}中的条目追加到此vorbisComment实例中。
     * 如果{@code other}为空，则返回此实例。
     * @param other 要追加的VorbisComment。
     * @return The resulting vorbisComment.
     */
    public VorbisComment appendAll(VorbisComment other) {
        // A null argument, or one with no entries, gives back this instance.
        if(other == null) {
            return this;
        } else {
            return appendEntries(other.entries);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null && VorbisComment.class == obj.getClass()) {
            VorbisComment other = (VorbisComment)obj;
            return !Arrays.equals(this.entries, other.entries) ? false : this.presentationTimeUs == other.presentationTimeUs;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.entries);
        result = 31 * result + BitUtils.hashLong(this.presentationTimeUs);
        return result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("entries=").append(Arrays.toString(this.entries));
        long time = this.presentationTimeUs;
        String suffix;
        if (time == -9223372036854775807L) {
            suffix = "";
        } else {
            StringBuilder builder1 = (new StringBuilder()).append(", presentationTimeUs=");
            suffix = builder1.append(time).toString();
        }

        return builder.append(suffix).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written first so that the Parcel constructor can size its array before
        // reading the entries.
        dest.writeInt(entries.length);
        for (Entry entry : entries) {
            dest.writeParcelable(entry, 0);
        }
        dest.writeLong(presentationTimeUs);
    }

    public static final Parcelable.Creator<VorbisComment> CREATOR =
        new Creator<VorbisComment>() {
            public VorbisComment createFromParcel(Parcel in) {
                return new VorbisComment(in);
            }
            public VorbisComment[] newArray(int size) {
                return new VorbisComment[size];
            }
        };

    /**
     * By default an entry has no wrapped bytes and no format and adds no metadata; implementations
     * override what they carry.
     */
    public interface Entry extends Parcelable {
        default byte[] getWrappedBytes() {
            return null;
        }

        default Format getFormat() {
            return null;
        }

        default void populateMetadata(MetadataDetails.Builder builder) {
        }
    }
}
