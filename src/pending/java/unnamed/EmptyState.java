/*
 * An image-source holder that has no source and only an active flag. toString gives
 * "Empty{Active}" or "Empty{New}".
 */
package unnamed;

public final class EmptyState implements ImageSourceHolder {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ImageSource getSource() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
