package unnamed;

/** The user's pro state as the avatar screens ask it. */
public final class ProStatus {

    private ProStatus() {
    }

    /** Whether pro is bought (no ads, no locks). */
    public static boolean isPurchased() {
        return PremiumState.isPro();
    }

    /** Whether a free trial of pro is on offer. */
    public static boolean hasTrial() {
        return PremiumState.hasFreeTrial();
    }
}
