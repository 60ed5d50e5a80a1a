/*
 * Returns a component made by ComponentFactory from the FirebaseAppRef held in the factory,
 * failing with the name firebaseApp when that instance is null.
 */
package unnamed;

public final class FirebaseInstanceProvider implements ValueProvider {

	public final InstanceFactory appProvider;

	public FirebaseInstanceProvider(InstanceFactory appProviderProvider) {
		appProvider = appProviderProvider;
	}

	@Override
	public final Object get() {
		FirebaseAppRef app = (FirebaseAppRef) appProvider.instance;
		Preconditions.checkParameterNotNull(app, "firebaseApp");
		ComponentFactory.INSTANCE.getClass();
		return ComponentFactory.create(app);
	}
}
