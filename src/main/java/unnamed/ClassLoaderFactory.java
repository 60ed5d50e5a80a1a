package unnamed;

import dalvik.system.DelegateLastClassLoader;

/**
 * A factory for creating ClassLoader objects.
 */
public final class ClassLoaderFactory {

  public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
    return new DelegateLastClassLoader(dexPath, parent);
  }

}
