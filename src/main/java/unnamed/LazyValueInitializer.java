package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Makes a value on first use; kind 1: the view pool the home sections' lists share. */
public final class LazyValueInitializer implements Function0 {
    public final int kind;

    public LazyValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new RecyclerView.RecycledViewPool();
        }
        throw new IllegalStateException("no value of kind " + kind);
    }
}
