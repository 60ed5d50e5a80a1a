/*
 * Abstract database built on AppDatabase2 that exposes its DAO through getDao, which a generated
 * subclass implements. It holds a shared volatile instance slot and a migration from schema
 * version 1 to 2. That migration checks its database argument and then runs two SQL statements in
 * order.
 */
package melvorio.photoeditor.cartoon.data.room;

import unnamed.AppDao;
import unnamed.AppDatabase2;
import unnamed.Migration;
import unnamed.Preconditions;
import unnamed.SqliteDatabaseCompat;
import unnamed.StringDecoder;

public abstract class AppDatabase extends AppDatabase2 {
    /**
     * Volatile, so a value written by one thread is seen by the others.
     */
    public static volatile AppDatabase instance;
    public static final Companion Companion;
    public static final Migration migration1To2;

    static {
        StringDecoder.c("", "");
        Companion = new Companion();
        migration1To2 = new Migration(1, 2) {
            @Override
            public final void migrate(SqliteDatabaseCompat database) {
                Preconditions.checkParameterNotNull(database, StringDecoder.c("", ""));
                database.execSQL(StringDecoder.c("",
                        ""));
                database.execSQL(StringDecoder.c("",
                        ""));
            }
        };
    }

    public abstract AppDao getDao();

    public static final class Companion {
    }
}
