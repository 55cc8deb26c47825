package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ActionResult2 (protobuf 2.4.1 style).
 */
public final class ActionResultBuilder extends GeneratedMessage.Builder<ActionResultBuilder> {
  private int presenceBits;
  private CommandHeader header = ActionResult2.getDefaultInstance().header;
  private ResultCode status = ActionResult2.getDefaultInstance().status;
  private StatRecord payload = ActionResult2.getDefaultInstance().payload;
  private long serverTime = ActionResult2.getDefaultInstance().serverTime;

  private ActionResultBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ActionResultBuilder(Object parent) {
  }

  static ActionResultBuilder create() {
    return new ActionResultBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ActionResult2.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ActionResult2 getDefaultInstanceForType() {
    return ActionResult2.getDefaultInstance();
  }

  public ActionResult2 build() {
    ActionResult2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ActionResult2 buildParsed() throws InvalidProtocolBufferException {
    ActionResult2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ActionResult2 buildPartial() {
    ActionResult2 result = new ActionResult2(this);
    result.header = header;
    result.status = status;
    result.payload = payload;
    result.serverTime = serverTime;
    result.presenceBits = presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public ActionResultBuilder mergeFrom(Message other) {
    if (other instanceof ActionResult2) {
      return mergeFrom((ActionResult2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ActionResultBuilder mergeFrom(ActionResult2 other) {
    if (other == ActionResult2.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      header = (presenceBits & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      status = other.status;
      presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      payload = (presenceBits & 0x4) != 0 ? (StatRecord) payload.toBuilder().mergeFrom(other.payload).buildPartial() : other.payload;
      presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      serverTime = other.serverTime;
      presenceBits |= 0x8;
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
  public ActionResultBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          presenceBits |= 0x2;
          status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x4) != 0) {
          subBuilder.mergeFrom(payload);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x4;
        payload = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 32: {
        presenceBits |= 0x8;
        serverTime = input.readInt64();
        break;
      }
      }
    }
  }

  public ActionResultBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public ActionResultBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ActionResultBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    status = value;
    onChanged();
    return this;
  }
}
