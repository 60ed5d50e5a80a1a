package unnamed;

/** Tags of the fragments a ViewPager2 FragmentStateAdapter adds: "f" and the item id. */
public final class FragmentTags {

    private FragmentTags() {
    }

    public static String forIndex(int index, String suffix) {
        return "f" + index + suffix;
    }
}
