/*
 * Collects a ServerReply from setters, from another ServerReply or from a wire stream, and copies
 * it into a new message on build. Only the status header and the code are tracked in the flags
 * mask; the two repeated lists have no bit and are only appended to. buildPartial snapshots the
 * lists into unmodifiable copies, so a reply already built does not see later additions to this
 * builder.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ServerReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ServerReplyBuilder extends com.a.a.dc.Builder<ServerReplyBuilder> {
  /**
   * Presence mask for the two singular fields only: 0x1 for status and 0x2 for code.
   */
  private int flags;
  private CommandHeader status = ServerReply.getDefaultInstance().status;
  private ResultCode code = ServerReply.getDefaultInstance().code;
  /**
   * The repeated fields start empty and only grow. No method in this class removes or replaces
   * elements.
   */
  private List<City> operations = new ArrayList<City>();
  private List<MapObjectInfo> extras = new ArrayList<MapObjectInfo>();

  private ServerReplyBuilder() {
  }

  ServerReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ServerReplyBuilder create() {
    return new ServerReplyBuilder();
  }


  public ServerReply getDefaultInstanceForType() {
    return ServerReply.getDefaultInstance();
  }

  public ServerReply build() {
    ServerReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ServerReply buildParsed() throws com.a.a.dw {
    ServerReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ServerReply buildPartial() {
    ServerReply result = ServerReply.newMessage(this);
    result.status = this.status;
    result.code = this.code;
    // The list is copied before it is wrapped, so the reply gets a fixed snapshot. For example,
    // building with 2 operations and then parsing a third leaves the first reply with 2.
    result.operations = Collections.unmodifiableList(new ArrayList<City>(this.operations));
    result.extras = Collections.unmodifiableList(new ArrayList<MapObjectInfo>(this.extras));
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public ServerReplyBuilder mergeFrom(Message other) {
    if (other instanceof ServerReply) {
      return mergeFrom((ServerReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerReplyBuilder mergeFrom(ServerReply other) {
    if (other == ServerReply.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // A status that is present on both sides is merged subfield by subfield; otherwise the
      // incoming status is taken as is.
      this.status = (this.flags & 0x1) != 0 ? (CommandHeader) this.status.toBuilder().mergeFrom(other.status).buildPartial() : other.status;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.code = other.code;
      this.flags |= 0x2;
    }
    // Repeated fields concatenate: merging a reply with 3 extras into a builder holding 2 leaves
    // 5, in that order.
    this.operations.addAll(other.operations);
    this.extras.addAll(other.extras);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ServerReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 26 is field 3 and tag 34 is field 4, both length-delimited; each occurrence adds one
      // element.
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.status);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.status = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          // An unmapped code is kept as unknown field 2, and the code and its flag bit keep their
          // previous state.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.code = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = City.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        // Each embedded City is built partially and appended, so the list keeps the wire order.
        this.operations.add((City) subBuilder.buildPartial());
        break;
      }
      case 34: {
        Message.Builder subBuilder = MapObjectInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.extras.add((MapObjectInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ServerReplyBuilder setStatus(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Delegates to setStatus(CommandHeader) with builderForValue.build(), so the null check and bit
   * 0x1 apply.
   */
  public ServerReplyBuilder setStatus(CommandHeaderBuilder builderForValue) {
    return setStatus(builderForValue.build());
  }

  public ServerReplyBuilder setCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.code = value;
    onChanged();
    return this;
  }

  /**
   * Counts extras gathered from merges and parsing. For example, parsing four field-4 entries
   * gives 4.
   */
  public int getExtrasCount() {
    return this.extras.size();
  }
}
