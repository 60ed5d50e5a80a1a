/*
 * Builds ViewModelFactory instances for an activity or a fragment. It pulls a Dependencies holder
 * from that component's entry point and combines the holder's store and provider with a factory
 * supplied by the caller. The activity and fragment paths mirror each other and differ only in the
 * entry-point interface they request. The two extra methods are plain aliases.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ViewModelFactories {
	public static ViewModelFactory createActivityFactory(final ComponentActivity componentActivity, final androidx.lifecycle.ViewModelProvider.Factory factory) {
		// The cast requires the object returned for this activity to implement ActivityEntryPoint;
		// otherwise it throws ClassCastException.
		final Dependencies dependencies = ((ActivityEntryPoint) ComponentUtils.getEntryPoint(ActivityEntryPoint.class, componentActivity)).getDependencies();
		// Throws NullPointerException for a null factory before any ViewModelFactory is built.
		factory.getClass();
		return new ViewModelFactory(dependencies.store, factory, dependencies.provider);
	}

	public static ViewModelFactory createFragmentFactory(final androidx.fragment.app.d fragment, final androidx.lifecycle.ViewModelProvider.Factory factory) {
		final Dependencies dependencies = ((FragmentEntryPoint) ComponentUtils.getEntryPoint(FragmentEntryPoint.class, fragment)).getDependencies();
		factory.getClass();
		return new ViewModelFactory(dependencies.store, factory, dependencies.provider);
	}

	/** The same as createActivityFactory. */
	public static ViewModelFactory getActivityFactory(final ComponentActivity componentActivity, final androidx.lifecycle.ViewModelProvider.Factory factory) {
		return createActivityFactory(componentActivity, factory);
	}

	/** The same as createFragmentFactory. */
	public static ViewModelFactory forFragment(final androidx.fragment.app.d fragment, final androidx.lifecycle.ViewModelProvider.Factory factory) {
		return createFragmentFactory(fragment, factory);
	}

	public interface ActivityEntryPoint {
		Dependencies getDependencies();
	}

	public interface FragmentEntryPoint {
		Dependencies getDependencies();
	}

	/**
	 * Pairs the store and the provider that go into each factory created here. Both are kept
	 * exactly as passed.
	 */
	public static final class Dependencies {
		public final ViewModelStore store;
		public final ViewModelCreator provider;

		public Dependencies(final ViewModelStore store, final ViewModelCreator provider) {
			this.store = store;
			this.provider = provider;
		}
	}
}
