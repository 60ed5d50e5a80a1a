/*
 * Contract with one method, getCount, that returns an int count.
 */
package unnamed;

public interface CountProvider {

    int getCount();
}
