/*
 * Contract for registering and unregistering menu providers with a host.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuProvider2 provider);

    void removeMenuProvider(MenuProvider2 provider);
}
