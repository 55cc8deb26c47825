/*
 * Holds the four fields of a ResourceStock (a CommandHeader submessage and three int64 values) and
 * builds the message from them. bitField0 records presence per field: 0x1 header, 0x2 createdAt,
 * 0x4 updatedAt and 0x8 expiresAt. Each path that changes a value also sets its bit: the header
 * setters, mergeFrom(ResourceStock) and the stream parser. buildPartial copies values and bits
 * into a new message, and build and buildParsed add the isInitialized check, each with its own
 * exception type.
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
 * Builder of ResourceStock (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResourceStockBuilder extends com.a.a.dc.Builder<ResourceStockBuilder> {
  /**
   * Starts at 0, so an untouched builder yields a message with no fields marked present.
   */
  private int bitField0;
  private CommandHeader header = ResourceStock.getDefaultInstance().header;
  private long createdAt = ResourceStock.getDefaultInstance().createdAt;
  private long updatedAt = ResourceStock.getDefaultInstance().updatedAt;
  private long expiresAt = ResourceStock.getDefaultInstance().expiresAt;

  private ResourceStockBuilder() {
  }

  ResourceStockBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceStockBuilder create() {
    return new ResourceStockBuilder();
  }


  public ResourceStock getDefaultInstanceForType() {
    return ResourceStock.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the result fails isInitialized.
   */
  public ResourceStock build() {
    ResourceStock result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check on the parse path. The error goes through asInvalidProtocolBufferException
   * and dw.a, and the result is thrown.
   */
  ResourceStock buildParsed() throws com.a.a.dw {
    ResourceStock result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResourceStock buildPartial() {
    // Values are copied, so later changes to the builder do not reach this message.
    ResourceStock result = ResourceStock.newMessage(this);
    result.header = this.header;
    result.createdAt = this.createdAt;
    result.updatedAt = this.updatedAt;
    result.expiresAt = this.expiresAt;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceStockBuilder mergeFrom(Message other) {
    if (other instanceof ResourceStock) {
      return mergeFrom((ResourceStock) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceStockBuilder mergeFrom(ResourceStock other) {
    // Only the shared default instance is skipped. Another empty instance still calls
    // mergeUnknownFields and onChanged.
    if (other == ResourceStock.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header already held, the two are merged and the incoming fields win. With none yet,
      // the incoming reference is used directly.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Timestamps are replaced, never compared: merging createdAt 100 into a builder holding 200
      // gives 100.
      this.createdAt = other.createdAt;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.updatedAt = other.updatedAt;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.expiresAt = other.expiresAt;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full message just to ask it, which costs one allocation per call.
    return buildPartial().isInitialized();
  }

  @Override
  public ResourceStockBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited (1 << 3 | 2); 16, 24 and 32 are fields 2 to 4 as
      // varints; 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Anything else, including a wrong wire type for a known field, is kept as an unknown
        // field. A false return ends parsing like tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          // Repeated header occurrences accumulate by merging instead of the last one replacing
          // the earlier.
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit and the value change only after readMessage returns, so a failed nested read
        // leaves the header state as it was.
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.createdAt = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.updatedAt = input.readInt64();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.expiresAt = input.readInt64();
        break;
      }
      }
    }
  }

  public ResourceStockBuilder setHeader(CommandHeader value) {
    // Null is refused before any state is touched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ResourceStockBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Goes through the given builder's build().
    return setHeader(builderForValue.build());
  }
}
