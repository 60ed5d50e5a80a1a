package unnamed;

/** Base of the string helper class chain (BaseShim, NumberParser); its subclasses bring the members. */
public class BaseFrame {
}
