package unnamed;

/** Base of the saved editor states; copies by clone(). */
public abstract class BaseState implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
