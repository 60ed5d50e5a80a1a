package unnamed;

/**
 * A primitive array being filled (the builders of byte, float and long arrays): a() gives the
 * filled part as an array of its own, b(n) makes room for n elements, d() is the count filled.
 */
public abstract class PrimitiveArrayBuilder<Array> {

    public abstract Object a();

    public abstract void b(int capacity);

    public abstract int d();
}
