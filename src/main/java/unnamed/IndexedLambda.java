package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes a value lazily for its owner (a Function0 whose index picks the value). Index 7: the crop
 * helper's state, a flow that starts at the crop box the helper holds.
 */
public final class IndexedLambda implements Function0<Object> {
    public final Object target;
    public final int index;

    public IndexedLambda(CropEditorState state, int index) {
        this.target = state;
        this.index = index;
    }

    @Override
    public Object invoke() {
        CropEditorState state = (CropEditorState) target;
        MutableStateFlow<android.graphics.RectF> flow = StateFlowKt.MutableStateFlow(new android.graphics.RectF(state.cropRect));
        return flow;
    }
}
