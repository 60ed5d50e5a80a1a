package unnamed;

/** A folder shown in the folder picker: its name and absolute path. */
public final class FolderItem {

    public String name;

    public String path;
}
