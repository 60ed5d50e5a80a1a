/*
 * Makes toString the subclass's simple name and hashCode that name's hash, and both are final; two
 * nested subclasses each expose one shared INSTANCE.
 */
package unnamed;

public abstract class NamedObject {

   @Override
   public final String toString() {
      String name = Reflection.classOf(this.getClass()).getSimpleName();
      Preconditions.checkNotNull(name);
      return name;
   }

   @Override
   public final int hashCode() {
      // equals is not overridden, so instances of one class hash alike yet still compare by
      // identity.
      return this.toString().hashCode();
   }

   public static final class FirstSingleton extends NamedObject {
      public static final NamedObject.FirstSingleton INSTANCE = new NamedObject.FirstSingleton();
   }

   public static final class SecondSingleton extends NamedObject {
      public static final NamedObject.SecondSingleton INSTANCE = new NamedObject.SecondSingleton();
   }
}
