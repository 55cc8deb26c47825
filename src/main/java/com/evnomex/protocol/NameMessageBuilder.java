/*
 * Holds a single name field for a NameMessage, with bit 0x1 of bitField0 marking it as set. The
 * name can be filled by setName, by merging another NameMessage, or by parsing wire field 1.
 * buildPartial copies it into a new message, and build and buildParsed add the required-field
 * check.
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
 * Builder of NameMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class NameMessageBuilder extends com.a.a.dc.Builder<NameMessageBuilder> {
  private int bitField0;
  /**
   * Typed Object because it holds either the String given to setName or whatever the parse path
   * stores from the raw bytes.
   */
  private Object name = NameMessage.getDefaultInstance().name;

  private NameMessageBuilder() {
  }

  NameMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NameMessageBuilder newBuilderInstance() {
    return new NameMessageBuilder();
  }


  public NameMessage getDefaultInstanceForType() {
    return NameMessage.getDefaultInstance();
  }

  public NameMessage build() {
    NameMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NameMessage buildParsed() throws com.a.a.dw {
    NameMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NameMessage buildPartial() {
    NameMessage result = NameMessage.newMessage(this);
    result.name = this.name;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public NameMessageBuilder mergeFrom(Message other) {
    if (other instanceof NameMessage) {
      return mergeFrom((NameMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NameMessageBuilder mergeFrom(NameMessage other) {
    if (other == NameMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // The incoming value overwrites the current one, and its reference is passed along as it is.
      this.name = other.name;
      this.bitField0 |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public NameMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so they are kept across parses.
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
      // Tag 10 is field 1 with wire type 2 (1<<3 | 2). A later occurrence replaces the earlier
      // name.
      case 10: {
        this.bitField0 |= 0x1;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  /**
   * A null value is rejected before the bit is set, so a failed call leaves the builder unchanged.
   */
  public NameMessageBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.name = value;
    onChanged();
    return this;
  }
}
