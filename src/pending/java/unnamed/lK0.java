package unnamed;

import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class lK0 extends dK0 {
    /**
     * Children in insertion order; sequential mode runs them in this order.
     */
    public ArrayList<dK0> I;
    /**
     * The number of children not yet finished in the current run; A sets it to the child count.
     */
    public int K;
    /**
     * True starts all children together; false chains each child to the end of the one before it.
     */
    public boolean J;
    /**
     * Whether H has already been called in the current run; it is reset when the last child
     * finishes.
     */
    public boolean L;
    /**
     * Bit flags for settings made on the set: 1 for D, 2 for F, 4 for E and 8 for C.
     */
    public int M;

    // Counts finished children and reports the start and end of the whole set
    public static final class b extends iK0 {
        /**
         * The set whose counters this listener updates; A assigns it right after construction.
         */
        public lK0 a;

        /**
         * Decrements K for each finished child, and only the call that reaches zero clears L and
         * calls p. For example, three children take K from 3 to 2, 1 and 0, and only the third
         * finish triggers p. The listener then passes itself to that child's y.
         */
        @Override
        public final void b(dK0 k) {
            lK0 transitionSet = this.a;
            int i = transitionSet.K - 1;
            transitionSet.K = i;
            if (i == 0) {
                transitionSet.L = false;
                transitionSet.p();
            }
            k.y(this);
        }

        /**
         * L makes repeated d calls within one run call H only once, until b resets L.
         */
        @Override
        public final void d() {
            lK0 transitionSet = this.a;
            if (!transitionSet.L) {
                transitionSet.H();
                this.a.L = true;
            }
        }
    }

    public lK0() {
        this.I = new ArrayList<>();
        this.J = true;
        this.L = false;
        this.M = 0;
    }

    /**
     * Starts the set's children.
     */
    @Override
    public final void A() {
        // An empty set has nothing to wait for, so H and p are called at once.
        if (this.I.isEmpty()) {
            H();
            p();
            return;
        }
        // The counting listener is attached and K is set before any child starts, so no finish is
        // missed.
        b listener = new b();
        listener.a = this;
        Iterator<dK0> it = this.I.iterator();
        while (it.hasNext()) {
            it.next().b(listener);
        }
        this.K = this.I.size();
        if (!this.J) {
            // Sequential: each child starts when the previous one ends
            for (int i = 1; i < this.I.size(); i++) {
                // Each link listens on child i-1 and starts child i from its b callback. For
                // example, three children give the links 0 to 1 and 1 to 2, and only child 0 is
                // started directly.
                final dK0 k = this.I.get(i - 1);
                final dK0 k2 = this.I.get(i);
                k.b(new iK0() {
                    @Override
                    public final void b(dK0 k3) {
                        k2.A();
                        k3.y(this);
                    }
                });
            }
            dK0 k3 = this.I.get(0);
            if (k3 != null) {
                k3.A();
                return;
            }
            return;
        }
        // Parallel mode starts every child in list order without waiting for any of them.
        Iterator<dK0> it2 = this.I.iterator();
        while (it2.hasNext()) {
            it2.next().A();
        }
    }

    /**
     * Adds a child and makes this set its u. It then copies any settings already made on the set:
     * o when it is non-negative, then each setting whose bit is set in M. For bit 8 the child
     * receives C(null), because C does not keep its argument on the set.
     */
    public final void J(dK0 k) {
        this.I.add(k);
        k.u = this;
        long j = this.o;
        if (j >= 0) {
            k.B(j);
        }
        if ((this.M & 1) != 0) {
            k.D(this.p);
        }
        if ((this.M & 2) != 0) {
            k.F();
        }
        if ((this.M & 4) != 0) {
            k.E(this.E);
        }
        if ((this.M & 8) != 0) {
            k.C(null);
        }
    }

    /**
     * Records bit 8 and forwards the argument to every current child.
     */
    @Override
    public final void C(dK0.c cVar) {
        this.M |= 8;
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            this.I.get(i).C(cVar);
        }
    }

    /**
     * Checks the set itself with v, then passes k only to the children for which v(k.b) also
     * holds, adding each of them to k.c.
     */
    @Override
    public final void g(nK0 k) {
        if (v(k.b)) {
            Iterator<dK0> it = this.I.iterator();
            while (it.hasNext()) {
                dK0 next = it.next();
                if (next.v(k.b)) {
                    next.g(k);
                    k.c.add(next);
                }
            }
        }
    }

    /**
     * Forwards k to every child with no v filter, unlike g and d.
     */
    @Override
    public final void f(nK0 k) {
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            this.I.get(i).f(k);
        }
    }

    /**
     * Builds a text tree: the set's own text from the super call, then each child's text on a new
     * line indented two more spaces. For example, str "" puts the children at "  " and the
     * grandchildren at "    ".
     */
    @Override
    public final String I(String str) {
        String describe = super.I(str);
        for (int i = 0; i < this.I.size(); i++) {
            StringBuilder h = PathUtils2.builderOf(describe, "\n");
            h.append(this.I.get(i).I(str + "  "));
            describe = h.toString();
        }
        return describe;
    }

    @Override
    public final void E(dK0$a aVar) {
        super.E(aVar);
        this.M |= 4;
        if (this.I != null) {
            for (int i = 0; i < this.I.size(); i++) {
                this.I.get(i).E(aVar);
            }
        }
    }

    /**
     * Records bit 2 and forwards the call to every child.
     */
    @Override
    public final void F() {
        this.M |= 2;
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            this.I.get(i).F();
        }
    }

    /**
     * Stores n on the set only; o later adds it to the children's own n values.
     */
    @Override
    public final void G(long j) {
        this.n = j;
    }

    /**
     * Runs the superclass step, then the same step on every child with the same group.
     */
    @Override
    public final void w(ViewGroup viewGroup) {
        super.w(viewGroup);
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            this.I.get(i).w(viewGroup);
        }
    }

    /**
     * Records bit 1, forwards the interpolator to the children and keeps it in p so J can hand it
     * to later children.
     */
    @Override
    public final void D(LinearInterpolator linearInterpolator) {
        this.M |= 1;
        ArrayList<dK0> arrayList = this.I;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                this.I.get(i).D(linearInterpolator);
            }
        }
        this.p = linearInterpolator;
    }

    /**
     * Always stores o, but only non-negative values reach the children. J copies o to new children
     * under the same condition.
     */
    @Override
    public final void B(long j) {
        this.o = j;
        if (j >= 0) {
            ArrayList<dK0> arrayList = this.I;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    this.I.get(i).B(j);
                }
            }
        }
    }

    /**
     * super.clone alone would leave the copy holding the original list. Instead, the copy gets a
     * new list of cloned children whose u points back to the copy, so the original and the clone
     * share no children.
     */
    @Override
    public final dK0 clone() {
        lK0 transitionSet = (lK0) super.clone();
        transitionSet.I = new ArrayList<>();
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            dK0 clone = this.I.get(i).clone();
            transitionSet.I.add(clone);
            clone.u = transitionSet;
        }
        return transitionSet;
    }

    /**
     * Same filtering as g: only the children for which v(k.b) holds receive k and are added to
     * k.c.
     */
    @Override
    public final void d(nK0 k) {
        if (v(k.b)) {
            Iterator<dK0> it = this.I.iterator();
            while (it.hasNext()) {
                dK0 next = it.next();
                if (next.v(k.b)) {
                    next.d(k);
                    k.c.add(next);
                }
            }
        }
    }

    /**
     * Passes the call to each child in list order after adjusting that child's n.
     */
    @Override
    public final void o(FrameLayout frameLayout, C4 c4, C4 c42, ArrayList arrayList, ArrayList arrayList2) {
        long j = this.n;
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            dK0 transition = this.I.get(i);
            // The set's n is added to each child in parallel mode, but only to the first child in
            // sequential mode, because later children start when their predecessor ends. For
            // example, set n = 100 with child n = 50 gives 150, and child n = 0 gives 100; set n =
            // 0 leaves the children unchanged.
            if (j > 0 && (this.J || i == 0)) {
                long j2 = transition.n;
                if (j2 > 0) {
                    transition.G(j2 + j);
                } else {
                    transition.G(j);
                }
            }
            transition.o(frameLayout, c4, c42, arrayList, arrayList2);
        }
    }

    /**
     * Runs the superclass step, then the same step on every child with the same layout.
     */
    @Override
    public final void z(FrameLayout frameLayout) {
        super.z(frameLayout);
        int size = this.I.size();
        for (int i = 0; i < size; i++) {
            this.I.get(i).z(frameLayout);
        }
    }
}
