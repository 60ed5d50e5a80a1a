/*
 * Predicate on top of BasePredicate. It matches a FilterItem when that item's config is enabled,
 * and its negated check is true for a Boolean false.
 */
package unnamed;

public final class BoolPredicateAdapter extends BasePredicate {

    public BoolPredicateAdapter(PredicateConfig predicateConfig) {
        super(predicateConfig);
    }

    @Override
    public final boolean negatedMatches(Object obj) {
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public final boolean matches(FilterItem s) {
        return s.config.enabled;
    }
}
