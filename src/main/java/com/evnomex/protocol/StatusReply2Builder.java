package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of StatusReply2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class StatusReply2Builder extends com.a.a.dc.Builder<StatusReply2Builder> {
  private int bitField0;
  private CommandHeader header = StatusReply2.getDefaultInstance().header;
  private ResultCode status = StatusReply2.getDefaultInstance().status;
  private List<Long> ids = new ArrayList<Long>();
  private List<Long> moreIds = new ArrayList<Long>();

  StatusReply2Builder() {
  }

  StatusReply2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static StatusReply2Builder create() {
    return new StatusReply2.StatusReplyBuilder();
  }


  public StatusReply2 getDefaultInstanceForType() {
    return StatusReply2.getDefaultInstance();
  }

  public StatusReply2 build() {
    StatusReply2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  StatusReply2 buildParsed() throws com.a.a.dw {
    StatusReply2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public StatusReply2 buildPartial() {
    StatusReply2 result = StatusReply2.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.ids = Collections.unmodifiableList(new ArrayList<Long>(this.ids));
    result.moreIds = Collections.unmodifiableList(new ArrayList<Long>(this.moreIds));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public StatusReply2Builder mergeFrom(Message other) {
    if (other instanceof StatusReply2) {
      return mergeFrom((StatusReply2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public StatusReply2Builder mergeFrom(StatusReply2 other) {
    if (other == StatusReply2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    this.ids.addAll(other.ids);
    this.moreIds.addAll(other.moreIds);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public StatusReply2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.ids.add(input.readInt64());
        break;
      }
      case 32: {
        this.moreIds.add(input.readInt64());
        break;
      }
      }
    }
  }

  public StatusReply2Builder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public StatusReply2Builder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public StatusReply2Builder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public StatusReply2Builder addAllIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.ids.add(value);
    }
    onChanged();
    return this;
  }

  public StatusReply2Builder addAllMoreIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.moreIds.add(value);
    }
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  StatusReply2 u() throws com.a.a.dw {
    return buildParsed();
  }
}
