/*
 * Assembles a GoodsRequest from two optional message fields, a header and a commodity called
 * player, each with a presence bit in bits. Values arrive through setHeader, through mergeFrom of
 * another GoodsRequest, or through mergeFrom of an input stream. buildPartial copies the fields
 * and bits into a new message made by GoodsRequest.newMessage. build and buildParsed run the same
 * copy and differ only in how they report a message that fails isInitialized.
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
 * Builder of GoodsRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class GoodsRequestBuilder extends com.a.a.dc.Builder<GoodsRequestBuilder> {
  /**
   * Bit 0x1 marks header as set and 0x2 marks player; buildPartial hands the mask to the message
   * as is.
   */
  private int bits;
  /**
   * Starts from the default instance's value, so an unset field reads the same as on the default
   * message.
   */
  private CommandHeader header = GoodsRequest.getDefaultInstance().header;
  private Commodity player = GoodsRequest.getDefaultInstance().player;

  private GoodsRequestBuilder() {
  }

  GoodsRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static GoodsRequestBuilder create() {
    return new GoodsRequestBuilder();
  }


  public GoodsRequest getDefaultInstanceForType() {
    return GoodsRequest.getDefaultInstance();
  }

  public GoodsRequest build() {
    GoodsRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  GoodsRequest buildParsed() throws com.a.a.dw {
    GoodsRequest result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is rethrown through the parse error type this method
      // declares, for use at the end of reading a stream.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public GoodsRequest buildPartial() {
    GoodsRequest result = GoodsRequest.newMessage(this);
    result.header = this.header;
    result.player = this.player;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public GoodsRequestBuilder mergeFrom(Message other) {
    if (other instanceof GoodsRequest) {
      return mergeFrom((GoodsRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public GoodsRequestBuilder mergeFrom(GoodsRequest other) {
    // Only the shared default instance is skipped, by identity; any other empty message goes
    // through the checks below with no bit set and adds only its unknown fields.
    if (other == GoodsRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides have a header they are merged, with other's set fields winning; when only
      // other has one, its header object is taken as is.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.player = (this.bits & 0x2) != 0 ? (Commodity) this.player.toBuilder().mergeFrom(other.player).buildPartial() : other.player;
      this.bits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message, so each call allocates a message and runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public GoodsRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 0 marks the end of input; tag 10 is field 1 as length-delimited (1 << 3 | 2), and tag
      // 18 is field 2 the same way.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result ends the read just as tag 0 does, keeping the unknown fields gathered so
        // far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header that appears twice in the stream is merged into the one already held rather
        // than replacing it.
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = Commodity.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x2) != 0) {
          subBuilder.mergeFrom(this.player);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x2;
        this.player = (Commodity) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public GoodsRequestBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public GoodsRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Converts the builder with build() before storing, so any check build makes applies here and
    // the builder itself is not kept.
    return setHeader(builderForValue.build());
  }
}
