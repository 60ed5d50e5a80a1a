/*
 * Final subclass of BaseHolder that adds no fields or methods.
 */
package unnamed;

public final class NoOpHolder extends BaseHolder {}
