/*
 * Assembles a ConfigReply from two nested messages, a CommandHeader in field 1 and a StatRecord in
 * field 2, each tracked by one bit of bitField0. Both merge paths combine a nested message already
 * held with the incoming one instead of replacing it, so a value delivered in several pieces adds
 * up. buildPartial passes the collected references and mask to ConfigReply.newMessage. build and
 * buildParsed then apply the initialization check, and isInitialized runs the same check on a
 * freshly built partial message.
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
 * Builder of ConfigReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ConfigReplyBuilder extends com.a.a.dc.Builder<ConfigReplyBuilder> {
  /**
   * Bit 0x1 marks location as set and 0x2 marks settings; nothing here clears a bit.
   */
  private int bitField0;
  private CommandHeader location = ConfigReply.getDefaultInstance().location;
  private StatRecord settings = ConfigReply.getDefaultInstance().settings;

  private ConfigReplyBuilder() {
  }

  ConfigReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ConfigReplyBuilder create() {
    return new ConfigReplyBuilder();
  }


  public ConfigReply getDefaultInstanceForType() {
    return ConfigReply.getDefaultInstance();
  }

  public ConfigReply build() {
    ConfigReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-side build: an incomplete message becomes the checked exception this signature declares
   * instead of the unchecked UninitializedMessageException thrown by build.
   */
  ConfigReply buildParsed() throws com.a.a.dw {
    ConfigReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * The result receives the same nested message references this builder holds, together with the
   * mask.
   */
  public ConfigReply buildPartial() {
    ConfigReply result = ConfigReply.newMessage(this);
    result.location = this.location;
    result.settings = this.settings;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ConfigReplyBuilder mergeFrom(Message other) {
    if (other instanceof ConfigReply) {
      return mergeFrom((ConfigReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ConfigReplyBuilder mergeFrom(ConfigReply other) {
    if (other == ConfigReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides have a location, other's fields are merged into a builder of the current
      // one; if only other has it, other's instance is taken as it stands.
      this.location = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.settings = (this.bitField0 & 0x2) != 0 ? (StatRecord) this.settings.toBuilder().mergeFrom(other.settings).buildPartial() : other.settings;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a new partial message, running onBuilt too, just to ask it whether its
    // required fields are present.
    return buildPartial().isInitialized();
  }

  @Override
  public ConfigReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        // Tag 10 is field 1 with wire type 2 (1<<3|2): the bytes are read into a builder seeded
        // with any location already held, so a second occurrence of field 1 merges into the first.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.location = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        // Tag 18 is field 2, length-delimited (2<<3|2), handled the same way for settings.
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.settings);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.settings = (StatRecord) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ConfigReplyBuilder setLocation(CommandHeader value) {
    // A null value is refused before the mask changes, so the failed call leaves the builder as it
    // was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.location = value;
    onChanged();
    return this;
  }

  public ConfigReplyBuilder setLocation(CommandHeaderBuilder builderForValue) {
    // build on the given builder throws if that CommandHeader is incomplete, before anything here
    // changes.
    return setLocation(builderForValue.build());
  }

  public ConfigReplyBuilder setSettings(StatRecord value) {
    // As for location: null throws before bit 0x2 or the field is touched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.settings = value;
    onChanged();
    return this;
  }
}
