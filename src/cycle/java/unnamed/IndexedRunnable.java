package unnamed;

public final class IndexedRunnable implements Runnable
{
    public final int index;
    public final IndexedTarget target;
    
    public IndexedRunnable(final IndexedTarget target, final int index) {
        this.target = target;
        this.index = index;
    }
    
    @Override
    public final void run() {
        this.target.onIndexed(this.index);
    }
}
