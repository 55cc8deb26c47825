package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of UpgradeCloseListener (protobuf 2.4.1 style).
 */
public final class UpgradeHandler extends GeneratedMessage.Builder<UpgradeHandler> {
  private int bitField0;
  private CommandHeader header_ = UpgradeCloseListener.getDefaultInstance().header_;
  private int slot_ = UpgradeCloseListener.getDefaultInstance().slot_;
  private int index_ = UpgradeCloseListener.getDefaultInstance().index_;

  private UpgradeHandler() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  UpgradeHandler(Object parent) {
  }

  static UpgradeHandler create() {
    return new UpgradeHandler();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UpgradeCloseListener.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public UpgradeCloseListener getDefaultInstanceForType() {
    return UpgradeCloseListener.getDefaultInstance();
  }

  public UpgradeCloseListener build() {
    UpgradeCloseListener result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  UpgradeCloseListener buildParsed() throws InvalidProtocolBufferException {
    UpgradeCloseListener result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public UpgradeCloseListener buildPartial() {
    UpgradeCloseListener result = new UpgradeCloseListener(this);
    result.header_ = header_;
    result.slot_ = slot_;
    result.index_ = index_;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UpgradeHandler mergeFrom(Message other) {
    if (other instanceof UpgradeCloseListener) {
      return mergeFrom((UpgradeCloseListener) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UpgradeHandler mergeFrom(UpgradeCloseListener other) {
    if (other == UpgradeCloseListener.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header_ = (bitField0 & 0x1) != 0 ? (CommandHeader) header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      slot_ = other.slot_;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      index_ = other.index_;
      bitField0 |= 0x4;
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
  public UpgradeHandler mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
          subBuilder.mergeFrom(header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        slot_ = input.readInt32();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        index_ = input.readInt32();
        break;
      }
      }
    }
  }
}
