package unnamed;

/** The generated injection base of the crop page (the same form as {@link HiltFragment}). */
public abstract class HiltEditFragment extends HiltFragment {
}
