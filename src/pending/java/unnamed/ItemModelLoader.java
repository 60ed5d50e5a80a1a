/*
 * Reads every row of one prepared query on the DatabaseSession it is given into a list of
 * ItemModel. It resolves 18 column indexes by name once, then steps through the rows and converts
 * each column by its kind: integer, nullable text, flag or long. The statement is closed in a
 * finally block. Any throwable, checked ones included, leaves the method unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemModelLoader implements Function1 {

    @Override
    public final Object invoke(final Object o) {
        try {
            // The argument must be a DatabaseSession, and a ClassCastException is rethrown like
            // any other failure.
            final DatabaseStatement prepare = ((DatabaseSession) o).prepare(StringDecoder.decode("", ""));
            final ArrayList<ItemModel> list;
            try {
                // All indexes are looked up before any row is read, so a lookup failure means no
                // rows are stepped, and the row loop then reads by index only.
                final int firstIntColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int firstTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int secondTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int secondIntColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int thirdTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int fourthTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int fifthTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int sixthTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int firstFlagColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int firstLongColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int seventhTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int eighthTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int ninthTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int tenthTextColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int secondFlagColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int thirdFlagColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int secondLongColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                final int thirdLongColumn = Logger5.getColumnIndexOrThrow(prepare, StringDecoder.decode("", ""));
                // A query that returns no rows yields an empty list, not null.
                list = new ArrayList<ItemModel>();
                while (prepare.step()) {
                    // Integer columns are read as long and narrowed with an int cast, so values
                    // outside the int range wrap. For example, 4294967297 becomes 1.
                    final int firstInt = (int) prepare.getLong(firstIntColumn);
                    // isNull is checked first, so a SQL NULL becomes a null String without calling
                    // getText.
                    final String firstText = prepare.isNull(firstTextColumn) ? null : prepare.getText(firstTextColumn);
                    final String secondText = prepare.isNull(secondTextColumn) ? null : prepare.getText(secondTextColumn);
                    final int secondInt = (int) prepare.getLong(secondIntColumn);
                    final String thirdText = prepare.isNull(thirdTextColumn) ? null : prepare.getText(thirdTextColumn);
                    final String fourthText = prepare.isNull(fourthTextColumn) ? null : prepare.getText(fourthTextColumn);
                    final String fifthText = prepare.isNull(fifthTextColumn) ? null : prepare.getText(fifthTextColumn);
                    final String sixthText = prepare.isNull(sixthTextColumn) ? null : prepare.getText(sixthTextColumn);
                    // The int cast comes before the comparison with zero, so only the low 32 bits
                    // count. 1 and -1 give true, while 4294967296 narrows to 0 and gives false.
                    final boolean firstFlag = (int) prepare.getLong(firstFlagColumn) != 0;
                    // Long columns keep their full 64-bit value.
                    final long firstLong = prepare.getLong(firstLongColumn);
                    final String seventhText = prepare.isNull(seventhTextColumn) ? null : prepare.getText(seventhTextColumn);
                    final String eighthText = prepare.isNull(eighthTextColumn) ? null : prepare.getText(eighthTextColumn);
                    final String ninthText = prepare.isNull(ninthTextColumn) ? null : prepare.getText(ninthTextColumn);
                    final String tenthText = prepare.isNull(tenthTextColumn) ? null : prepare.getText(tenthTextColumn);
                    final boolean secondFlag = (int) prepare.getLong(secondFlagColumn) != 0;
                    final boolean thirdFlag = (int) prepare.getLong(thirdFlagColumn) != 0;
                    final long secondLong = prepare.getLong(secondLongColumn);
                    final long thirdLong = prepare.getLong(thirdLongColumn);
                    // The arguments must stay in the order of the ItemModel constructor's
                    // parameters. Swapping two texts of the same type would still compile but put
                    // values in the wrong fields.
                    list.add(new ItemModel(firstInt, firstText, secondText, secondInt, thirdText, fourthText, fifthText, sixthText, firstFlag, firstLong, seventhText, eighthText, ninthText, tenthText, secondFlag, thirdFlag, secondLong, thirdLong));
                }
            }
            finally {
                // The statement is closed whether the loop finishes or throws, and before the list
                // is returned.
                prepare.close();
            }
            return list;
        }
        catch (Throwable thrown) {
            // The catch covers the whole body, from prepare and the lookups to stepping and close.
            // sneakyThrow never returns, and the throw here only lets the method end at this
            // point.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
