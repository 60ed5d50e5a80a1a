package unnamed;

import kotlin.Unit;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int switchId) {
        this.kind = switchId;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            }
            case 2: {
                return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
            }
            default: {
                return new MapSerializer(StringSerializer.INSTANCE);
            }
        }
    }
}
