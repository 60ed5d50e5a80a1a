package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The app's product ids (hidden in the code): the one-time products and the subscriptions the
 * billing queries ask for.
 */
public final class ProductIds {
    public static final List<String> inAppIds = Arrays.asList(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    public static final List<String> subscriptionIds = Arrays.asList(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    private ProductIds() {
    }
}
