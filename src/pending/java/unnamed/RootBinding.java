/*
 * View-binding holder whose constructors fill a root and an extra object; getRoot casts root to
 * the layout class selected by variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase_Impl;

public final class RootBinding implements ViewBinding2 {
    // 0: ConstraintLayout root, otherwise FrameLayout root
    public final int variant;
    public final Object root;
    public final Object extra;

    /**
     * group becomes the root and view the extra; the variant passed must match the group's actual
     * class, or getRoot's cast throws.
     */
    public RootBinding(int variant, View view, ViewGroup group) {
        this.variant = variant;
        this.root = group;
        this.extra = view;
    }

    /**
     * Fixed variant 2, with the database as root and a DatabaseHelper over it as extra.
     */
    public RootBinding(WorkDatabase_Impl database) {
        this.variant = 2;
        this.root = database;
        this.extra = new DatabaseHelper(database);
    }

    @Override // unnamed.ViewBinding2
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (FrameLayout) root;
        }
    }
}
