/*
 * Holds two untyped values whose meaning depends on kind and on which interface method is called.
 * With kind 0, equals, hashCode and toString treat first and second as a pair of strings; any
 * other kind falls back to Object behavior. The two zza methods cast first and second to other
 * types, so each instance must be built with values suited to the methods it will receive.
 */
package unnamed;

import android.content.Context;

public final class MultiTypeHolder implements R11, WV0 {
    public Object first, second;
    public final int kind;

    public MultiTypeHolder() {
        this.kind = 0;
    }

    public MultiTypeHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            default:
                return super.equals(obj);
            case 0:
                boolean z = false;
                // Kind 0 matches only a Wj0 whose a and b equal first and second, with null
                // matching null.
                if (obj instanceof Wj0) {
                    Wj0 pair = (Wj0) obj;
                    Object obj2 = pair.a;
                    String obj3 = (String) this.first;
                    if (obj2 == obj3 || (obj2 != null && obj2.equals(obj3))) {
                        String obj4 = (String) this.second;
                        Object obj5 = pair.b;
                        if (obj5 == obj4 || (obj5 != null && obj5.equals(obj4))) {
                            z = true;
                        }
                    }
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            default:
                return super.hashCode();
            case 0:
                int i = 0;
                // The two hashes are XORed, with null counting as 0, so equal strings such as "x"
                // and "x" give 0, the same result as two nulls.
                int hashCode = this.first == null ? 0 : ((String) this.first).hashCode();
                if (this.second != null) {
                    i = ((String) this.second).hashCode();
                }
                return hashCode ^ i;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0:
                return "Pair{" + ((String) this.first) + " " + ((String) this.second) + "}";
        }
    }

    @Override
    public final d91 zza(String str) {
        // Starts an f11 built from first, second and the given string, then reports d91.SUCCESS
        // without waiting on it.
        new f11((v21) this.first, (Context) this.second, str).start();
        return d91.SUCCESS;
    }

    @Override
    public final Object zza() {
        Context context = (Context) ((Sn) ((Z00) this.first).n).m;
        Object obj = ((WV0) this.second).zza();
        return new C81(context, (Z81) obj);
    }
}
