/*
 * Each get builds a new ContextBoundService from the held Context and a fresh config from the
 * supplier; nothing is cached.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Factory {
	public final ConstantSupplier contextHolder;
	public final ServiceConfigProvider configSupplier;

	public ProviderFactory2(ConstantSupplier contextHolder, ServiceConfigProvider configSupplier) {
		this.contextHolder = contextHolder;
		this.configSupplier = configSupplier;
	}

	@Override
	public final Object get() {
		return new ContextBoundService((Context) contextHolder.value, (ServiceConfig) configSupplier.get());
	}
}
