package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Settings (protobuf 2.4.1 style).
 */
public final class SettingsBuilder extends GeneratedMessage.Builder<SettingsBuilder> {
  private int bitField;
  private CommandHeader identifier = Settings.getDefaultInstance().identifier;
  private StatRecord position = Settings.getDefaultInstance().position;

  private SettingsBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  SettingsBuilder(Object parent) {
  }

  static SettingsBuilder create() {
    return new SettingsBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Settings.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public Settings getDefaultInstanceForType() {
    return Settings.getDefaultInstance();
  }

  public Settings build() {
    Settings result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  Settings buildParsed() throws InvalidProtocolBufferException {
    Settings result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public Settings buildPartial() {
    Settings result = new Settings(this);
    result.identifier = identifier;
    result.position = position;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public SettingsBuilder mergeFrom(Message other) {
    if (other instanceof Settings) {
      return mergeFrom((Settings) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SettingsBuilder mergeFrom(Settings other) {
    if (other == Settings.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      identifier = (bitField & 0x1) != 0 ? (CommandHeader) identifier.toBuilder().mergeFrom(other.identifier).buildPartial() : other.identifier;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      position = (bitField & 0x2) != 0 ? (StatRecord) position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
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
  public SettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
          subBuilder.mergeFrom(identifier);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x1;
        identifier = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x2) != 0) {
          subBuilder.mergeFrom(position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x2;
        position = (StatRecord) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public SettingsBuilder setPosition(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x2;
    position = value;
    onChanged();
    return this;
  }

  public SettingsBuilder setPosition(PointBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }
}
