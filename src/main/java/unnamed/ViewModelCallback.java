package unnamed;

/**
 * A page's answer to a value it waits for. Kind 4 (effect list): the page index was reset (-1) after
 * an unlock, so the effect the user picked opens now. Kind 5 (pro page): the restore query is over, so
 * its progress dialog closes and the page says whether pro came back.
 */
public final class ViewModelCallback implements Function1Alias<Object, kotlin.Unit> {
    public final Object target;
    public final int kind;

    public ViewModelCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit b(Object value) {
        switch (kind) {
            case 4: {
                Integer index = (Integer) value;
                if (index != null && index == -1) {
                    ((EffectListFragment) target).openPendingItem();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                SubscribeProFragment fragment = (SubscribeProFragment) target;
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                if (fragment.toastTask != null) {
                    fragment.toastTask.run();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
