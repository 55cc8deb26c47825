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
 * Builder of CancelListener (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items_, so those entries stay in the unknown fields.
 */
public final class BuildClickListener extends com.a.a.dc.Builder<BuildClickListener> {
  private int bitField0;
  private CommandHeader header_ = CancelListener.getDefaultInstance().header_;
  private ResultCode result_ = CancelListener.getDefaultInstance().result_;
  private int count_ = CancelListener.getDefaultInstance().count_;
  private int total_ = CancelListener.getDefaultInstance().total_;

  private BuildClickListener() {
  }

  BuildClickListener(com.a.a.dg parent) {
    super(parent);
  }

  static BuildClickListener create() {
    return new BuildClickListener();
  }


  public CancelListener getDefaultInstanceForType() {
    return CancelListener.getDefaultInstance();
  }

  public CancelListener build() {
    CancelListener result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  CancelListener buildParsed() throws com.a.a.dw {
    CancelListener result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CancelListener buildPartial() {
    CancelListener result = CancelListener.newMessage(this);
    result.header_ = this.header_;
    result.result_ = this.result_;
    result.count_ = this.count_;
    result.total_ = this.total_;
    result.items_ = CancelListener.getDefaultInstance().items_;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BuildClickListener mergeFrom(Message other) {
    if (other instanceof CancelListener) {
      return mergeFrom((CancelListener) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildClickListener mergeFrom(CancelListener other) {
    if (other == CancelListener.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.result_ = other.result_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.count_ = other.count_;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.total_ = other.total_;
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
  public BuildClickListener mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result_ = value;
        }
        break;
      }
      case 32: {
        this.bitField0 |= 0x4;
        this.count_ = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x8;
        this.total_ = input.readInt32();
        break;
      }
      }
    }
  }

  public BuildClickListener setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public BuildClickListener setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public BuildClickListener setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result_ = value;
    onChanged();
    return this;
  }

  public BuildClickListener setCount(int value) {
    this.bitField0 |= 0x4;
    this.count_ = value;
    onChanged();
    return this;
  }

  public BuildClickListener setTotal(int value) {
    this.bitField0 |= 0x8;
    this.total_ = value;
    onChanged();
    return this;
  }
}
