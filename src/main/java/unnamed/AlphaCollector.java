/*
 * Receives Boolean values from a flow. For each value it enables the fragment's save view when
 * true, and disables it and sets its alpha to 0.5 when false. The alpha step is skipped while
 * saveView is null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

public final class AlphaCollector<T> implements FlowCollector {
    public final /* synthetic */ EditFragment fragment;

    public AlphaCollector(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean isProState = (Boolean) value;
        ViewUtils.setEnabledSafely(this.fragment.saveView, isProState);
        View saveView = this.fragment.saveView;
        if (saveView != null) {
            saveView.setAlpha(isProState ? 1.0f : 0.5f);
        }
        return Unit.INSTANCE;
    }
}
