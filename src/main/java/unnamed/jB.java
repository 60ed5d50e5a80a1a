package unnamed;

import android.view.View;

public final class jB {
    private jB() {
    }

    public static void a(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
