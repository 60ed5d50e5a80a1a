/*
 * Two callbacks for the view A held by a Bc: b makes the view visible and passes its parent View
 * to nP0.c.c, and c restores full alpha and releases the holder's D.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class Fc extends QX0
{
    public final Bc q;
    
    public Fc(final Bc q) {
        this.q = q;
    }
    
    @Override
    public final void c() {
        final Bc holder = this.q;
        holder.A.setAlpha(1.0f);
        // d(null) is called before D is cleared; the reverse order would make this call on null.
        holder.D.d(null);
        holder.D = null;
    }
    
    @Override
    public final void b() {
        final Bc holder = this.q;
        holder.A.setVisibility(0);
        if (holder.A.getParent() instanceof View) {
            final View parent = (View)holder.A.getParent();
            final WeakHashMap<View, JP0> viewMap = nP0.a;
            nP0.c.c(parent);
        }
    }
}
