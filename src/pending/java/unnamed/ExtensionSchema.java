/*
 * Abstract operations for message extensions: finding one by field number, reading, setting or
 * freezing a message's extension set, and parsing or serializing extension entries; T is the
 * extension descriptor type.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionFieldSet.Descriptor<T>> {
    public abstract void serializeExtension(Map.Entry entry);

    public abstract ProtoMessageBase.Extension findExtensionByNumber(ExtensionLookup registry, ProtoMessage message, int number);

    public abstract ExtensionFieldSet<T> getExtensions(Object message);

    public abstract ExtensionFieldSet<T> getExtensionsUnsafe(Object message);

    public abstract boolean hasExtensions(ProtoMessage message);

    public abstract void setExtensions(Object message);

    public abstract Object getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    public abstract void parseMessageSetItem(Object message);

    public abstract void parseMapEntry(Map.Entry entry);
}
