/*
 * A final, concrete BaseReceiverRegistration that passes its callback, intent filter and context
 * straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistration extends  BaseReceiverRegistration{

    public ReceiverRegistration(final ReceiverCallback systemReceiver, final IntentFilter filter, Context context){
        super(systemReceiver, filter, context);
    }
}
