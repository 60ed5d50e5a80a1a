package unnamed;

/** What an IndexedRunnable runs: the step numbered index of its target (an auto-scroll tick...). */
public interface IndexedTarget {
    void onIndexed(int index);
}
