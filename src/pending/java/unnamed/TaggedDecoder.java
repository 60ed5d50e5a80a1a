/*
 * Decodes values keyed by tags rather than by position. Element reads turn a descriptor and index
 * into a tag with getTag and pass it straight to the matching decodeTagged method, while
 * index-free reads pop the tag left on tagStack. The serializable-element wrappers push an
 * element's tag before running a nested deserializer so that its plain reads find it, and popped
 * tells them whether the tag still needs removing. Subclasses supply getTag and each per-type
 * tagged read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TaggedDecoder<Tag> implements Decoder2, CompositeDecoder2 {
    /**
     * Set by every popTag and cleared after each serializable element; it tells the wrapper
     * whether the nested decode already removed the tag it pushed.
     */
    public boolean popped;
    /**
     * Tags pushed for pending nested values; the last entry is the one the next index-free read
     * consumes.
     */
    public final ArrayList<Tag> tagStack = new ArrayList<>();

    public abstract boolean decodeTaggedBoolean(Tag tag);

    public abstract byte decodeTaggedByte(Tag tag);

    public abstract char decodeTaggedChar(Tag tag);

    public abstract double decodeTaggedDouble(Tag tag);

    public abstract float decodeTaggedFloat(Tag tag);

    public abstract int decodeTaggedInt(Tag tag);

    public abstract long decodeTaggedLong(Tag tag);

    public abstract Decoder2 decodeTaggedInline(Tag tag, SerialDescriptor2 serialDescriptor);

    public abstract short decodeTaggedShort(Tag tag);

    public abstract String decodeTaggedString(Tag tag);

    public abstract String getTag(SerialDescriptor2 serialDescriptor, int i);

    @Override
    public final Decoder2 decodeInlineElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedInline((Tag) getTag(serialDescriptor, i), serialDescriptor.getElementDescriptor(i));
    }

    @Override
    public final char decodeChar() {
        return decodeTaggedChar(popTag());
    }

    /**
     * Element reads never touch tagStack: the tag is computed and consumed within the one call.
     */
    @Override
    public final double decodeDoubleElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedDouble((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final Object decodeNullableSerializableElement(StructureDescriptor serialDescriptor, int i, DeserializationStrategy2 deserializationStrategy, Object obj) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics2.checkNotNullParameter(deserializationStrategy, "deserializer");
        String tag = getTag(serialDescriptor, i);
        this.tagStack.add((Tag) tag);
        // For a nullable deserializer the value is always decoded; otherwise decodeNotNullMark
        // decides, and false yields null without calling the deserializer.
        Object value = (deserializationStrategy.getDescriptor().isNullable() || decodeNotNullMark()) ? decodeSerializableValue(deserializationStrategy) : null;
        // If the nested decode popped nothing, the pushed tag is removed here so the stack stays
        // balanced; the flag is then reset for the next element.
        if (!this.popped) {
            popTag();
        }
        this.popped = false;
        return value;
    }

    @Override
    public final float decodeFloatElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedFloat((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final int decodeInt() {
        return decodeTaggedInt(popTag());
    }

    @Override
    public final String decodeString() {
        return decodeTaggedString(popTag());
    }

    @Override
    public final long decodeLong() {
        return decodeTaggedLong(popTag());
    }

    @Override
    public final short decodeShortElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedShort((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final boolean decodeBoolean() {
        return decodeTaggedBoolean(popTag());
    }

    @Override
    public final byte decodeByte() {
        return decodeTaggedByte(popTag());
    }

    @Override
    public final short decodeShort() {
        return decodeTaggedShort(popTag());
    }

    @Override
    public final float decodeFloat() {
        return decodeTaggedFloat(popTag());
    }

    @Override
    public final double decodeDouble() {
        return decodeTaggedDouble(popTag());
    }

    /**
     * Used by both element wrappers while their tag sits on the stack; it only checks the argument
     * and defers to decodeSerializable.
     */
    public final Object decodeSerializableValue(DeserializationStrategy2 deserializationStrategy) {
        Intrinsics2.checkNotNullParameter(deserializationStrategy, "deserializer");
        return decodeSerializable(deserializationStrategy);
    }

    @Override
    public abstract <T> T decodeSerializable(DeserializationStrategy2<? extends T> deserializationStrategy);

    @Override
    public final <T> T decodeSerializableElement(SerialDescriptor2 serialDescriptor, int i, DeserializationStrategy2<? extends T> deserializationStrategy, T t) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics2.checkNotNullParameter(deserializationStrategy, "deserializer");
        String tag = getTag(serialDescriptor, i);
        // Pushing first lets a nested primitive deserializer's plain read, such as decodeInt, pop
        // exactly this tag.
        this.tagStack.add((Tag) tag);
        Object value = decodeSerializableValue(deserializationStrategy);
        // As in the nullable variant, the tag is popped here only when the nested decode left it
        // in place.
        if (!this.popped) {
            popTag();
        }
        this.popped = false;
        return (T) value;
    }

    @Override
    public Decoder2 decodeInline(SerialDescriptor2 serialDescriptor) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedInline(popTag(), serialDescriptor);
    }

    @Override
    public final int decodeIntElement(SerialDescriptor2 serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedInt((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final long decodeLongElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedLong((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor2 serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedBoolean((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final byte decodeByteElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedByte((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final String decodeStringElement(SerialDescriptor2 serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedString((Tag) getTag(serialDescriptor, i));
    }

    @Override
    public final char decodeCharElement(ElementsDescriptor serialDescriptor, int i) {
        Intrinsics2.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeTaggedChar((Tag) getTag(serialDescriptor, i));
    }

    // Last pushed tag, or null when the stack is empty.
    public final Tag getCurrentTagOrNull() {
        List tags = this.tagStack;
        Intrinsics2.checkNotNullParameter(tags, "<this>");
        return tags.isEmpty() ? null : (Tag) tags.get(tags.size() - 1);
    }

    /**
     * Removing from an empty stack throws, so every index-free read needs a tag pushed beforehand.
     */
    public final Tag popTag() {
        ArrayList<Tag> tags = this.tagStack;
        Tag tag = tags.remove(CollectionsKt2.getLastIndex(tags));
        this.popped = true;
        return tag;
    }
}
