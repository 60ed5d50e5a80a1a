/*
 * Writes a ConfigValue's privacy context and product id origin into an ObjectEncoderContext under
 * two named fields. One shared INSTANCE is used, and both field descriptors are created once when
 * the class loads.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder {
    public static final PrivacyContextEncoder INSTANCE;
    public static final FieldDescriptor PRIVACY_CONTEXT;
    public static final FieldDescriptor PRODUCT_ID_ORIGIN;

	@Override
	public final void encode(Object object, Object encoderContext) throws IOException {
        ConfigValue configvalue = (ConfigValue) object;
        ObjectEncoderContext objectencodercontext = (ObjectEncoderContext) encoderContext;
        objectencodercontext.add(PRIVACY_CONTEXT, configvalue.getPrivacyContext());
        objectencodercontext.add(PRODUCT_ID_ORIGIN, configvalue.getProductIdOrigin());
    }

	static {
        INSTANCE = new PrivacyContextEncoder();
        PRIVACY_CONTEXT = FieldDescriptor.create("privacyContext");
        PRODUCT_ID_ORIGIN = FieldDescriptor.create("productIdOrigin");
    }
}
