package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of EnvelopeMessage (protobuf 2.4.1 style).
 */
public final class EnvelopeMessageBuilder extends GeneratedMessage.Builder<EnvelopeMessageBuilder> {
  private int bitField;
  private CommandHeader header = EnvelopeMessage.getDefaultInstance().header;
  private PlayerStats2 body = EnvelopeMessage.getDefaultInstance().body;

  private EnvelopeMessageBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  EnvelopeMessageBuilder(Object parent) {
  }

  static EnvelopeMessageBuilder create() {
    return new EnvelopeMessageBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return EnvelopeMessage.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public EnvelopeMessage getDefaultInstanceForType() {
    return EnvelopeMessage.getDefaultInstance();
  }

  public EnvelopeMessage build() {
    EnvelopeMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  EnvelopeMessage buildParsed() throws InvalidProtocolBufferException {
    EnvelopeMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public EnvelopeMessage buildPartial() {
    EnvelopeMessage result = new EnvelopeMessage(this);
    result.header = header;
    result.body = body;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public EnvelopeMessageBuilder mergeFrom(Message other) {
    if (other instanceof EnvelopeMessage) {
      return mergeFrom((EnvelopeMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EnvelopeMessageBuilder mergeFrom(EnvelopeMessage other) {
    if (other == EnvelopeMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      header = (bitField & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      body = (bitField & 0x2) != 0 ? (PlayerStats2) body.toBuilder().mergeFrom(other.body).buildPartial() : other.body;
      bitField |= 0x2;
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
  public EnvelopeMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = PlayerStats2.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x2) != 0) {
          subBuilder.mergeFrom(body);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x2;
        body = (PlayerStats2) subBuilder.buildPartial();
        break;
      }
      }
    }
  }
}
