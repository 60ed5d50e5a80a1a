package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(Id0 provider);

    void removeMenuProvider(Id0 provider);
}
