/*
 * Base class for one-row inserts: write borrows a statement, lets the subclass bind the value in
 * encodeValue, runs the insert, and releases the statement in finally even if binding or the
 * insert throws.
 */
package unnamed;

public abstract class ObjectEncoder2<T> extends DatabaseMenuWrapper {
    public abstract void encodeValue(DbStatement dbStatement, T t);

    public final void write(T t) {
        DbStatement statement = this.getStatement();
        try {
            this.encodeValue(statement, t);
            statement.executeInsert();
        } finally {
            this.releaseStatement(statement);
        }
    }

    public ObjectEncoder2(DatabaseHandle database) {
        super(database);
    }
}
