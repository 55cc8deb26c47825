/*
 * Builds ServerListReply messages from setters, from another ServerListReply, or from wire input,
 * covering the CommandHeader header (bit 0x1) and the ResultCode result (bit 0x2) in bitField.
 * buildPartial copies header, result and the mask into a message. That message's hasHeader and
 * hasResult read the same bits, and it serializes only the fields whose bits are set. The header
 * is merged into an existing one rather than replaced, both when merging messages and when field 1
 * repeats on the wire. Result wire codes go through ResultCode.fromWireCode.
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
 * Builder of ServerListReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class ServerListReplyBuilder extends com.a.a.dc.Builder<ServerListReplyBuilder> {
  private int bitField;
  /**
   * Starts from the default instance's values, an empty CommandHeader and ResultCode.OK. An unset
   * result therefore reads as OK while hasResult on the built message stays false.
   */
  private CommandHeader header = ServerListReply.getDefaultInstance().header;
  private ResultCode result = ServerListReply.getDefaultInstance().result;

  private ServerListReplyBuilder() {
  }

  ServerListReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ServerListReplyBuilder create() {
    return new ServerListReplyBuilder();
  }


  public ServerListReply getDefaultInstanceForType() {
    return ServerListReply.getDefaultInstance();
  }

  public ServerListReply build() {
    ServerListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, with the failure reported through this method's declared exception type
   * for the parsing path.
   */
  ServerListReply buildParsed() throws com.a.a.dw {
    ServerListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ServerListReply buildPartial() {
    ServerListReply result = ServerListReply.newMessage(this);
    result.header = this.header;
    result.result = this.result;
    result.items = ServerListReply.getDefaultInstance().items;
    // Copying the mask is what lets the message's has-methods and serializer see the fields set
    // here. Without it, a set header would be neither reported nor written.
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ServerListReplyBuilder mergeFrom(Message other) {
    if (other instanceof ServerListReply) {
      return mergeFrom((ServerListReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerListReplyBuilder mergeFrom(ServerListReply other) {
    // Only the shared default instance, compared by identity, skips the merge.
    if (other == ServerListReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // An existing header absorbs other's header field by field through its builder. If no header
      // is present yet, other's header is used as is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.result = other.result;
      this.bitField |= 0x2;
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
  public ServerListReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // The tag is number << 3 | wire type, and 0 marks the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Anything not matched below, field 3 included, is kept in unknownFields. A false return
        // ends this message's parse.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Merging the current header first means a second field 1 on the wire adds to the earlier
        // header instead of replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // A code with no ResultCode constant is kept as a varint under field 2, and bit 0x2 is not
        // set, so result keeps its earlier value.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.result = value;
        }
        break;
      }
      }
    }
  }

  public ServerListReplyBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Stores the result of the builder's build call, so a failure in that build surfaces here before
   * bit 0x1 is set.
   */
  public ServerListReplyBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * Null is rejected before bit 0x2 is set, so a present result always holds a constant.
   */
  public ServerListReplyBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }
}
