package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told each new page index of an edit page (-1: none): the change-background page treats it as the
 * background item to pick (kind 0), the image preview page as the tab to highlight (kind 6).
 */
public final class PageCallback implements Function1<Object, Unit>, ResultSource {
    public final Object target;
    public final int kind;

    public PageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public PageCallback(ChangeBgFragment2 fragment) {
        this(fragment, 0);
    }

    public void accept(Object value) {
        invoke(value);
    }

    @Override
    public Unit invoke(Object value) {
        int index = value == null ? -1 : ((Integer) value).intValue();
        switch (kind) {
            case 0:
                ((ChangeBgFragment2) target).onItemClicked(index);
                break;
            case 6:
                ((ImagePreviewFragment) target).highlightTab(index);
                break;
            default:
                throw new IllegalStateException("no page callback of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
