/*
 * Holds a WebMessagePortBoundaryInterface in a public field; the constructor only forwards its
 * code to AdapterBase.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortAdapter extends AdapterBase {
    public WebMessagePortBoundaryInterface mBoundaryInterface;

    public WebMessagePortAdapter(int code) {
        super(code);
    }
}
