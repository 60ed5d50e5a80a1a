package unnamed;

/** A listener of a list adapter's item clicks (and selections), set on BaseItemAdapter's listener fields. */
public interface OnAdapterItemClickListener extends DatabaseFunction {
}
