/*
 * Loads the WebView provider's support-library factory by reflection and exposes it through
 * FactoryHolder.FACTORY. The holder's static initializer calls loadHandler and wraps the returned
 * InvocationHandler in a proxy for the boundary interface. If the provider's class loader lacks
 * the glue class, a FallbackFactory is used instead. Any other reflection failure becomes a
 * RuntimeException, which fails the holder's class initialization.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderLoader {

  /**
   * A nested holder makes the reflection run lazily, on the first read of FACTORY, and only once
   * under the JVM's class-initialization locking.
   */
  public static final class FactoryHolder {
    public static final WebViewProviderFactoryAdapter FACTORY;

    static {
      WebViewProviderFactoryAdapter factory;
      try {
        InvocationHandler handler = loadHandler();
        factory = new BoundaryFactoryAdapter(
            (WebViewProviderFactoryBoundaryInterface) BoundaryProxies.create(
                WebViewProviderFactoryBoundaryInterface.class, handler));
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (ClassNotFoundException e) {
        // The WebView provider does not ship the support library glue.
        factory = new FallbackFactory(2);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      }
      FACTORY = factory;
    }
  }

  public static InvocationHandler loadHandler()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
             InvocationTargetException {
    ClassLoader chromeClassLoader;
    // From API 28 a helper supplies the WebView class loader; before that, the loader is taken
    // from the object returned by WebView's static getFactory method.
    if (Build.VERSION.SDK_INT >= 28) {
      chromeClassLoader = ClassLoaders.webViewClassLoader();
    } else {
      Object currentWebViewProviderFactory;
      try {
        Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
        // setAccessible lets the non-public method be invoked, and the null receiver works because
        // the method is static.
        getFactoryMethod.setAccessible(true);
        currentWebViewProviderFactory = getFactoryMethod.invoke((Object) null);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e2) {
        throw new RuntimeException(e2);
      }
      chromeClassLoader = currentWebViewProviderFactory.getClass().getClassLoader();
    }
    // The glue class is looked up without initializing it, and its static
    // createWebViewProviderFactory result is returned as the handler. A missing class raises
    // ClassNotFoundException, which the holder turns into the fallback.
    return (InvocationHandler)
        Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false /* initialize */,
                chromeClassLoader)
            .getDeclaredMethod("createWebViewProviderFactory")
            .invoke((Object) null);
  }
}
