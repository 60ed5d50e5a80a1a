/*
 * Writes a SessionEvent as three fields: the event type, then its session data, then its
 * application info. The event type is always SESSION_START, whatever the event holds. One shared
 * INSTANCE is used, and the field descriptors are created once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE;
    public static final FieldDescriptor APPLICATION_INFO;
    public static final FieldDescriptor EVENT_TYPE;
    public static final FieldDescriptor SESSION_DATA;

	@Override
	public final void encode(Object object, Object encoderContext) throws IOException {
        SessionEvent sessionevent = (SessionEvent) object;
        ObjectEncoderContext objectencodercontext = (ObjectEncoderContext) encoderContext;
        objectencodercontext.add(EVENT_TYPE, EventType.SESSION_START);
        objectencodercontext.add(SESSION_DATA, sessionevent.sessionData);
        objectencodercontext.add(APPLICATION_INFO, sessionevent.applicationInfo);
    }

	static {
        INSTANCE = new SessionEventEncoder();
        EVENT_TYPE = FieldDescriptor.create("eventType");
        SESSION_DATA = FieldDescriptor.create("sessionData");
        APPLICATION_INFO = FieldDescriptor.create("applicationInfo");
    }
}
