/*
 * A callback whose dispatch hands itself to its owner's handleCallback, leaving the work to the
 * owner.
 */
package unnamed;

public final class ItemCallback extends BitmapHolder2 {
    public final CallbackOwner owner;

    public ItemCallback(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void dispatch() {
        this.owner.handleCallback(this);
    }
}
