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
 * Builder of GoodsAdapter (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class GoodsAdapterBuilder extends com.a.a.dc.Builder<GoodsAdapterBuilder> {
  private int bitField0;
  private CommandHeader header_ = GoodsAdapter.getDefaultInstance().header_;
  private int id_ = GoodsAdapter.getDefaultInstance().id_;
  private PositionMessage position_ = GoodsAdapter.getDefaultInstance().position_;
  private long amount_ = GoodsAdapter.getDefaultInstance().amount_;

  private GoodsAdapterBuilder() {
  }

  GoodsAdapterBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static GoodsAdapterBuilder create() {
    return new GoodsAdapterBuilder();
  }


  public GoodsAdapter getDefaultInstanceForType() {
    return GoodsAdapter.getDefaultInstance();
  }

  public GoodsAdapter build() {
    GoodsAdapter result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  GoodsAdapter buildParsed() throws com.a.a.dw {
    GoodsAdapter result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public GoodsAdapter buildPartial() {
    GoodsAdapter result = GoodsAdapter.newMessage(this);
    result.header_ = this.header_;
    result.id_ = this.id_;
    result.position_ = this.position_;
    result.amount_ = this.amount_;
    result.bitField0 = this.bitField0;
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
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.id_ = other.id_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.position_ = (this.bitField0 & 0x4) != 0 ? (PositionMessage) this.position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.amount_ = other.amount_;
      this.bitField0 |= 0x8;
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
        this.id_ = input.readInt32();
        break;
      }
      case 26: {
        Message.Builder subBuilder = PositionMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.position_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.position_ = (PositionMessage) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.amount_ = input.readInt64();
        break;
      }
      }
    }
  }

  public GoodsAdapterBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public GoodsAdapterBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public GoodsAdapterBuilder setId(int value) {
    this.bitField0 |= 0x2;
    this.id_ = value;
    onChanged();
    return this;
  }

  public GoodsAdapterBuilder setPosition(PositionMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.position_ = value;
    onChanged();
    return this;
  }

  public GoodsAdapterBuilder setPosition(PositionMessageBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public GoodsAdapterBuilder setAmount(long value) {
    this.bitField0 |= 0x8;
    this.amount_ = value;
    onChanged();
    return this;
  }
}
