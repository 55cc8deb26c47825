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
 * Builder of Settings2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class Settings2Builder extends com.a.a.dc.Builder<Settings2Builder> {
  private int bits;
  private CommandHeader target = Settings2.getDefaultInstance().target;
  private boolean active = Settings2.getDefaultInstance().active;
  private int priority = Settings2.getDefaultInstance().priority;

  Settings2Builder() {
  }

  Settings2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static Settings2Builder create() {
    return new Settings2Builder();
  }


  public Settings2 getDefaultInstanceForType() {
    return Settings2.getDefaultInstance();
  }

  public Settings2 build() {
    Settings2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Settings2 buildParsed() throws com.a.a.dw {
    Settings2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Settings2 buildPartial() {
    Settings2 result = Settings2.newMessage(this);
    result.target = this.target;
    result.active = this.active;
    result.priority = this.priority;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public Settings2Builder mergeFrom(Message other) {
    if (other instanceof Settings2) {
      return mergeFrom((Settings2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public Settings2Builder mergeFrom(Settings2 other) {
    if (other == Settings2.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      this.target = (this.bits & 0x1) != 0 ? (CommandHeader) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.active = other.active;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.priority = other.priority;
      this.bits |= 0x4;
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
  public Settings2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.target = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.active = input.readBool();
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.priority = input.readInt32();
        break;
      }
      }
    }
  }

  public Settings2Builder setTarget(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.target = value;
    onChanged();
    return this;
  }

  public Settings2Builder setTarget(CommandHeaderBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }

  public Settings2Builder setActive(boolean value) {
    this.bits |= 0x2;
    this.active = value;
    onChanged();
    return this;
  }

  public Settings2Builder setPriority(int value) {
    this.bits |= 0x4;
    this.priority = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public Settings2Builder builderFrom(Settings2 other) {
    return mergeFrom(other);
  }
}
