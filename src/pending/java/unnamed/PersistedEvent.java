/*
 * Immutable record of a stored event: a numeric id, its transport context and the event. The
 * constructor rejects a null context or event, so equals, hashCode and toString can use both
 * without null checks. Equality compares all three values against any PersistedEventBase.
 */
package unnamed;

public final class PersistedEvent extends PersistedEventBase {
    public final Event4 event;
    public final long eventId;
    public final TransportContext transportContext;

    public PersistedEvent(long eventId, TransportContext transportContext, Event4 event) {
        this.eventId = eventId;
        // The context is checked before the event, so when both are null the message names the
        // context.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            if (event == null) {
                throw new NullPointerException("Null event");
            } else {
                this.event = event;
            }
        }
    }

    @Override
    public final Event4 getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.eventId;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Accepts any PersistedEventBase, so an instance of another subclass with the same three
        // values counts as equal.
        if (!(obj instanceof PersistedEventBase)) {
            return false;
        }
        PersistedEventBase persistedEventBase = (PersistedEventBase) obj;
        if (this.eventId != persistedEventBase.getId() || !this.transportContext.equals(persistedEventBase.getTransportContext()) || !this.event.equals(persistedEventBase.getEvent())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long j = this.eventId;
        // The long id is folded to an int by xoring its high and low halves, so id 1 becomes 1.
        // That value and each field hash are then combined with the multiplier 1000003, with int
        // overflow allowed.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
