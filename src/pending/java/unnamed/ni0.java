/*
 * Abstract base with an enabled flag a, a list b of xo entries and a field c. b is a
 * CopyOnWriteArrayList, which allows iteration while entries change. Subclasses supply b(); a()
 * does nothing, and c() and d() only pass their event to Intrinsics3.e.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ni0 {
    public boolean a;
    public final CopyOnWriteArrayList<xo> b;
    public FunctionReferenceAlias c;

    public ni0(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList<>();
    }

    public abstract void b();

    public void c(xi backEvent) {
        Intrinsics3.e(backEvent, "backEvent");
    }

    public void d(xi backEvent) {
        Intrinsics3.e(backEvent, "backEvent");
    }

    public void a() {
    }
}
