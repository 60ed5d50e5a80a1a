/*
 * Exposes one shared Helpers instance, created when the interface is initialized.
 */
package unnamed;

public interface ConfigHolder2
{
    public static final Helpers holder = new Helpers();
}
