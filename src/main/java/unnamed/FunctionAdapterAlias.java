package unnamed;

/** The short name of FunctionAdapter: an adapter that hands back the function it wraps (a). */
public interface FunctionAdapterAlias {
    Function1Alias a();
}
