/*
 * Adds nothing to kotlinx Flow, so any Flow2 collects as a Flow.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public interface Flow2<T> extends Flow<T> {}
