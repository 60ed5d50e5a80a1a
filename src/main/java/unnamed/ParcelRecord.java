package unnamed;

/** Values read by its creators from a safe parcel (two record shapes share this name). */
public final class ParcelRecord {
    public String text;
    public int firstInt;
    public int secondInt;
    public long longField;
    public boolean firstFlag;
    public boolean secondFlag;

    public ParcelRecord(int firstInt, int secondInt, long longField, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.longField = longField;
        this.text = text;
    }

    public ParcelRecord(String text, int firstInt, int secondInt, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
