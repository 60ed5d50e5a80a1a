/*
 * Holds an ordered list of intents together with the ActivityHost2 it was built for, and exposes
 * the list for iteration. A nested interface declares how a parent activity intent is supplied.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilderWrapper implements Iterable<Intent> {

    public final ArrayList<Intent> intents = new ArrayList<>();
    public final ActivityHost2 activity;

    public TaskStackBuilderWrapper(ActivityHost2 navigator) {
        activity = navigator;
    }

    @Deprecated
    @Override
    public final Iterator<Intent> iterator() {
        // Iterates the live list in insertion order; the list starts empty.
        return intents.iterator();
    }

    public interface SupportParentProvider {
        Intent getSupportParentActivityIntent();
    }
}
