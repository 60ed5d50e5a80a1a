package unnamed;

/** What a result page's menu asks its host: the feedback page, or the picked entry. */
public interface HostAction {
    void openFeedback();

    void onSelected();
}
