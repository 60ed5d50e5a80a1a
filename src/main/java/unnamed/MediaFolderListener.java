package unnamed;

/** Hears the folder list of the picker: a folder was chosen, or the list was folded away. */
public interface MediaFolderListener {

    void onFolderSelected(PickerData folder);

    void onCollapse();
}
