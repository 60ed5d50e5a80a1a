package launch.process;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Prepares the home screen's window before its state is restored: it draws edge to edge (androidx.activity's EdgeToEdge). */
public final class ActivityProcessor {

    private ActivityProcessor() {
    }

    public static void process(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
