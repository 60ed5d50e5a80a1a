/*
 * Single-method callback contract: implementers put their work in execute.
 */
package unnamed;

public interface Action {
    void execute();
}
