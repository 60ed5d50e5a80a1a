package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The AI video list's store of {@link ItemModel} rows. They live in the task table of
 * {@link AiTaskRepository} (uid = the row's task uuid, task_id = the server request id, image_path =
 * the local first frame, cache_path = the uploaded path), so both forms read and write the same rows;
 * the row fields the table has no column for are not kept.
 */
public final class VideoTaskRepository implements TaskStore {
    public static final VideoTaskRepository INSTANCE = new VideoTaskRepository();
    public static final VideoTaskRepository dao = INSTANCE;

    private VideoTaskRepository() {
    }

    /** Writes the row (a known task uuid is replaced). */
    public static Unit update(ItemModel model) {
        AiTaskRepository.INSTANCE.update(toTask(model));
        return Unit.INSTANCE;
    }

    @Override
    public long insert(ItemModel model) {
        return AiTaskRepository.INSTANCE.insert(toTask(model));
    }

    public ItemModel findById(String taskId) {
        AiVideoTask task = AiTaskRepository.INSTANCE.getDao().findByUid(taskId);
        return task == null ? null : toItem(task);
    }

    public List<ItemModel> getItems() {
        List<AiVideoTask> tasks = AiTaskRepository.INSTANCE.getDao().getAll();
        List<ItemModel> items = new ArrayList<>(tasks.size());
        for (AiVideoTask task : tasks) {
            items.add(toItem(task));
        }
        return items;
    }

    private static AiVideoTask toTask(ItemModel m) {
        return new AiVideoTask(m.taskId, orEmpty(m.localPath), orEmpty(m.remotePath), m.status, orEmpty(m.requestId),
                "", orEmpty(m.videoUrl), 0L, m.createdTime, 0L, m.completedTime);
    }

    private static ItemModel toItem(AiVideoTask t) {
        return new ItemModel(0, t.getUid(), t.getTaskId(), t.getStatus(), "", "", "", "", true, t.getCreateTime(),
                t.getImagePath(), t.getCachePath(), t.getVideoUrl(), "", false, false, t.getFinishTime(), 0L);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The list's items for the given tasks. */
    public static List<ItemModel> toItems(List<AiVideoTask> tasks) {
        List<ItemModel> items = new ArrayList<>();
        if (tasks != null) {
            for (AiVideoTask task : tasks) {
                items.add(toItem(task));
            }
        }
        return items;
    }
}
