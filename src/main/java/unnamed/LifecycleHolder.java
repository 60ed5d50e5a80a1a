/*
 * Deprecated interface that gives access to an AndroidX Lifecycle.
 */
package unnamed;

@Deprecated
public interface LifecycleHolder extends LifecycleOwner2 {
  androidx.lifecycle.Lifecycle getLifecycle();
}
