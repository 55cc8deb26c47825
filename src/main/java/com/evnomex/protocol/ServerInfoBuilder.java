/*
 * Builds ServerInfo messages made of a CommandHeader sub-message, a ResultCode type and an address
 * string, tracked by presence bits 0x1, 0x2 and 0x4 in bitField0. Setters, merges from another
 * ServerInfo and the wire parser all update the same fields and bits, and buildPartial copies them
 * into a new message. When base is already present, it is merged rather than replaced, both in
 * mergeFrom(ServerInfo) and in the parser. type and address are simply overwritten. Wire codes for
 * type go through ResultCode.fromWireCode, and unknown codes stay in the unknown fields.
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
 * Builder of ServerInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ServerInfoBuilder extends com.a.a.dc.Builder<ServerInfoBuilder> {
  /**
   * Presence mask: 0x1 base, 0x2 type, 0x4 address.
   */
  private int bitField0;
  private CommandHeader base = ServerInfo.getDefaultInstance().base;
  private ResultCode type = ServerInfo.getDefaultInstance().type;
  private Object address = ServerInfo.getDefaultInstance().address;

  private ServerInfoBuilder() {
  }

  ServerInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ServerInfoBuilder create() {
    return new ServerInfoBuilder();
  }


  public ServerInfo getDefaultInstanceForType() {
    return ServerInfo.getDefaultInstance();
  }

  public ServerInfo build() {
    ServerInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ServerInfo buildParsed() throws com.a.a.dw {
    ServerInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ServerInfo buildPartial() {
    ServerInfo result = ServerInfo.newMessage(this);
    result.base = this.base;
    result.type = this.type;
    result.address = this.address;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ServerInfoBuilder mergeFrom(Message other) {
    if (other instanceof ServerInfo) {
      return mergeFrom((ServerInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerInfoBuilder mergeFrom(ServerInfo other) {
    // Identity comparison: only the shared default instance short-circuits.
    if (other == ServerInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If this builder already has a base, other's header is merged on top of the current one
      // through its builder, so fields set only in the current base survive. Otherwise other's
      // base is taken as is.
      this.base = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.address = other.address;
      this.bitField0 |= 0x4;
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
  public ServerInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // The tag is number << 3 | wire type, and 0 ends the input.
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
      // Tag 10 is field 1, a length-delimited sub-message.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Seeding the sub-builder with the current base makes a repeated field 1 on the wire merge
        // into the earlier header. For example, a first occurrence setting one header field and a
        // second setting another yields a header with both.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        // buildPartial is used, so the nested header is not checked for required fields at this
        // point.
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // fromWireCode returns null for a code with no constant. That code is then kept as a
        // varint under field 2, and bit 0x2 stays as it was.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.type = value;
        }
        break;
      }
      // Tag 26 is field 3, length-delimited.
      case 26: {
        this.bitField0 |= 0x4;
        this.address = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public ServerInfoBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  /**
   * Stores the result of the given builder's build call, so any failure of that build surfaces
   * here before bit 0x1 is set.
   */
  public ServerInfoBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  public ServerInfoBuilder setType(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * A null address is rejected before bit 0x4 is set, leaving the builder untouched on failure.
   */
  public ServerInfoBuilder setAddress(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.address = value;
    onChanged();
    return this;
  }
}
