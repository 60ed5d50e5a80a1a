package unnamed;

/**
 * Posted jobs of the pages (a Runnable whose kind picks the job). Kind 5: the outline page's style
 * list scrolls to the style it shows as chosen once its items are back.
 */
public final class Consumer implements Runnable {
    public final Object target;
    public final int kind;

    public Consumer(OutlineImageFragment fragment, int kind) {
        this.target = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        OutlineImageFragment fragment = (OutlineImageFragment) target;
        if (fragment.binding == null) {
            return;
        }
        int position = fragment.getStyleAdapter().selectedPosition;
        if (position >= 0) {
            fragment.binding.styleList.scrollToPosition(position);
        }
    }
}
