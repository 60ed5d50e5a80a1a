package unnamed;

/** Analytics events of the gallery and result screens. */
public enum EventKeys {
    FOLDER_LIST,
    RESULT_PAGE
}
