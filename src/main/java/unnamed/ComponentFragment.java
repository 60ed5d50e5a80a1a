package unnamed;

/** The app fragment base of the fragments that own a dependency component. */
public abstract class ComponentFragment extends CommonFragment {
}
