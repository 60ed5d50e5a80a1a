/*
 * Returns one of several fixed values chosen by the number given at construction, so one class can
 * serve as several no-argument suppliers.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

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
            // Any kind other than 0, 1 or 2 yields a serializer for maps from String to String.
            default: {
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            }
        }
    }
}
