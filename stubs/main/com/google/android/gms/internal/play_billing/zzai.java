package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * STAND-IN for the Play Billing library's internal immutable list (the code names it by its
 * obfuscated name): a read-only copy of the given items.
 */
public final class zzai<E> extends AbstractList<E> {
    private final List<E> items;

    private zzai(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    public static <E> zzai<E> zzj(Collection<? extends E> items) {
        return new zzai<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
