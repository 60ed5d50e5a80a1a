package unnamed;

/**
 * Another name of {@link NotchHelper}: callers write {@code NotchScreen.NotchInfo} and
 * {@code NotchScreen.NotchResultListener}, which are NotchHelper's own member types.
 */
public interface NotchScreen extends NotchHelper {
}
