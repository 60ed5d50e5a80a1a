/*
 * Reads a Parcelable value from a Bundle by key and logs the key together with what was found.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleUtils
{
    public static final BundleHelper helper;

    public static final class BundleHelper
    {

        /**
         * A null bundle yields null without a lookup, and a stored value of another type makes the
         * cast throw ClassCastException. The result is logged through Logger2.log in every case.
         */
        public static ParcelableValue readParcelable(Bundle bundle, String s)
        {
            ParcelableValue value;
            if (bundle != null)
            {
                value = (ParcelableValue)bundle.getParcelable(s);
            } else
            {
                value = null;
            }
            Logger2.log(StringDecoder.decode("", ""), s + " = " + value);
            return value;
        }

        public BundleHelper()
        {
        }
    }


    public BundleUtils()
    {
    }

    static
    {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        helper = new BundleHelper();
    }
}
