package unnamed;

/**
 * The face swap task of the page: the face photo it started from, its upload status and the
 * storage path the face was uploaded to ({@code name}), reused while the same face is swapped
 * into other templates.
 */
public final class SwapTaskInfo {
    public final String facePath;
    public int status;
    public String name;

    public SwapTaskInfo(String facePath, int status, String name) {
        this.facePath = facePath;
        this.status = status;
        this.name = name;
    }
}
