package unnamed;

public final class FeatureFlags
{
    public static final boolean IS_DEBUG;
    public static final boolean IS_ENABLED;

    static
    {
        IS_DEBUG = true;
        IS_ENABLED = true;
    }
}
