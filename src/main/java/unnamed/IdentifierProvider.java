/*
 * Binder-style interface exposing an id and a scope as strings.
 */
package unnamed;

import android.os.IInterface;

public interface IdentifierProvider extends IInterface {
    String getId();

    String getScope();

}
