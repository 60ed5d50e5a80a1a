/*
 * Abstract base type whose companion hands out the serializer registered in ModelSerializers for
 * SerializableModel.
 */
package unnamed;

public abstract class SerializableModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final TypeSerializer<SerializableModel> serializer() {
            return ModelSerializers.SERIALIZABLE_MODEL;
        }
    }
}
