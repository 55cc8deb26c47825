package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of GoodsAdapter (protobuf 2.4.1 style).
 */
public final class GoodsAdapterBuilder extends GeneratedMessage.Builder<GoodsAdapterBuilder> {
  private int bitField0;
  private CommandHeader header_ = GoodsAdapter.getDefaultInstance().header_;
  private int id_ = GoodsAdapter.getDefaultInstance().id_;
  private MissionClickListener position_ = GoodsAdapter.getDefaultInstance().position_;
  private long amount_ = GoodsAdapter.getDefaultInstance().amount_;

  private GoodsAdapterBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  GoodsAdapterBuilder(Object parent) {
  }

  static GoodsAdapterBuilder create() {
    return new GoodsAdapterBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return GoodsAdapter.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public GoodsAdapter getDefaultInstanceForType() {
    return GoodsAdapter.getDefaultInstance();
  }

  public GoodsAdapter build() {
    GoodsAdapter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  GoodsAdapter buildParsed() throws InvalidProtocolBufferException {
    GoodsAdapter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public GoodsAdapter buildPartial() {
    GoodsAdapter result = new GoodsAdapter(this);
    result.header_ = header_;
    result.id_ = id_;
    result.position_ = position_;
    result.amount_ = amount_;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public GoodsAdapterBuilder mergeFrom(Message other) {
    if (other instanceof GoodsAdapter) {
      return mergeFrom((GoodsAdapter) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public GoodsAdapterBuilder mergeFrom(GoodsAdapter other) {
    if (other == GoodsAdapter.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header_ = (bitField0 & 0x1) != 0 ? (CommandHeader) header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      id_ = other.id_;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      position_ = (bitField0 & 0x4) != 0 ? (MissionClickListener) position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      amount_ = other.amount_;
      bitField0 |= 0x8;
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
  public GoodsAdapterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        id_ = input.readInt32();
        break;
      }
      case 26: {
        Message.Builder subBuilder = MissionClickListener.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(position_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x4;
        position_ = (MissionClickListener) subBuilder.buildPartial();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        amount_ = input.readInt64();
        break;
      }
      }
    }
  }
}
