package unnamed;

import java.util.RandomAccess;

/** Marks a list whose elements are read by index in constant time. */
public interface RandomAccess2 extends RandomAccess {
}
