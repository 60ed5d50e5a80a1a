package unnamed;

public final class SharedInstances {
    public static final PrimaryHelper primaryHelper = new PrimaryHelper();
    public static final SecondaryHelper secondaryHelper = new SecondaryHelper();
}
