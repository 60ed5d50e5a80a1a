/*
 * A callback that receives a result source of any type together with an int.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(ResultSource<?> source, int i);
}
