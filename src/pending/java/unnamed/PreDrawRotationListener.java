/*
 * Before each draw, this listener reads the rotation of the helper's v and compares it with the
 * stored o. Only when the two differ does it write the new value to o and call p. It always
 * returns true, so the draw pass goes ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawRotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final com.google.android.material.floatingactionbutton.b impl;

    public PreDrawRotationListener(com.google.android.material.floatingactionbutton.b bVar) {
        this.impl = bVar;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.b bVar = this.impl;
        float rotation = bVar.v.getRotation();
        if (bVar.o != rotation) {
            bVar.o = rotation;
            bVar.p();
        }
        return true;
    }
}
