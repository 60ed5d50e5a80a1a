/*
 * A ResultSource that also takes a no-argument completion notice through onComplete.
 */
package unnamed;

public interface Callback extends ResultSource {
    void onComplete();
}
