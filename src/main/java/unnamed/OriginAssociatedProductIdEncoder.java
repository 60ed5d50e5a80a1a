/*
 * Stateless shared encoder that writes a single field, originAssociatedProductId, taken from an
 * AssociatedProductData into the given encoder context.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These unchecked casts throw ClassCastException if the caller passes any other types.
        AssociatedProductData associatedProductData = (AssociatedProductData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, associatedProductData.getOriginAssociatedProductId());
    }
}
