/*
 * Collects two optional nested messages, a CommandHeader in field 1 and a ClientInfo in field 2,
 * under a two-bit presence mask. Values come from the setters, from a merge of another
 * ChapterInfo, or from a tag-by-tag read of a CodedInputStream. buildPartial assigns them to a new
 * ChapterInfo. build and buildParsed add an isInitialized check on that result, and the builder's
 * own isInitialized builds a partial message to answer.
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
 * Builder of ChapterInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ChapterInfoBuilder extends com.a.a.dc.Builder<ChapterInfoBuilder> {
  /**
   * 0x1 marks base as set and 0x2 marks extra; buildPartial passes the mask to the message
   * unchanged.
   */
  private int bitField0;
  private CommandHeader base = ChapterInfo.getDefaultInstance().base;
  private ClientInfo extra = ChapterInfo.getDefaultInstance().extra;

  private ChapterInfoBuilder() {
  }

  ChapterInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ChapterInfoBuilder create() {
    return new ChapterInfoBuilder();
  }


  public ChapterInfo getDefaultInstanceForType() {
    return ChapterInfo.getDefaultInstance();
  }

  public ChapterInfo build() {
    ChapterInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ChapterInfo buildParsed() throws com.a.a.dw {
    ChapterInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ChapterInfo buildPartial() {
    ChapterInfo result = ChapterInfo.newMessage(this);
    result.base = this.base;
    result.extra = this.extra;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ChapterInfoBuilder mergeFrom(Message other) {
    if (other instanceof ChapterInfo) {
      return mergeFrom((ChapterInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ChapterInfoBuilder mergeFrom(ChapterInfo other) {
    if (other == ChapterInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Both fields merge the same way: a value already present is merged with the incoming one,
      // and otherwise the incoming object is taken. A builder holding base A that merges B ends
      // with A updated by B's set fields.
      this.base = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.extra = (this.bitField0 & 0x2) != 0 ? (ClientInfo) this.extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Each call builds a whole partial message and runs onBuilt before the check.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ChapterInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the current unknown fields, so a second parse into the same builder keeps those
    // already gathered.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return, as for an end-group tag, ends the read the same way tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. As with base, an earlier extra is
      // merged with the new one.
      case 18: {
        Message.Builder subBuilder = ClientInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.extra = (ClientInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ChapterInfoBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an uninitialized CommandHeader throws here instead of
   * being stored.
   */
  public ChapterInfoBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  public ChapterInfoBuilder setExtra(ClientInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.extra = value;
    onChanged();
    return this;
  }

  public ChapterInfoBuilder setExtra(ClientInfoBuilder builderForValue) {
    return setExtra(builderForValue.build());
  }
}
