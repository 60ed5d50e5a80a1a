/*
 * Single-method contract for anything that hands back its current text as a CharSequence.
 */
package unnamed;

public interface TextSupplier {
    CharSequence getText();
}
