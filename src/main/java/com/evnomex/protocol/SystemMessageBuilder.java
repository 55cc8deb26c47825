/*
 * Follows the same build-and-copy pattern for SystemMessage, which has two message fields: header
 * with presence bit 0x1 and data with 0x2 in bitField0. Setters, mergeFrom(SystemMessage) and wire
 * parsing all set these bits, and buildPartial copies the fields and bits into a new message.
 * build and buildParsed check the result afterwards. A field present on both sides of a merge, or
 * repeated on the wire, is combined field by field instead of being replaced.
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
 * Builder of SystemMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SystemMessageBuilder extends com.a.a.dc.Builder<SystemMessageBuilder> {
  /**
   * Presence bits for header (0x1) and data (0x2); they are copied into each built message.
   */
  private int bitField0;
  private CommandHeader header = SystemMessage.getDefaultInstance().header;
  private Troop data = SystemMessage.getDefaultInstance().data;

  private SystemMessageBuilder() {
  }

  SystemMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SystemMessageBuilder create() {
    return new SystemMessageBuilder();
  }


  public SystemMessage getDefaultInstanceForType() {
    return SystemMessage.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the built message is not initialized.
   */
  public SystemMessage build() {
    SystemMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build but reports failure through the checked exception declared here,
   * for use on parse paths.
   */
  SystemMessage buildParsed() throws com.a.a.dw {
    SystemMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SystemMessage buildPartial() {
    SystemMessage result = SystemMessage.newMessage(this);
    result.header = this.header;
    result.data = this.data;
    // The bits go with the message so it can distinguish set fields from defaults and so a later
    // merge can read them.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public SystemMessageBuilder mergeFrom(Message other) {
    if (other instanceof SystemMessage) {
      return mergeFrom((SystemMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SystemMessageBuilder mergeFrom(SystemMessage other) {
    // Merging the shared default instance changes nothing, so an identity check returns early
    // without calling onChanged.
    if (other == SystemMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have header, the other's set fields are laid over the current value
      // through a builder; when only the other has it, its value is taken directly. data follows
      // the same rule.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.data = (this.bitField0 & 0x2) != 0 ? (Troop) this.data.toBuilder().mergeFrom(other.data).buildPartial() : other.data;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a throwaway message on every call and asks it, so each check costs a buildPartial.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public SystemMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // A tag of 0 means end of input. Tags 10 and 18 are fields 1 and 2 with the length-delimited
      // wire type, because a tag is (field number << 3) | wire type.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags are saved as unknown fields; a false return ends parsing with what has
        // been gathered so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second occurrence of the same field on the wire merges into the first instead of
        // overwriting it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.data);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.data = (Troop) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public SystemMessageBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit or the field changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Convenience overload: builds the given builder and delegates, so the null check and the bit
   * are handled in setHeader(CommandHeader).
   */
  public SystemMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public SystemMessageBuilder setData(Troop value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.data = value;
    onChanged();
    return this;
  }

  public SystemMessageBuilder setData(TroopBuilder builderForValue) {
    return setData(builderForValue.build());
  }
}
