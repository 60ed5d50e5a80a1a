package unnamed;

/** Turns a decoded bitmap into another form (e.g. encoded bytes). */
public interface BitmapConverter extends ResourceConverter {
}
