package unnamed;

/** A map from long keys to values (the served LongSparseArray). */
public class LongKeyedArray<E> extends androidx.collection.LongSparseArray<E> {

    public LongKeyedArray() {
        super();
    }
}
