package unnamed;

/** Values read by its creator from a safe parcel. */
public final class ParcelPayload {
    public final String first;
    public final String second;
    public final String third;

    public ParcelPayload(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
