package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of UpgradeCloseListener (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UpgradeHandler extends com.a.a.dc.Builder<UpgradeHandler> {
  private int bitField0;
  private CommandHeader header_ = UpgradeCloseListener.getDefaultInstance().header_;
  private int slot_ = UpgradeCloseListener.getDefaultInstance().slot_;
  private int index_ = UpgradeCloseListener.getDefaultInstance().index_;

  private UpgradeHandler() {
  }

  UpgradeHandler(com.a.a.dg parent) {
    super(parent);
  }

  static UpgradeHandler create() {
    return new UpgradeHandler();
  }


  public UpgradeCloseListener getDefaultInstanceForType() {
    return UpgradeCloseListener.getDefaultInstance();
  }

  public UpgradeCloseListener build() {
    UpgradeCloseListener result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  UpgradeCloseListener buildParsed() throws com.a.a.dw {
    UpgradeCloseListener result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UpgradeCloseListener buildPartial() {
    UpgradeCloseListener result = UpgradeCloseListener.newMessage(this);
    result.header_ = this.header_;
    result.slot_ = this.slot_;
    result.index_ = this.index_;
    result.bitField0 = this.bitField0;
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
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.slot_ = other.slot_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.index_ = other.index_;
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
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.slot_ = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.index_ = input.readInt32();
        break;
      }
      }
    }
  }

  public UpgradeHandler setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public UpgradeHandler setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public UpgradeHandler setSlot(int value) {
    this.bitField0 |= 0x2;
    this.slot_ = value;
    onChanged();
    return this;
  }

  public UpgradeHandler setIndex(int value) {
    this.bitField0 |= 0x4;
    this.index_ = value;
    onChanged();
    return this;
  }
}
