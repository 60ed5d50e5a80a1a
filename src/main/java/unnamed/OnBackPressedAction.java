/*
 * Wraps an AndroidX back-press dispatcher as a no-argument Kotlin function, so invoking it runs
 * the dispatcher's back handling and returns Unit.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnBackPressedAction extends Lambda implements Function0 {
    public final OnBackPressedDispatcher dispatcher;

    public OnBackPressedAction(OnBackPressedDispatcher dispatcher) {
        super(0);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.onBackPressed();
        return Unit.INSTANCE;
    }
}
