package unnamed;

import java.util.List;

/** The AI video list rows, read through the task store. */
public final class ItemRepository {
    public static final ItemRepository INSTANCE = new ItemRepository();

    private ItemRepository() {
    }

    public List<ItemModel> getItems() {
        return VideoTaskRepository.dao.getItems();
    }
}
