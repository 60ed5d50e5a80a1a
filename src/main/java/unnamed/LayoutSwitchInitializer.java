package unnamed;

/** Lazy choice of the subscribe page's plan layout (kind 5): the trial layout when the offer has a free trial. */
public final class LayoutSwitchInitializer implements Function0<Boolean> {
    public final int kind;

    public LayoutSwitchInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        return BillingHelper.hasFreeTrial();
    }
}
