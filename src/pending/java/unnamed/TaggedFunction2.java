/*
 * A two-argument function whose behavior depends on mode. Mode 0 folds coroutine context elements
 * into a comma-separated string; any other mode compares two tab items by their order field.
 */
package unnamed;

public final class TaggedFunction2 implements BinaryFunction {
    public final int mode;

    public TaggedFunction2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Preconditions.checkNotNullParameter(acc, "acc");
                Preconditions.checkNotNullParameter(element, "element");
                // Example fold: "" with element A gives "A", then "A" with B gives "A, B". No
                // leading separator appears.
                if (acc.length() == 0) {
                    return element.toString();
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(acc);
                stringBuilder.append(", ");
                stringBuilder.append(element);
                return stringBuilder.toString();
            }
            default: {
                // Both arguments are cast to TabItem, so another BaseTabItem subtype fails with
                // ClassCastException.
                BaseTabItem tabItem = (TabItem) obj;
                BaseTabItem tabItem2 = (TabItem) obj2;
                return Preconditions.compare(tabItem.order, tabItem2.order);
            }
        }
    }
}
