/*
 * Click listener that hands one fixed menu item to a window callback: the item is built once in
 * the constructor from the wrapper's context and title, and each click forwards it with feature id
 * 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final SimpleMenuItem menuItem;
    public final androidx.appcompat.widget.f toolbarWrapper;

    public OverflowMenuClickListener(androidx.appcompat.widget.f wrapper) {
        this.toolbarWrapper = wrapper;
        Context context = wrapper.a.getContext();
        // The title is captured here, so later title changes on the wrapper don't reach the item.
        CharSequence charSequence = wrapper.h;
        SimpleMenuItem item = new SimpleMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = charSequence;
        this.menuItem = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        androidx.appcompat.widget.f wrapper = this.toolbarWrapper;
        Window.Callback callback = wrapper.k;
        // Clicks are ignored when no callback is set or wrapper.l is false.
        if (callback != null && wrapper.l) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
