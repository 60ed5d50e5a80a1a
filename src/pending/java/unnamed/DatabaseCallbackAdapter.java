/*
 * Adapts a MultiActionLambda to a database creation callback. After a non-null check, the newly
 * created database is handed to the lambda.
 */
package unnamed;

public final class DatabaseCallbackAdapter extends AppDatabase.Callback {
    public final MultiActionLambda callback;

    public DatabaseCallbackAdapter(MultiActionLambda callback) {
        this.callback = callback;
    }

    @Override
    public final void onCreate(SqliteDatabaseCompat db) {
        Preconditions.checkNotNullParameter(db, "db");
        callback.invoke(db);
    }
}
