package unnamed;

/** Marks an edit fragment that shows no bottom panel. */
public interface NoPanelFragment {
}
