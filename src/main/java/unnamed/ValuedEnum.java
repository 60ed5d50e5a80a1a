package unnamed;

/** An enum constant with its wire value. */
public interface ValuedEnum {
    int getValue();
}
