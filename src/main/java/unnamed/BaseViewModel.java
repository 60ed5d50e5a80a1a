package unnamed;

/** Missing class, written from its caller: the beauty view model's base, the app's view model (CloseableViewModel). */
public abstract class BaseViewModel extends CloseableViewModel {
}
