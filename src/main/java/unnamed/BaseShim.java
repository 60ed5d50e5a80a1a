/*
 * Subclasses BaseFrame without adding any members of its own.
 */
package unnamed;

public class BaseShim extends BaseFrame {}
