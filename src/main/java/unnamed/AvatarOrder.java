package unnamed;

/**
 * The order of the avatar styles in the store: styles still new (kind other than 3) before the
 * others, free ones before pro ones; otherwise the list's own order stays (the sort is stable).
 */
public final class AvatarOrder {

    public int compare(AvatarItem first, AvatarItem second) {
        int byNew = Boolean.compare(second.kind != 3, first.kind != 3);
        if (byNew != 0) {
            return byNew;
        }
        return Boolean.compare(first.isPro, second.isPro);
    }
}
