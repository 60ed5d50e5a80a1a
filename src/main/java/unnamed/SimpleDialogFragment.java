/*
 * Final subclass of AdSlot that declares no members of its own.
 */
package unnamed;

public final class SimpleDialogFragment extends AdSlot {}
