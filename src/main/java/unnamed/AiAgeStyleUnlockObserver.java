package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/**
 * Missing class, written from its caller (the age page's unlock events): the selected style was
 * unlocked (rewarded unlock earned); it is noted as unlocked and a save that waited for it goes on.
 */
public final class AiAgeStyleUnlockObserver implements Function1Alias<Object, Unit> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeStyleUnlockObserver(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit b(Object event) {
        AiAgeEditActivity activity = this.activity;
        AiAgeEditActivity.StyleAdapter adapter = activity.getAdapter();
        Object selected = CollectionUtils2.getOrNull(adapter.selectedPosition, adapter.data);
        if (selected instanceof ParsedConfigItem && ((ParsedConfigItem) selected).styleId != null) {
            activity.unlockedStyles.add(((ParsedConfigItem) selected).styleId);
        }
        if (activity.pendingSave) {
            activity.pendingSave = false;
            activity.saveWithPermission();
        }
        return Unit.INSTANCE;
    }
}
