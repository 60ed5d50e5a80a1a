/*
 * Abstract base whose fields take one of two roles, chosen by the constructor. Built with a
 * database, all() hands out a single shared compiled statement while it is free: compareAndSet
 * marks it busy. While it is busy, all() compiles a new statement from createSql(), and
 * releaseStatement frees the shared one when it comes back. Built with a context, it caches
 * wrappers for menu items and submenus in maps keyed by the original, so repeated calls with the
 * same object return the same wrapper. An instance must only be used in the role its constructor
 * set up, since each field's type differs between roles.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DatabaseMenuWrapper {

    // The fields hold either the database statement state or the menu wrapper caches,
    // depending on which constructor was used
    public final Object owner;
    public Object menuCache;
    public Object statementHolder;

    public DatabaseMenuWrapper(Context context) {
        this.owner = context;
    }

    public DatabaseMenuWrapper(AppDatabase database) {
        owner = database;
        // false means the shared statement is free to hand out.
        menuCache = new AtomicBoolean(false);
        ActivityActionTask2 creator = new ActivityActionTask2(this, 13);
        // The lazy holder delays creating the shared statement until all() first needs it.
        statementHolder = new LazyValue<>(creator);
    }

    public Encoder all() {
        AppDatabase database = (AppDatabase) this.owner;
        // Checked before the flag is touched, so a main-thread call cannot claim the shared
        // statement.
        database.assertNotMainThread();
        // The shared statement is handed out once at a time; otherwise a new one is compiled
        if (((AtomicBoolean) menuCache).compareAndSet(false,
                true)) {
            return (Encoder) ((LazyValue) statementHolder).getValue();
        }
        String sql = createSql();
        // The fresh-statement path also requires that no suspending transaction is active before
        // compiling on the writable database.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper()
                .getWritableDatabase().compileStatement(sql);
    }

    public abstract String createSql();

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem supportItem = (CompatMenuItem) item;
            // Casting null is allowed, so the first call creates the map here.
            if ((CompactMap) menuCache == null) {
                menuCache = new CompactMap<>();
            }
            // Items that are not CompatMenuItem skip the cache and come back unchanged.
            item = (MenuItem) ((CompactMap) menuCache).get(item);
            if (item == null) {
                item = new MenuItemWrapper((Context) owner, supportItem);
                ((CompactMap) menuCache).put(supportItem, item);
            }
        }
        return item;
    }

    public SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof AppSubMenu) {
            AppSubMenu supportSubMenu = (AppSubMenu) subMenu;
            if ((CompactMap) statementHolder == null) {
                statementHolder = new CompactMap<>();
            }
            SubMenu result = (SubMenu) ((CompactMap) statementHolder).get(supportSubMenu);
            if (result == null) {
                result = new SubMenuWrapper((Context) owner, supportSubMenu);
                ((CompactMap) statementHolder).put(supportSubMenu, result);
            }
            return result;
        }
        return subMenu;
    }

    public void releaseStatement(Encoder statement) {
        // Identity comparison: only the shared instance clears the busy flag, and a separately
        // compiled statement passed here changes nothing.
        if (statement == (Encoder) ((LazyValue) statementHolder).getValue()) {
            ((AtomicBoolean) menuCache).set(false);
        }
    }
}
