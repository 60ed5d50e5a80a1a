package unnamed;

/** Values read by its creator from a safe parcel. */
public final class StringIntParcel {
    public final String text;
    public final int value;

    public StringIntParcel(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
