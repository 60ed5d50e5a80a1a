package unnamed;

/** A store that adds AI video list rows: answers the new row's id, or -1 when the write failed. */
public interface TaskStore {
    long insert(ItemModel model);
}
