/*
 * Maps every row of a prepared query into an ItemModel list inside the database session passed to
 * invoke. Column positions are resolved once by name before the row loop. Each row is then read by
 * type into eighteen constructor arguments. The statement is closed whether reading succeeds or
 * fails, and any failure escapes unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Reads every row of the query result into a list of {@link ItemModel}.
 */
public final class RecordListReader implements SessionFunction {

    /**
     * db must be a DatabaseSession; any other object fails the cast, and that error is rethrown
     * like any other.
     */
    @Override
    public final Object invoke(Object db) {
        try {
            // The query text comes from a decoded string and is prepared on the session.
            final SqlStatement statement = ((DatabaseSession) db).prepare(StringDecoder.decode("", ""));
            final ArrayList<ItemModel> _result;
            try {
                // Indexes are resolved once, before stepping, so each row is read by position; the
                // eighteen lookups follow the order of ItemModel's constructor arguments.
                final int _columnIndex0 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex1 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex2 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex3 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex4 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex5 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex6 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex7 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex8 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex9 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex10 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex11 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex12 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex13 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex14 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex15 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex16 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                final int _columnIndex17 = Logger5.getColumnIndex(statement, StringDecoder.decode("", ""));
                // An empty result leaves this list empty rather than null.
                _result = new ArrayList<ItemModel>();
                // The loop runs once per row and ends when step returns false.
                while (statement.step()) {
                    final int _tmp0;
                    // Integer columns are read as long and narrowed to int, which keeps only the
                    // low 32 bits.
                    _tmp0 = (int) statement.getLong(_columnIndex0);
                    final String _tmp1;
                    // Text columns are checked with isNull first, so a SQL NULL becomes a Java
                    // null instead of being read as text.
                    if (statement.isNull(_columnIndex1)) {
                        _tmp1 = null;
                    } else {
                        _tmp1 = statement.getText(_columnIndex1);
                    }
                    final String _tmp2;
                    if (statement.isNull(_columnIndex2)) {
                        _tmp2 = null;
                    } else {
                        _tmp2 = statement.getText(_columnIndex2);
                    }
                    final int _tmp3;
                    _tmp3 = (int) statement.getLong(_columnIndex3);
                    final String _tmp4;
                    if (statement.isNull(_columnIndex4)) {
                        _tmp4 = null;
                    } else {
                        _tmp4 = statement.getText(_columnIndex4);
                    }
                    final String _tmp5;
                    if (statement.isNull(_columnIndex5)) {
                        _tmp5 = null;
                    } else {
                        _tmp5 = statement.getText(_columnIndex5);
                    }
                    final String _tmp6;
                    if (statement.isNull(_columnIndex6)) {
                        _tmp6 = null;
                    } else {
                        _tmp6 = statement.getText(_columnIndex6);
                    }
                    final String _tmp7;
                    if (statement.isNull(_columnIndex7)) {
                        _tmp7 = null;
                    } else {
                        _tmp7 = statement.getText(_columnIndex7);
                    }
                    final boolean _tmp8;
                    // Boolean columns are stored as integers: 0 reads as false and any other value
                    // as true.
                    _tmp8 = (int) statement.getLong(_columnIndex8) != 0;
                    final long _tmp9;
                    // Long columns such as this one are passed through without narrowing.
                    _tmp9 = statement.getLong(_columnIndex9);
                    final String _tmp10;
                    if (statement.isNull(_columnIndex10)) {
                        _tmp10 = null;
                    } else {
                        _tmp10 = statement.getText(_columnIndex10);
                    }
                    final String _tmp11;
                    if (statement.isNull(_columnIndex11)) {
                        _tmp11 = null;
                    } else {
                        _tmp11 = statement.getText(_columnIndex11);
                    }
                    final String _tmp12;
                    if (statement.isNull(_columnIndex12)) {
                        _tmp12 = null;
                    } else {
                        _tmp12 = statement.getText(_columnIndex12);
                    }
                    final String _tmp13;
                    if (statement.isNull(_columnIndex13)) {
                        _tmp13 = null;
                    } else {
                        _tmp13 = statement.getText(_columnIndex13);
                    }
                    final boolean _tmp14;
                    _tmp14 = (int) statement.getLong(_columnIndex14) != 0;
                    final boolean _tmp15;
                    _tmp15 = (int) statement.getLong(_columnIndex15) != 0;
                    final long _tmp16;
                    _tmp16 = statement.getLong(_columnIndex16);
                    final long _tmp17;
                    _tmp17 = statement.getLong(_columnIndex17);
                    final ItemModel _item;
                    // The argument order must match the index order above; for example, the fourth
                    // column read, _tmp3, is the fourth constructor argument.
                    _item = new ItemModel(_tmp0, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11, _tmp12, _tmp13, _tmp14, _tmp15, _tmp16, _tmp17);
                    _result.add(_item);
                }
            } finally {
                // Closing in finally releases the statement even when a read or the ItemModel
                // constructor throws.
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so its return value is never used; checked exceptions
            // pass through without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs at runtime and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
