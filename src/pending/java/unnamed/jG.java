/*
 * Wraps another KeyListener and passes each call straight to it, except that onKeyDown first
 * offers the delete and forward-delete keys to androidx.emoji2.text.e.a. When that call returns
 * true, the Editable's meta key state is adjusted and onKeyDown returns true without asking the
 * wrapped listener. Otherwise the wrapped listener decides the result.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class jG implements KeyListener {
    public final KeyListener a;
    public final a_2 b;

    public jG(final KeyListener a) {
        this.a = a;
        this.b = new a_2();
    }

    @Override
    public final void clearMetaKeyState(final View view, final Editable editable, final int n) {
        this.a.clearMetaKeyState(view, editable, n);
    }

    @Override
    public final int getInputType() {
        return this.a.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable editable, final int n, final KeyEvent keyEvent) {
        int n2;
        if (this.b == null) {
            throw null;
        }
        switch (n) {
            case KeyEvent.KEYCODE_DEL: {
                // The boolean passed is false for KEYCODE_DEL and true for KEYCODE_FORWARD_DEL;
                // any other key code sets n2 to 0 and goes straight to the wrapped listener.
                n2 = (androidx.emoji2.text.e.a(editable, keyEvent, false) ? 1 : 0);
                break;
            }
            case KeyEvent.KEYCODE_FORWARD_DEL: {
                n2 = (androidx.emoji2.text.e.a(editable, keyEvent, true) ? 1 : 0);
                break;
            }
            default: {
                n2 = 0;
                break;
            }
        }
        if (n2 != 0) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // b2 stays true when the delete was handled here; otherwise it takes the wrapped
        // listener's answer.
        boolean b2 = true;
        if (n2 == 0) {
            if (this.a.onKeyDown(view, editable, n, keyEvent)) {
                b2 = true;
            }
            else {
                b2 = false;
            }
        }
        return b2;
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable editable, final KeyEvent keyEvent) {
        return this.a.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable editable, final int n, final KeyEvent keyEvent) {
        return this.a.onKeyUp(view, editable, n, keyEvent);
    }

    public static final class a_2 {
    }
}
