/*
 * On each get(), asks the repository scope's provider to create a value from a new
 * ViewModelCreator built from the scope and the view model; this class keeps no result between
 * calls.
 */
package unnamed;

public final class ProviderSupplier implements ProvidedValue {
    public final AppViewModel viewModel;
    public final RepositoryScope repository;

    public ProviderSupplier(AppViewModel viewModel, RepositoryScope repository) {
        this.viewModel = viewModel;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        final AppViewModel appViewModel = this.viewModel;
        // Throws NullPointerException here if viewModel is null, before the provider is used.
        appViewModel.getClass();
        RepositoryScope repositoryScope = this.repository;
        return repositoryScope.provider.create(new ViewModelCreator(repositoryScope, appViewModel));
    }
}
