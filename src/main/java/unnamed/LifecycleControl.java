/*
 * Declares start, stop and release calls for a controllable component.
 */
package unnamed;

public interface LifecycleControl  {

  void start();

  void stop();

  void release();
}
