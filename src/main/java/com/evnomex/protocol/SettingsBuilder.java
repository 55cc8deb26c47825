/*
 * Assembles a Settings message from two sub-message fields, identifier and position, each tracked
 * by a presence bit in bitField (0x1 and 0x2). Values arrive through setPosition, through
 * mergeFrom of another Settings, or through wire input, where tags 10 and 18 carry fields 1 and 2.
 * buildPartial hands the current references and bits to a new Settings, and build and buildParsed
 * reject that result when it reports itself uninitialized.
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
 * Builder of Settings (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SettingsBuilder extends com.a.a.dc.Builder<SettingsBuilder> {
  /**
   * Presence bits: 0x1 identifier, 0x2 position. They are copied unchanged into every built
   * message.
   */
  private int bitField;
  private CommandHeader identifier = Settings.getDefaultInstance().identifier;
  private StatRecord position = Settings.getDefaultInstance().position;

  private SettingsBuilder() {
  }

  SettingsBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SettingsBuilder create() {
    return new SettingsBuilder();
  }


  public Settings getDefaultInstanceForType() {
    return Settings.getDefaultInstance();
  }

  public Settings build() {
    Settings result = buildPartial();
    if (!result.isInitialized()) {
      // Unchecked failure, with the builder's state left as it was so the caller can fix it and
      // retry.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Settings buildParsed() throws com.a.a.dw {
    Settings result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is turned into its InvalidProtocolBufferException
      // form and passed through com.a.a.dw.a, matching the declared exception type for parse
      // callers.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Settings buildPartial() {
    // Sub-messages are passed by reference, not copied, so the built Settings shares them with
    // this builder.
    Settings result = Settings.newMessage(this);
    result.identifier = this.identifier;
    result.position = this.position;
    result.bitField = this.bitField;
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
    // The default instance carries nothing to merge, so nothing changes.
    if (other == Settings.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // An identifier already set is merged with the incoming one through its builder; if it is
      // unset, the incoming one is adopted as is.
      this.identifier = (this.bitField & 0x1) != 0 ? (CommandHeader) this.identifier.toBuilder().mergeFrom(other.identifier).buildPartial() : other.identifier;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Same rule for position: merge when bit 0x2 is on, adopt otherwise.
      this.position = (this.bitField & 0x2) != 0 ? (StatRecord) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message and asking it, so it agrees with build.
    return buildPartial().isInitialized();
  }

  @Override
  public SettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 = 1*8+2 is field 1 and tag 18 = 2*8+2 is field 2, both length-delimited. Tag 0
      // means end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any other tag goes to parseUnknownField. A false result ends parsing after storing the
        // collected unknown fields.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Repeated occurrences of field 1 accumulate by merging into the identifier read so far.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.identifier);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.identifier = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x2) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x2;
        this.position = (StatRecord) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public SettingsBuilder setPosition(StatRecord value) {
    // Null is refused before the bit is set, so the builder never marks position present with a
    // null value.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.position = value;
    onChanged();
    return this;
  }

  public SettingsBuilder setPosition(PointBuilder builderForValue) {
    // The nested builder's build runs first, so its own initialization failure surfaces here.
    return setPosition(builderForValue.build());
  }
}
