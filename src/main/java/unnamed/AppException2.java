/*
 * Checked exception with no message or cause, made through its no-argument constructor.
 */
package unnamed;

public final class AppException2 extends Exception {

    public AppException2() {
        super();
    }

}
