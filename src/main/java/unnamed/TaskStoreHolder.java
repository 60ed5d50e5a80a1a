package unnamed;

/** The store the AI video task runner adds its new rows to. */
public final class TaskStoreHolder {
    public static final TaskStore store = VideoTaskRepository.INSTANCE;

    private TaskStoreHolder() {
    }
}
