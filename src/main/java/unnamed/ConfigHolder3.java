package unnamed;

/** The lazy value of LazyDefaultsProvider's kind 2: a holder that no page of the app reads any member of. */
public final class ConfigHolder3 {
}
