package unnamed;

/** The app's name for FunctionAdapter: an adapter that hands back the function it wraps (a). */
public interface FunctionAdapterAlias {
    Function1Alias a();
}
