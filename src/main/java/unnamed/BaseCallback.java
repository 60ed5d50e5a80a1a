/*
 * Abstract base that implements AnalyticsBridge and adds no members of its own.
 */
package unnamed;

public abstract class BaseCallback implements AnalyticsBridge {
}
