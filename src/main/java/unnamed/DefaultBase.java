/*
 * CoroutineLauncher base whose protected constructor always passes 0 to the superclass.
 */
package unnamed;

public class DefaultBase extends CoroutineLauncher {
    protected DefaultBase() {
        super(0);
    }
}
