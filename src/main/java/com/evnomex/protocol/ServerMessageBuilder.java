package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ServerMessage (protobuf 2.4.1 style).
 */
public final class ServerMessageBuilder extends GeneratedMessage.Builder<ServerMessageBuilder> {
  private int bits;
  private CommandHeader header = ServerMessage.getDefaultInstance().header;
  private ResultCode result = ServerMessage.getDefaultInstance().result;
  private int count = ServerMessage.getDefaultInstance().count;
  private int sequence = ServerMessage.getDefaultInstance().sequence;
  private Object name = ServerMessage.getDefaultInstance().name;
  private Object label = ServerMessage.getDefaultInstance().label;
  private boolean enabled = ServerMessage.getDefaultInstance().enabled;
  private int level = ServerMessage.getDefaultInstance().level;
  private Object host = ServerMessage.getDefaultInstance().host;
  private Object address = ServerMessage.getDefaultInstance().address;
  private Object token = ServerMessage.getDefaultInstance().token;
  private Object region = ServerMessage.getDefaultInstance().region;
  private Object server = ServerMessage.getDefaultInstance().server;
  private Object channel = ServerMessage.getDefaultInstance().channel;
  private Object tag = ServerMessage.getDefaultInstance().tag;

  private ServerMessageBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ServerMessageBuilder(Object parent) {
  }

  static ServerMessageBuilder create() {
    return new ServerMessageBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ServerMessage.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ServerMessage getDefaultInstanceForType() {
    return ServerMessage.getDefaultInstance();
  }

  public ServerMessage build() {
    ServerMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ServerMessage buildParsed() throws InvalidProtocolBufferException {
    ServerMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ServerMessage buildPartial() {
    ServerMessage result = new ServerMessage(this);
    result.header = header;
    result.result = result;
    result.count = count;
    result.sequence = sequence;
    result.name = name;
    result.label = label;
    result.enabled = enabled;
    result.level = level;
    result.host = host;
    result.address = address;
    result.token = token;
    result.region = region;
    result.server = server;
    result.channel = channel;
    result.tag = tag;
    result.bits = bits;
    onBuilt();
    return result;
  }

  @Override
  public ServerMessageBuilder mergeFrom(Message other) {
    if (other instanceof ServerMessage) {
      return mergeFrom((ServerMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ServerMessageBuilder mergeFrom(ServerMessage other) {
    if (other == ServerMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      header = (bits & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      result = other.result;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      count = other.count;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      sequence = other.sequence;
      bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      name = other.name;
      bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      label = other.label;
      bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      enabled = other.enabled;
      bits |= 0x40;
    }
    if ((other.bits & 0x80) != 0) {
      level = other.level;
      bits |= 0x80;
    }
    if ((other.bits & 0x100) != 0) {
      host = other.host;
      bits |= 0x100;
    }
    if ((other.bits & 0x200) != 0) {
      address = other.address;
      bits |= 0x200;
    }
    if ((other.bits & 0x400) != 0) {
      token = other.token;
      bits |= 0x400;
    }
    if ((other.bits & 0x800) != 0) {
      region = other.region;
      bits |= 0x800;
    }
    if ((other.bits & 0x1000) != 0) {
      server = other.server;
      bits |= 0x1000;
    }
    if ((other.bits & 0x2000) != 0) {
      channel = other.channel;
      bits |= 0x2000;
    }
    if ((other.bits & 0x4000) != 0) {
      tag = other.tag;
      bits |= 0x4000;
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
  public ServerMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bits & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bits |= 0x2;
          result = value;
        }
        break;
      }
      case 24: {
        bits |= 0x4;
        count = input.readInt32();
        break;
      }
      case 32: {
        bits |= 0x8;
        sequence = input.readInt32();
        break;
      }
      case 42: {
        bits |= 0x10;
        name = input.readBytes();
        break;
      }
      case 50: {
        bits |= 0x20;
        label = input.readBytes();
        break;
      }
      case 56: {
        bits |= 0x40;
        enabled = input.readBool();
        break;
      }
      case 64: {
        bits |= 0x80;
        level = input.readInt32();
        break;
      }
      case 74: {
        bits |= 0x100;
        host = input.readBytes();
        break;
      }
      case 82: {
        bits |= 0x200;
        address = input.readBytes();
        break;
      }
      case 90: {
        bits |= 0x400;
        token = input.readBytes();
        break;
      }
      case 98: {
        bits |= 0x800;
        region = input.readBytes();
        break;
      }
      case 106: {
        bits |= 0x1000;
        server = input.readBytes();
        break;
      }
      case 114: {
        bits |= 0x2000;
        channel = input.readBytes();
        break;
      }
      case 122: {
        bits |= 0x4000;
        tag = input.readBytes();
        break;
      }
      }
    }
  }

  public ServerMessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ServerMessageBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x2;
    result = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setCount(int value) {
    bits |= 0x4;
    count = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x10;
    name = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setEnabled(boolean value) {
    bits |= 0x40;
    enabled = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setLevel(int value) {
    bits |= 0x80;
    level = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setAddress(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x200;
    address = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x400;
    token = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setRegion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x800;
    region = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setChannel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x2000;
    channel = value;
    onChanged();
    return this;
  }

  public ServerMessageBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x4000;
    tag = value;
    onChanged();
    return this;
  }
}
