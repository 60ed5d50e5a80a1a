/*
 * Holds six values fixed at creation, a name, four flags and a binder, and has no behaviour of its
 * own.
 */
package unnamed;

/** Values read by its creator from a safe parcel. */
public final class RefineParcel {
    public final String name;
    public final boolean flag1;
    public final boolean flag2;
    public final android.os.IBinder binder;
    public final boolean flag3;
    public final boolean flag4;

    /**
     * Stores each argument unchanged, so a null name or binder stays null.
     */
    public RefineParcel(String name, boolean flag1, boolean flag2, android.os.IBinder binder, boolean flag3, boolean flag4) {
        this.name = name;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.binder = binder;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }
}
