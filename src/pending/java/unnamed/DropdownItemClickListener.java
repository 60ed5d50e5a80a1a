/*
 * Handles clicks in SpinnerCompat's dropdown: it records the clicked item as the spinner's
 * selection, forwards the click to the spinner's item-click listener if one is set, then always
 * dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener
        implements AdapterView.OnItemClickListener {
    public final SpinnerCompat owner;

    public DropdownItemClickListener(SpinnerCompat spinnerCompat) {
        this.owner = spinnerCompat;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        SpinnerCompat spinnerCompat = this.owner;
        Object item = null;
        // For a negative position, the item comes from the popup list's current selection, or
        // stays null when the popup is hidden.
        if (position < 0) {
            DropdownPopup dropdownPopup = spinnerCompat.popup;
            if (dropdownPopup.window.isShowing()) {
                item = dropdownPopup.listView.getSelectedItem();
            }
        } else {
            item = spinnerCompat.getAdapter().getItem(position);
        }
        SpinnerCompat.setSelectedValue(spinnerCompat, item);
        AdapterView.OnItemClickListener onItemClickListener = spinnerCompat.getOnItemClickListener();
        DropdownPopup dropdownPopup2 = spinnerCompat.popup;
        if (onItemClickListener != null) {
            // A missing view or negative position is replaced by the popup's selected view,
            // position and id, falling back to null, -1 and Long.MIN_VALUE when the popup is not
            // showing.
            if (view == null || position < 0) {
                view = dropdownPopup2.window.isShowing() ? dropdownPopup2.listView.getSelectedView() : null;
                position = dropdownPopup2.window.isShowing() ? dropdownPopup2.listView.getSelectedItemPosition() : -1;
                id = dropdownPopup2.window.isShowing() ? dropdownPopup2.listView.getSelectedItemId() : Long.MIN_VALUE;
            }
            onItemClickListener.onItemClick(dropdownPopup2.listView, view, position, id);
        }
        dropdownPopup2.dismiss();
    }
}
