package unnamed;

/** An item selected on an editor view (the change-background view keeps its selection as a list of them). */
public class EditorItem {
}
