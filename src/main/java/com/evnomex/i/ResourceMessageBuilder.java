/*
 * Accumulates a ResourceMessage's CommandHeader submessage, int type and long amount, marking each
 * with a presence bit (0x1, 0x2, 0x4). Setters, both merge paths and the stream parser update
 * these fields and bits. buildPartial copies them into a new message, and build and buildParsed
 * check initialization on that copy. Only the header is merged when both sides have one; type and
 * amount are overwritten.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResourceMessageBuilder extends com.a.a.dc.Builder<ResourceMessageBuilder> {
  /**
   * Zero on a new builder: no field is present yet, although each holds ResourceMessage's default
   * value.
   */
  private int bitField0;
  private CommandHeader header_ = ResourceMessage.getDefaultInstance().header_;
  private int type_ = ResourceMessage.getDefaultInstance().type_;
  private long amount_ = ResourceMessage.getDefaultInstance().amount_;

  private ResourceMessageBuilder() {
  }

  ResourceMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceMessageBuilder create() {
    return new ResourceMessageBuilder();
  }


  public ResourceMessage getDefaultInstanceForType() {
    return ResourceMessage.getDefaultInstance();
  }

  public ResourceMessage build() {
    ResourceMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ResourceMessage buildParsed() throws com.a.a.dw {
    ResourceMessage result = buildPartial();
    if (!result.isInitialized()) {
      // On the parse path the failure becomes an InvalidProtocolBufferException, passed through
      // com.a.a.dw.a before being thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResourceMessage buildPartial() {
    ResourceMessage result = ResourceMessage.newMessage(this);
    result.header_ = this.header_;
    result.type_ = this.type_;
    result.amount_ = this.amount_;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceMessageBuilder mergeFrom(Message other) {
    // Same-type messages use the field-wise merge below; other messages go to the superclass.
    if (other instanceof ResourceMessage) {
      return mergeFrom((ResourceMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceMessageBuilder mergeFrom(ResourceMessage other) {
    // The default instance merges as a no-op, with no onChanged call.
    if (other == ResourceMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Example: merging type 5 into a builder with type 2 leaves 5 and sets bit 0x2.
      this.type_ = other.type_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.amount_ = other.amount_;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a discarded message and returns its check.
    return buildPartial().isInitialized();
  }

  @Override
  public ResourceMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint; 0 marks
      // end of input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // False from parseUnknownField means an end-group tag; true means the field was kept in
        // unknownFields and the loop goes on. Those kept fields reach the builder only on a normal
        // return.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated header merges into the one already held.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.type_ = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.amount_ = input.readInt64();
        break;
      }
      }
    }
  }

  public ResourceMessageBuilder setHeader(CommandHeader value) {
    // Rejects null before touching any state.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public ResourceMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build(), so an incomplete nested builder throws here.
    return setHeader(builderForValue.build());
  }

  public ResourceMessageBuilder setType(int value) {
    this.bitField0 |= 0x2;
    this.type_ = value;
    onChanged();
    return this;
  }

  public ResourceMessageBuilder setAmount(long value) {
    this.bitField0 |= 0x4;
    this.amount_ = value;
    onChanged();
    return this;
  }
}
