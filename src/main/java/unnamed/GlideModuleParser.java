/*
 * Turns a class name into a ManifestGlideModule. It loads the class, calls its no-argument
 * constructor and checks the type of the result. Every failure ends in a RuntimeException that
 * names the class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Loads a module class by name and creates an instance of it.
 */
@Deprecated
public final class GlideModuleParser {
  public static ManifestGlideModule a(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // The class needs a no-argument constructor. Without one this throws NoSuchMethodException,
      // and a constructor that can't be reached throws IllegalAccessException.
      Constructor<?> constructor = clazz.getDeclaredConstructor();
      module = constructor.newInstance();
    } catch (InstantiationException e) {
      // b always throws, so the throw after it never runs. It makes each catch branch end, so
      // module is assigned on every path Java can see.
      b(clazz, e);
      throw new RuntimeException();
    } catch (IllegalAccessException e) {
      b(clazz, e);
      throw new RuntimeException();
    } catch (NoSuchMethodException e) {
      b(clazz, e);
      throw new RuntimeException();
    } catch (InvocationTargetException e) {
      b(clazz, e);
      throw new RuntimeException();
    }

    // A class that loads and builds but is not a ManifestGlideModule is rejected here.
    if (!(module instanceof ManifestGlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    return (ManifestGlideModule) module;
  }

  public static void b(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
