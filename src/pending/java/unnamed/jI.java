/*
 * Holds two ints and, when b is called, casts its argument to kl0.c and passes both ints to its Y
 * method in stored order.
 */
package unnamed;

public final class jI implements X60.a_2 {
    public final int m;
    public final int n;

    public jI(final int m, final int n) {
        this.m = m;
        this.n = n;
    }

    @Override
    public final void b(final Object o) {
        ((kl0.c)o).Y(this.m, this.n);
    }
}
