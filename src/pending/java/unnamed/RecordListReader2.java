/*
 * Runs one prepared query on a DatabaseSession and maps every row into an ItemModel, returning
 * them as a list. Column indexes are looked up by name once before the loop, and each row is then
 * read column by column in a fixed order. The cursor is closed in a finally block whether mapping
 * succeeds or throws, and any throwable, checked or not, travels on unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordListReader2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            DatabaseCursor cursor = ((DatabaseSession) obj).prepare(StringDecoder.decode("", ""));
            ArrayList list;
            try {
                // Indexes are resolved once, so each row needs only positional reads. column0 to
                // column17 feed ItemModel's eighteen constructor arguments in that same order.
                int column0 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column1 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column2 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column3 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column4 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column5 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column6 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column7 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column8 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column9 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column10 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column11 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column12 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column13 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column14 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column15 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column16 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                int column17 = Logger5.columnIndex(cursor, StringDecoder.decode("", ""));
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Integer columns are read as long and narrowed to int, so a stored 2147483648
                    // would become -2147483648.
                    int value0 = (int) cursor.getLong(column0);
                    // Text columns check isNull first so that a SQL NULL maps to a Java null.
                    boolean value1IsNull = cursor.isNull(column1);
                    String value13 = null;
                    String value1 = value1IsNull ? null : cursor.getString(column1);
                    String value2;
                    if (cursor.isNull(column2)) {
                        value2 = null;
                    } else {
                        value2 = cursor.getString(column2);
                    }
                    int value3 = (int) cursor.getLong(column3);
                    String value4 = cursor.isNull(column4) ? null : cursor.getString(column4);
                    String value5 = cursor.isNull(column5) ? null : cursor.getString(column5);
                    String value6 = cursor.isNull(column6) ? null : cursor.getString(column6);
                    String value7;
                    if (cursor.isNull(column7)) {
                        value7 = null;
                    } else {
                        value7 = cursor.getString(column7);
                    }
                    // Boolean columns are stored as numbers: 0 becomes false, and any other value,
                    // such as 1 or 2, becomes true. These numeric columns are read without a null
                    // check.
                    boolean value8 = (int) cursor.getLong(column8) != 0;
                    // Long columns 9, 16 and 17 are passed on without narrowing.
                    long value9 = cursor.getLong(column9);
                    String value10 = cursor.isNull(column10) ? null : cursor.getString(column10);
                    String value11 = cursor.isNull(column11) ? null : cursor.getString(column11);
                    String value12;
                    if (cursor.isNull(column12)) {
                        value12 = null;
                    } else {
                        value12 = cursor.getString(column12);
                    }
                    if (!cursor.isNull(column13)) {
                        value13 = cursor.getString(column13);
                    }
                    boolean value14;
                    if ((int) cursor.getLong(column14) != 0) {
                        value14 = true;
                    } else {
                        value14 = false;
                    }
                    boolean value15;
                    if ((int) cursor.getLong(column15) != 0) {
                        value15 = true;
                    } else {
                        value15 = false;
                    }
                    long value16 = cursor.getLong(column16);
                    long value17 = cursor.getLong(column17);
                    list.add(new ItemModel(value0, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17));
                }
            } finally {
                // In finally so the cursor is closed even when a read or the ItemModel constructor
                // throws, and the exception then reaches the outer catch.
                cursor.close();
            }
            return list;
        } catch (Throwable thrown) {
            // Passes the original throwable on through rethrow's generic cast, so checked
            // exceptions leave without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
