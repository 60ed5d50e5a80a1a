package unnamed;

/** Once the HSL colour list is laid out, the selected colour's values are shown on the bars. */
public final class PostLayoutRunnable implements Runnable {
    public final int kind;
    public final HslEditBinding binding;
    public final HslEditFragment fragment;

    public PostLayoutRunnable(int kind, HslEditBinding binding, HslEditFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        HslAdapter adapter = fragment.hslAdapter;
        fragment.applyHslState(adapter.getItem(adapter.selectedIndex));
    }
}
