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
 * Builder of InfoClickListener (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PopupListener extends com.a.a.dc.Builder<PopupListener> {
  private int bitField0;
  private long startTime_ = InfoClickListener.getDefaultInstance().startTime_;
  private long endTime_ = InfoClickListener.getDefaultInstance().endTime_;
  private int level_ = InfoClickListener.getDefaultInstance().level_;
  private ItemRecord record_ = InfoClickListener.getDefaultInstance().record_;
  private UnitAction action_ = InfoClickListener.getDefaultInstance().action_;
  private SystemMessage message_ = InfoClickListener.getDefaultInstance().message_;

  private PopupListener() {
  }

  PopupListener(com.a.a.dg parent) {
    super(parent);
  }

  static PopupListener create() {
    return new PopupListener();
  }


  public InfoClickListener getDefaultInstanceForType() {
    return InfoClickListener.getDefaultInstance();
  }

  public InfoClickListener build() {
    InfoClickListener result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  InfoClickListener buildParsed() throws com.a.a.dw {
    InfoClickListener result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public InfoClickListener buildPartial() {
    InfoClickListener result = InfoClickListener.newMessage(this);
    result.startTime_ = this.startTime_;
    result.endTime_ = this.endTime_;
    result.level_ = this.level_;
    result.record_ = this.record_;
    result.action_ = this.action_;
    result.message_ = this.message_;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PopupListener mergeFrom(Message other) {
    if (other instanceof InfoClickListener) {
      return mergeFrom((InfoClickListener) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PopupListener mergeFrom(InfoClickListener other) {
    if (other == InfoClickListener.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.startTime_ = other.startTime_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.endTime_ = other.endTime_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.level_ = other.level_;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.record_ = (this.bitField0 & 0x8) != 0 ? (ItemRecord) this.record_.toBuilder().mergeFrom(other.record_).buildPartial() : other.record_;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.action_ = (this.bitField0 & 0x10) != 0 ? (UnitAction) this.action_.toBuilder().mergeFrom(other.action_).buildPartial() : other.action_;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.message_ = (this.bitField0 & 0x20) != 0 ? (SystemMessage) this.message_.toBuilder().mergeFrom(other.message_).buildPartial() : other.message_;
      this.bitField0 |= 0x20;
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
  public PopupListener mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 8: {
        this.bitField0 |= 0x1;
        this.startTime_ = input.readInt64();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.endTime_ = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.level_ = input.readInt32();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.record_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.record_ = (ItemRecord) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = UnitAction.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.action_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.action_ = (UnitAction) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = SystemMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x20) != 0) {
          subBuilder.mergeFrom(this.message_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x20;
        this.message_ = (SystemMessage) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public PopupListener setEndTime(long value) {
    this.bitField0 |= 0x2;
    this.endTime_ = value;
    onChanged();
    return this;
  }

  public PopupListener setLevel(int value) {
    this.bitField0 |= 0x4;
    this.level_ = value;
    onChanged();
    return this;
  }

  public PopupListener setAction(UnitAction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.action_ = value;
    onChanged();
    return this;
  }

  public PopupListener setAction(UnitActionBuilder builderForValue) {
    return setAction(builderForValue.build());
  }

  public PopupListener setMessage(SystemMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x20;
    this.message_ = value;
    onChanged();
    return this;
  }

  public PopupListener setMessage(SystemMessageBuilder builderForValue) {
    return setMessage(builderForValue.build());
  }
}
