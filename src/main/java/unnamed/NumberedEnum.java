package unnamed;

/** An enum written as its number instead of its name. */
public interface NumberedEnum {
    int getNumber();
}
