package unnamed;

/** Missing type, written from its callers: a Java object standing for a Kotlin function (FunctionAdapter); a gives the function. */
public interface UP {
    xP a();
}
