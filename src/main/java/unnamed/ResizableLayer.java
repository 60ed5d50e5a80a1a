package unnamed;

/** A template editor layer that places itself again when the photo's box changes size. */
public interface ResizableLayer {
    void onContentResized();
}
