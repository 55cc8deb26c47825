/*
 * Accumulates an ObjectRef's two optional fields, a CollectionTarget type and a long timestamp,
 * with a presence bit for each, and copies them into a new ObjectRef in buildPartial. Values come
 * from setters, from another ObjectRef via mergeFrom, or from the wire, where unrecognized tags
 * land in the unknown field set. build and buildParsed both run the message's initialization check
 * and differ only in the exception they throw.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ObjectRef (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ObjectRefBuilder extends com.a.a.dc.Builder<ObjectRefBuilder> {
  /**
   * Presence bits: 0x1 type, 0x2 timestamp; copied unchanged into the built message.
   */
  private int bitField;
  private CollectionTarget type = ObjectRef.getDefaultInstance().type;
  private long timestamp = ObjectRef.getDefaultInstance().timestamp;

  private ObjectRefBuilder() {
  }

  ObjectRefBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ObjectRefBuilder create() {
    return new ObjectRefBuilder();
  }


  public ObjectRef getDefaultInstanceForType() {
    return ObjectRef.getDefaultInstance();
  }

  public ObjectRef build() {
    ObjectRef result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path variant of build: the same failed check is reported as the parse error from
   * asInvalidProtocolBufferException, passed through com.a.a.dw.a.
   */
  ObjectRef buildParsed() throws com.a.a.dw {
    ObjectRef result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ObjectRef buildPartial() {
    ObjectRef result = ObjectRef.newMessage(this);
    result.type = this.type;
    result.timestamp = this.timestamp;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ObjectRefBuilder mergeFrom(Message other) {
    if (other instanceof ObjectRef) {
      return mergeFrom((ObjectRef) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ObjectRefBuilder mergeFrom(ObjectRef other) {
    // The shared default instance has no bits set, so merging it would change nothing; the
    // identity check skips the work.
    if (other == ObjectRef.getDefaultInstance()) {
      return this;
    }
    // Only fields set in other overwrite this builder's values; unset ones keep what is here.
    if ((other.bitField & 0x1) != 0) {
      this.type = other.type;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.timestamp = other.timestamp;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message to answer, so each call copies the fields.
    return buildPartial().isInitialized();
  }

  @Override
  public ObjectRefBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint (1 << 3 | 0). A number CollectionTarget.forNumber cannot map
      // is kept as unknown field 1 so it is not lost, and the type bit stays clear.
      case 8: {
        int rawValue = input.readEnum();
        CollectionTarget value = CollectionTarget.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField |= 0x1;
          this.type = value;
        }
        break;
      }
      // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
      case 16: {
        this.bitField |= 0x2;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ObjectRefBuilder setType(CollectionTarget value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  public ObjectRefBuilder setTimestamp(long value) {
    this.bitField |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
