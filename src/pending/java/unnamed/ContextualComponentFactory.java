/*
 * Builds a dh from a fixed name and a version string. create fetches the Context from the
 * container and passes it to the stored VersionReader to obtain that version.
 */
package unnamed;

import android.content.Context;

public final class ContextualComponentFactory implements InstanceFactory {
   public final String name;
   public final VersionComponentFactory.VersionReader factory;

   public ContextualComponentFactory(String name, VersionComponentFactory.VersionReader factory) {
      this.name = name;
      this.factory = factory;
   }

   @Override
   public final Object create(DependencyContainer container) {
      Context context = container.get(Context.class);
      String version = this.factory.read(context);
      return new dh(this.name, version);
   }
}
