/*
 * Collects the four fields of a CompositeMessage (a CommandHeader, a ResultCode, a PlayerInfo and
 * a BuildingMessage) and produces the message. bitField0 records which fields were set: 0x1 point,
 * 0x2 result, 0x4 rect and 0x8 size. Setters, mergeFrom of another message and mergeFrom of a
 * stream all update the mask, and buildPartial copies it with the values. build and buildParsed
 * add the required-field check on top of buildPartial.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CompositeMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CompositeMessageBuilder extends com.a.a.dc.Builder<CompositeMessageBuilder> {
  private int bitField0;
  private CommandHeader point = CompositeMessage.getDefaultInstance().point;
  private ResultCode result = CompositeMessage.getDefaultInstance().result;
  private PlayerInfo rect = CompositeMessage.getDefaultInstance().rect;
  private BuildingMessage size = CompositeMessage.getDefaultInstance().size;

  private CompositeMessageBuilder() {
  }

  CompositeMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CompositeMessageBuilder newBuilderInstance() {
    return new CompositeMessageBuilder();
  }


  public CompositeMessage getDefaultInstanceForType() {
    return CompositeMessage.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException; buildParsed reports the same failure
   * through com.a.a.dw.a instead.
   */
  public CompositeMessage build() {
    CompositeMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  CompositeMessage buildParsed() throws com.a.a.dw {
    CompositeMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Does no required-field check, and the sub-messages are shared by reference with this builder.
   */
  public CompositeMessage buildPartial() {
    CompositeMessage result = CompositeMessage.newMessage(this);
    result.point = this.point;
    result.result = this.result;
    result.rect = this.rect;
    result.size = this.size;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CompositeMessageBuilder mergeFrom(Message other) {
    if (other instanceof CompositeMessage) {
      return mergeFrom((CompositeMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CompositeMessageBuilder mergeFrom(CompositeMessage other) {
    // The identity test against the default instance skips everything. Otherwise result is
    // overwritten when other has it. point, rect and size are merged into the values already held
    // when both sides have them, and taken from other when only other does.
    if (other == CompositeMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.point = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.point.toBuilder().mergeFrom(other.point).buildPartial() : other.point;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.result = other.result;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.rect = (this.bitField0 & 0x4) != 0 ? (PlayerInfo) this.rect.toBuilder().mergeFrom(other.rect).buildPartial() : other.rect;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.size = (this.bitField0 & 0x8) != 0 ? (BuildingMessage) this.size.toBuilder().mergeFrom(other.size).buildPartial() : other.size;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on every call, which also triggers onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public CompositeMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Keeps the unknown fields already held and adds to them.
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
      // Tag 10 is field 1 length-delimited (1 << 3 | 2); a repeated occurrence merges into the
      // point already held. Tags 26 and 34 are fields 3 and 4 and follow the same rule.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.point);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.point = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // A number that ResultCode.fromWireCode does not know is kept as unknown varint field 2,
        // and result and bit 0x2 stay unchanged.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = PlayerInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.rect);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.rect = (PlayerInfo) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = BuildingMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.size);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.size = (BuildingMessage) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public CompositeMessageBuilder setResult(ResultCode value) {
    // Rejects null before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  public CompositeMessageBuilder setSize(BuildingMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.size = value;
    onChanged();
    return this;
  }

  public CompositeMessageBuilder setSize(BuildingMessageBuilder builderForValue) {
    // build() throws for an incomplete BuildingMessageBuilder before size is touched.
    return setSize(builderForValue.build());
  }
}
