package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The progress ("options") dialog of the expression page, an {@link ImageProgressDialog}: its cancel callback. */
public final class OptionsDialog {
    private OptionsDialog() {
    }

    /** Runs when the user closes the dialog; the dialog takes it as its listener (a Kotlin () -> Unit). */
    public interface Callback extends Function0<Unit> {
        void onAction();

        @Override
        default Unit invoke() {
            onAction();
            return Unit.INSTANCE;
        }
    }
}
