package unnamed;

/** A task queued on a {@link FilterRenderer}: kind 1 sets the filter it draws with. */
public final class RendererTask implements Runnable {
    public final int kind;
    public final FilterRenderer renderer;
    public final BitmapFilter filter;

    public RendererTask(int kind, FilterRenderer renderer, BitmapFilter filter) {
        this.kind = kind;
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        if (kind == 1) {
            renderer.filter = filter;
        }
    }
}
