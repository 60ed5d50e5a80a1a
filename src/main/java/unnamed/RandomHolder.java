package unnamed;

import java.security.SecureRandom;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/** A random number source seeded by the platform's secure generator. */
public final class RandomHolder {

    public static final Random secure = PlatformRandomKt.asKotlinRandom(new SecureRandom());

    private RandomHolder() {
    }
}
