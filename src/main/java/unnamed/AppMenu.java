package unnamed;

import android.view.Menu;

/** A menu of the app's action bar. */
public interface AppMenu extends Menu {
}
