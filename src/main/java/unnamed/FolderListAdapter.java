/*
 * Shows the folder picker's folders in the platform's one-line list row, using each folder's name
 * as its text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The folder picker's list: one row per folder, showing its name. */
public final class FolderListAdapter extends ArrayAdapter<FolderItem> {

    public FolderListAdapter(Context context, List<FolderItem> folders) {
        // The list holds the given folders and binds them to the row's text1 view.
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, folders);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The super call inflates or reuses the row and fills text1 from the item's toString; the
        // next lines overwrite that with the name, and a null item leaves the row blank.
        View row = super.getView(position, convertView, parent);
        FolderItem item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item == null ? null : item.name);
        return row;
    }
}
