/*
 * Abstract serializable model whose toString returns getLabel(); the companion returns the
 * KSerializer used for BaseLabel values.
 */
package unnamed;

public abstract class BaseLabel extends SerializableModel {
  public static final Companion Companion = new Companion();

  public abstract String getLabel();

  @Override
  public String toString() {
    return this.getLabel();
  }

  public static final class Companion {
    public final KSerializer<BaseLabel> serializer() {
      return h40.a;
    }
  }
}
