/*
 * Schema for message-set style messages, whose content is unknown fields plus an extension
 * FieldSet when the default instance declares extensions. Each operation first handles the unknown
 * fields through the UnknownFieldSchema and then, gated by hasExtensions, the extensions through
 * the ExtensionSchema. The reader overload of mergeFrom walks the input and hands each field to
 * parseGroupField. That method decodes item groups holding a type id and a payload, and it keeps
 * payloads with no registered extension as unknown fields under their type id.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MessageSchema<T> implements Schema<T> {

  public final UnknownFieldSchema<?, ?> schema;

  /**
   * Computed once from the default instance. It gates extension handling in equals,
   * computeHashCode, the object mergeFrom and getSerializedSize, while writeTo and the reader
   * mergeFrom query the extensions regardless.
   */
  public final boolean hasExtensions;

  public final ExtensionSchema<?> extensionSchema;

  public final MessageLite defaultInstance;

  public MessageSchema(
      UnknownFieldSchema<?, ?> unknownFieldSchema,
      ExtensionSchema<?> extensionSchema,
      MessageLite defaultInstance
  ) {
    this.schema = unknownFieldSchema;
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }


  @Override
  public final T newInstance() {
    // Generated messages supply a mutable empty instance directly; any other MessageLite goes
    // through a builder and buildPartial, which skips the required-field check.
    if (defaultInstance instanceof GeneratedMessageLite) {
      return (T) ((GeneratedMessageLite) defaultInstance).newMutableInstance();
    } else {
      return (T) defaultInstance.newBuilderForType().buildPartial();
    }
  }



  @Override
  public final boolean equals(GeneratedMessageLite message, GeneratedMessageLite other) {
    if (!schema.getFromMessage(message).equals(schema.getFromMessage(other))) {
      return false;
    }
    if (hasExtensions) {
      return extensionSchema.getExtensions(message).equals(extensionSchema.getExtensions(other));
    }
    return true;
  }

  @Override
  public final int computeHashCode(GeneratedMessageLite message) {
    // This is the unknown-field hash alone, or 53 * hash + the extension fields' hash when
    // extensions exist; unknown hash 7 and fields hash 2 give 373.
    int hashCode = schema.getFromMessage(message).hashCode();
    if (hasExtensions) {
      hashCode = (hashCode * 53) + extensionSchema.getExtensions(message).fields.hashCode();
    }
    return hashCode;
  }


  @Override
  public final void mergeFrom(T message, T other) {
    // Reading the field initializes SchemaUtil.
    Class<?> cls = SchemaUtil.messageClass;
    UnknownFieldSchema unknownFieldSchema = schema;
    unknownFieldSchema.setToMessage(message, unknownFieldSchema.merge(
        unknownFieldSchema.getFromMessage(message), unknownFieldSchema.getFromMessage(other)));
    if (hasExtensions) {
      SchemaUtil.mergeExtensions(extensionSchema, message, other);
    }
  }



  @Override
  public final int getSerializedSize(AbstractMessageLite message) {
    UnknownFieldSchema unknownFieldSchema = schema;
    int size = unknownFieldSchema.sizeOf(unknownFieldSchema.getFromMessage(message));
    if (hasExtensions) {
      // Extension entries cannot be sized here; reaching one throws.
      SmallSortedMap fields = extensionSchema.getExtensions(message).fields;
      if (fields.arrayEntries.size() > 0) {
        FieldSet.getMessageSetSerializedSize(fields.getArrayEntryAt(0));
        throw null;
      }
      Iterator iterator = fields.getOverflowEntries().iterator();
      if (iterator.hasNext()) {
        FieldSet.getMessageSetSerializedSize((Map.Entry) iterator.next());
        throw null;
      }
    }
    return size;
  }

  @Override
  public final void writeTo(T message, Writer writer) {
    // Extension entries cannot be written here; reaching one throws.
    Iterator iterator = extensionSchema.getExtensions(message).iterator();
    if (iterator.hasNext()) {
      ((FieldSet.FieldDescriptorLite) ((Map.Entry) iterator.next()).getKey()).getLiteJavaType();
      throw null;
    }
    UnknownFieldSchema unknownFieldSchema = schema;
    unknownFieldSchema.writeTo(unknownFieldSchema.getFromMessage(message), writer);
  }

  @Override
  public final void mergeFrom(
      Object message, Reader reader, ExtensionRegistryLite extensionRegistry) {
    UnknownFieldSchema unknownFieldSchema = schema;
    UnknownFieldSetLite unknownFields = unknownFieldSchema.getBuilder(message);
    FieldSet<?> extensions = extensionSchema.getMutableExtensions(message);
    try {
      while (true) {
        // Each pass reads the next field number, and parseGroupField consumes that field; a false
        // return stops the loop early.
        final int number = reader.getFieldNumber();
        // Integer.MAX_VALUE marks the end of the input.
        if (number == Integer.MAX_VALUE) {
          return;
        }
        if (!parseGroupField(
            reader, extensionRegistry, extensionSchema, extensions, unknownFieldSchema,
            unknownFields)) {
          return;
        }
      }
    } finally {
      // Runs on every exit, exceptions included, so fields parsed before a failure still end up on
      // the message.
      unknownFieldSchema.setBuilder(message, unknownFields);
    }
  }

  public final boolean parseGroupField(
      Reader reader,
      ExtensionRegistryLite extensionRegistry,
      ExtensionSchema extensionSchema,
      FieldSet extensions,
      UnknownFieldSchema unknownFieldSchema,
      Object unknownFields) {
    try {
      // A tag packs the field number above the low three wire-type bits, so 11 is field 1 with
      // wire type 3 (start group). For a length-delimited tag, tag >>> 3 is used as the extension
      // number.
      int tag = reader.tag;
      final MessageLite defaultInstance = this.defaultInstance;
      // Tag 11 starts a message-set item group.
      if (tag != 11) {
        // Wire type 2 is a length-delimited field.
        if ((tag & 7) == 2) {
          GeneratedMessageLite.GeneratedExtension extension =
              extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, tag >>> 3);
          if (extension != null) {
            extensionSchema.parseLengthPrefixedMessageSetItem(extension);
            throw null;
          } else {
            return unknownFieldSchema.parseUnknownField(0, reader, unknownFields);
          }
        } else {
          // Fields of any other wire type are skipped, and skipField's result decides whether
          // parsing continues.
          return reader.skipField();
        }
      }
      int typeId = 0;
      GeneratedMessageLite.GeneratedExtension extension = null;
      ByteString rawBytes = null;
      while (true) {
        int number = reader.getFieldNumber();
        if (number == Integer.MAX_VALUE) {
          break;
        }
        int typeTag = reader.tag;
        // Tag 16 carries the type id as a varint.
        if (typeTag == 16) {
          reader.requireWireType(0);
          // The type id is looked up as soon as it is read. If the payload (tag 26) comes first,
          // extension is still null and the bytes are kept, and a later type id can still match an
          // extension once the group closes.
          typeId = reader.input.readUInt32();
          extension =
              extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, typeId);
        // Tag 26 carries the length-delimited message payload.
        } else if (typeTag == 26) {
          if (extension != null) {
            extensionSchema.parseLengthPrefixedMessageSetItem(extension);
            throw null;
          } else {
            // Kept until the group ends in case no extension is known for the type id.
            rawBytes = reader.readBytes();
          }
        } else {
          // Skip over any unknown fields or broken sequences of tags.
          if (!reader.skipField()) {
            break;
          }
        }
      }
      // Tag 12 ends a message-set item group.
      if (reader.tag != 12) {
        throw new InvalidProtocolBufferException(
            "Protocol message end-group tag did not match expected tag.");
      }
      if (rawBytes != null) {
        // Without a known extension the raw bytes are stored as an unknown field.
        if (extension != null) {
          extensionSchema.parseMessageSetItem(extension);
          throw null;
        } else {
          // When the group carried no type id field, typeId stays 0 and the bytes are filed under
          // 0.
          unknownFieldSchema.addField(unknownFields, typeId, rawBytes);
        }
      }
      return true;
    } catch (Throwable thrown) {
      // The caught throwable propagates as is, so a mismatched end-group tag reaches the caller as
      // InvalidProtocolBufferException rather than a wrapper.
      throw sneakyThrow(thrown);
    }
  }


  @Override
  public final boolean isInitialized(T message) {
    extensionSchema.getExtensions(message).isInitialized();
    return true;
  }

  @Override
  public final void makeImmutable(T message) {
    schema.makeImmutable(message);
    extensionSchema.makeImmutable(message);

  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

}
