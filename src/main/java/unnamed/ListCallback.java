/*
 * Binder-style interface that receives a list through one callback.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ListCallback extends IInterface {
    void onListReceived(List list);

}
