package unnamed;

/** Whether an element answers a key. */
public final class ElementMatcher {
    private ElementMatcher() {
    }

    public static boolean matches(Object element, ElementKey key) {
        return key.matches(element);
    }
}
