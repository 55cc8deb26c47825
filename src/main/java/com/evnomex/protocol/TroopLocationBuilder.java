package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of TroopLocation (protobuf 2.4.1 style).
 */
public final class TroopLocationBuilder extends GeneratedMessage.Builder<TroopLocationBuilder> {
  private int bitField0;
  private CommandHeader location_ = TroopLocation.getDefaultInstance().location_;
  private ResultCode status = TroopLocation.getDefaultInstance().status;
  private List<Long> itemIds = new ArrayList<Long>();
  private List<Long> extraIds = new ArrayList<Long>();

  private TroopLocationBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  TroopLocationBuilder(Object parent) {
  }

  static TroopLocationBuilder create() {
    return new TroopLocationBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TroopLocation.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public TroopLocation getDefaultInstanceForType() {
    return TroopLocation.getDefaultInstance();
  }

  public TroopLocation build() {
    TroopLocation result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  TroopLocation buildParsed() throws InvalidProtocolBufferException {
    TroopLocation result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public TroopLocation buildPartial() {
    TroopLocation result = new TroopLocation(this);
    result.location_ = location_;
    result.status = status;
    result.itemIds = Collections.unmodifiableList(new ArrayList<Long>(itemIds));
    result.extraIds = Collections.unmodifiableList(new ArrayList<Long>(extraIds));
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TroopLocationBuilder mergeFrom(Message other) {
    if (other instanceof TroopLocation) {
      return mergeFrom((TroopLocation) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TroopLocationBuilder mergeFrom(TroopLocation other) {
    if (other == TroopLocation.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      location_ = (bitField0 & 0x1) != 0 ? (CommandHeader) location_.toBuilder().mergeFrom(other.location_).buildPartial() : other.location_;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      status = other.status;
      bitField0 |= 0x2;
    }
    itemIds.addAll(other.itemIds);
    extraIds.addAll(other.extraIds);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TroopLocationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(location_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        location_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField0 |= 0x2;
          status = value;
        }
        break;
      }
      case 24: {
        itemIds.add(input.readInt64());
        break;
      }
      case 32: {
        extraIds.add(input.readInt64());
        break;
      }
      }
    }
  }

  public TroopLocationBuilder setLocation(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    location_ = value;
    onChanged();
    return this;
  }

  public TroopLocationBuilder setLocation(NetMessage builderForValue) {
    return setLocation(builderForValue.build());
  }

  public TroopLocationBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    status = value;
    onChanged();
    return this;
  }
}
