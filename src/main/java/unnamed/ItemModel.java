package unnamed;

/**
 * An AI video task as the task table stores it (columns in this order): its server task and
 * request ids, status (0 and 1 running, 2 done, 4 failed...), the prompt, source, style and
 * resolution it was made with, whether it used one photo, when it was created, the local first
 * frame, the uploaded and result paths, the error text, whether it was saved, whether it is
 * new to the user, and when it finished and expires. The list page also keeps the seconds left
 * on its countdown.
 */
public final class ItemModel {
    public int id;
    public String taskId;
    public String requestId;
    public int status;
    public String prompt;
    public String source;
    public String style;
    public String resolution;
    public boolean singleImage;
    public long createdTime;
    public String localPath;
    public String remotePath;
    public String videoUrl;
    public String errorMessage;
    public boolean saved;
    public boolean showBadge;
    public long completedTime;
    public long expireTime;
    /** The list title: the style the video was made in. */
    public final String title;
    /** Seconds left on the list's countdown (not stored). */
    public long remainingSeconds;

    public ItemModel(int id, String taskId, String requestId, int status, String prompt, String source, String style,
            String resolution, boolean singleImage, long createdTime, String localPath, String remotePath,
            String videoUrl, String errorMessage, boolean saved, boolean showBadge, long completedTime,
            long expireTime) {
        this.id = id;
        this.taskId = taskId;
        this.requestId = requestId;
        this.status = status;
        this.prompt = prompt;
        this.source = source;
        this.style = style;
        this.resolution = resolution;
        this.singleImage = singleImage;
        this.createdTime = createdTime;
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.videoUrl = videoUrl;
        this.errorMessage = errorMessage;
        this.saved = saved;
        this.showBadge = showBadge;
        this.completedTime = completedTime;
        this.expireTime = expireTime;
        this.title = style;
    }
}
