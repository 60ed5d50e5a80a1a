/*
 * Looks up the protobuf ExtensionRegistry class once, at class load. The field is null when that
 * class is not on the classpath.
 */
package unnamed;

public final class ExtensionRegistryLoader {
  public static final Class<?> extensionRegistryClass;

  static {
    Class obj;
    try {
      obj = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      obj = null;
    }
    extensionRegistryClass = (Class) obj;
  }
}
