/*
 * Pool factory whose create call returns a new, empty ArrayList every time.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory2 implements FactoryPools.Factory {
   @Override
   public final Object create() {
      return new ArrayList<>();
   }
}
