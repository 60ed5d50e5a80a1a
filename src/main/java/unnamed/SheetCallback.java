package unnamed;

/** Listens to the result page's bottom sheet; the page that opens it needs no answer back from it. */
public interface SheetCallback {
}
