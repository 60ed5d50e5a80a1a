package unnamed;

/** Marks an edit fragment that opens without the enter animation. */
public interface NoEnterAnimationFragment {
}
