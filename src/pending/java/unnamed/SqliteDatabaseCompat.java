/*
 * Database interface for statements, queries, transactions and state checks. Its default
 * closeSafely just calls release, so each implementation decides what releasing does.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabaseCompat extends Closeable {
    void execSQLWithArgs(Object[] objArr);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean isOpen();

    boolean inTransaction();

    void release();

    Cursor query(KeyedValueSource p0);

    boolean isReadOnly();

    void execSQL(String str);

    Encoder compileStatement(String str);

    default void closeSafely() {
        release();
    }
}
