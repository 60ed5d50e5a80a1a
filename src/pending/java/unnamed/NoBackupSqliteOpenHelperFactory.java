/*
 * Builds database open helpers whose files go in the no-backup directory. It requires a callback
 * and a non-empty name, makes a configuration with the factory's own context and the no-backup
 * flag set, and passes that configuration's fields to DatabaseOpenHelper.
 */
package unnamed;

import android.content.Context;

public final class NoBackupSqliteOpenHelperFactory implements SqliteOpenHelper.Factory {
    public final Context context;

    public NoBackupSqliteOpenHelperFactory(Context context2) {
        this.context = context2;
    }

    @Override
    public final SqliteOpenHelper create(SqliteOpenHelper.Configuration configuration) {
        SqliteOpenHelper.Callback callback = configuration.callback;
        Preconditions.checkParameter(callback, "callback");
        String name = configuration.name;
        // A null or empty name fails early with IllegalArgumentException.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The incoming configuration's context is replaced by the factory's context.
        SqliteOpenHelper.Configuration noBackupConfiguration = new SqliteOpenHelper.Configuration(this.context, name, callback, true);
        return new DatabaseOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory);
    }
}
