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
 * Builder of ServerList (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of servers, so those entries stay in the unknown fields.
 */
public final class ServerListBuilder extends com.a.a.dc.Builder<ServerListBuilder> {
  private int bitField0;
  private CommandHeader owner = ServerList.getDefaultInstance().owner;
  private ResultCode status = ServerList.getDefaultInstance().status;
  private int pageIndex = ServerList.getDefaultInstance().pageIndex;

  private ServerListBuilder() {
  }

  ServerListBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ServerListBuilder create() {
    return new ServerListBuilder();
  }


  public ServerList getDefaultInstanceForType() {
    return ServerList.getDefaultInstance();
  }

  public ServerList build() {
    ServerList result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ServerList buildParsed() throws com.a.a.dw {
    ServerList result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ServerList buildPartial() {
    ServerList result = ServerList.newMessage(this);
    result.owner = this.owner;
    result.status = this.status;
    result.pageIndex = this.pageIndex;
    result.servers = ServerList.getDefaultInstance().servers;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ServerListBuilder mergeFrom(Message other) {
    if (other instanceof ServerList) {
      return mergeFrom((ServerList) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerListBuilder mergeFrom(ServerList other) {
    if (other == ServerList.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.pageIndex = other.pageIndex;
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
  public ServerListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.pageIndex = input.readInt32();
        break;
      }
      }
    }
  }

  public ServerListBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
