package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a generated class serializer (its elements by index), under the app's name. */
public interface StructureDescriptor extends SerialDescriptor {
}
