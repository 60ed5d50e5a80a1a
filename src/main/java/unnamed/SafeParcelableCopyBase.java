package unnamed;

/** The served Play services safe-parcelable base under the name the copies use. */
public abstract class SafeParcelableCopyBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
