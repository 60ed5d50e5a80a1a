package unnamed;

import java.util.Arrays;

public final class BitUtils {

    /**
     * Lookup table from ASCII characters to digit values; -1 marks characters that are neither digits nor letters.
     */
    public static final class HexDecoder {

        public static final byte[] decodeTable;

        static {

            byte[] table = new byte[128];

            Arrays.fill(table, (byte) -1);

            for (int i = '0'; i <= '9'; ++i) {

                table[i] = (byte) (i - '0');

            }
            // Letters a-z map to 10..35 in both upper and lower case
            for (int i = 'A'; i <= 'Z'; ++i) {

                byte packed = (byte) (10 + (i - 'A'));

                table[i] = packed;
                table[i + 'a' - 'A'] = packed;

            }

            decodeTable = table;

        }

    }

    public static int hashLong(long value)
    {
        return (int)(value ^ value >>> 32);
    }
}
