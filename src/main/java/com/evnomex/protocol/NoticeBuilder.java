package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Notice (protobuf 2.4.1 style).
 */
public final class NoticeBuilder extends GeneratedMessage.Builder<NoticeBuilder> {
  private int bits;
  private CommandHeader header = Notice.getDefaultInstance().header;
  private int type = Notice.getDefaultInstance().type;
  private Object title = Notice.getDefaultInstance().title;
  private long time = Notice.getDefaultInstance().time;

  private NoticeBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  NoticeBuilder(Object parent) {
  }

  static NoticeBuilder create() {
    return new NoticeBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Notice.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public Notice getDefaultInstanceForType() {
    return Notice.getDefaultInstance();
  }

  public Notice build() {
    Notice result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  Notice buildParsed() throws InvalidProtocolBufferException {
    Notice result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public Notice buildPartial() {
    Notice result = new Notice(this);
    result.header = header;
    result.type = type;
    result.title = title;
    result.time = time;
    result.bits = bits;
    onBuilt();
    return result;
  }

  @Override
  public NoticeBuilder mergeFrom(Message other) {
    if (other instanceof Notice) {
      return mergeFrom((Notice) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NoticeBuilder mergeFrom(Notice other) {
    if (other == Notice.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      header = (bits & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      type = other.type;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      title = other.title;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      time = other.time;
      bits |= 0x8;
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
  public NoticeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bits & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bits |= 0x2;
        type = input.readInt32();
        break;
      }
      case 26: {
        bits |= 0x4;
        title = input.readBytes();
        break;
      }
      case 32: {
        bits |= 0x8;
        time = input.readInt64();
        break;
      }
      }
    }
  }

  public NoticeBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public NoticeBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public NoticeBuilder setType(int value) {
    bits |= 0x2;
    type = value;
    onChanged();
    return this;
  }

  public NoticeBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x4;
    title = value;
    onChanged();
    return this;
  }

  public NoticeBuilder setTime(long value) {
    bits |= 0x8;
    time = value;
    onChanged();
    return this;
  }
}
