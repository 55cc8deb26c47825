package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of InfoClickListener (protobuf 2.4.1 style).
 */
public final class PopupListener extends GeneratedMessage.Builder<PopupListener> {
  private int bitField0;
  private long startTime_ = InfoClickListener.getDefaultInstance().startTime_;
  private long endTime_ = InfoClickListener.getDefaultInstance().endTime_;
  private int level_ = InfoClickListener.getDefaultInstance().level_;
  private ItemRecord record_ = InfoClickListener.getDefaultInstance().record_;
  private UnitAction action_ = InfoClickListener.getDefaultInstance().action_;
  private SystemMessage message_ = InfoClickListener.getDefaultInstance().message_;

  private PopupListener() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PopupListener(Object parent) {
  }

  static PopupListener create() {
    return new PopupListener();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return InfoClickListener.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public InfoClickListener getDefaultInstanceForType() {
    return InfoClickListener.getDefaultInstance();
  }

  public InfoClickListener build() {
    InfoClickListener result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  InfoClickListener buildParsed() throws InvalidProtocolBufferException {
    InfoClickListener result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public InfoClickListener buildPartial() {
    InfoClickListener result = new InfoClickListener(this);
    result.startTime_ = startTime_;
    result.endTime_ = endTime_;
    result.level_ = level_;
    result.record_ = record_;
    result.action_ = action_;
    result.message_ = message_;
    result.bitField0 = bitField0;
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
      startTime_ = other.startTime_;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      endTime_ = other.endTime_;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      level_ = other.level_;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      record_ = (bitField0 & 0x8) != 0 ? (ItemRecord) record_.toBuilder().mergeFrom(other.record_).buildPartial() : other.record_;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      action_ = (bitField0 & 0x10) != 0 ? (UnitAction) action_.toBuilder().mergeFrom(other.action_).buildPartial() : other.action_;
      bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      message_ = (bitField0 & 0x20) != 0 ? (SystemMessage) message_.toBuilder().mergeFrom(other.message_).buildPartial() : other.message_;
      bitField0 |= 0x20;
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
        bitField0 |= 0x1;
        startTime_ = input.readInt64();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        endTime_ = input.readInt64();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        level_ = input.readInt32();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(record_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x8;
        record_ = (ItemRecord) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = UnitAction.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(action_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x10;
        action_ = (UnitAction) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = SystemMessage.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x20) != 0) {
          subBuilder.mergeFrom(message_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x20;
        message_ = (SystemMessage) subBuilder.buildPartial();
        break;
      }
      }
    }
  }
}
