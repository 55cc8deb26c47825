/*
 * Collects a header, slot and index together with presence bits, then copies them into a new
 * SlotIndexMessage through its package-private newMessage. Values arrive by the setters, by
 * merging another message, or by parsing a CodedInputStream, where tags 10, 16 and 24 feed fields
 * 1 to 3. build throws UninitializedMessageException when the result reports it is not
 * initialized, and buildParsed turns the same failure into a parse error.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of SlotIndexMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SlotIndexMessageBuilder extends com.a.a.dc.Builder<SlotIndexMessageBuilder> {
  /**
   * Same bit layout as the message (0x1 header, 0x2 slot, 0x4 index); buildPartial copies it
   * unchanged, so a field that was never set keeps its default value but is still left out when
   * the message is written.
   */
  private int bitField0;
  /**
   * Starting values come from the default instance, so a fresh builder holds the same values as
   * getDefaultInstance().
   */
  private CommandHeader header_ = SlotIndexMessage.getDefaultInstance().header_;
  private int slot_ = SlotIndexMessage.getDefaultInstance().slot_;
  private int index_ = SlotIndexMessage.getDefaultInstance().index_;

  private SlotIndexMessageBuilder() {
  }

  /**
   * Used by SlotIndexMessage.newBuilderForParent; the parent is handed to the base builder.
   */
  SlotIndexMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SlotIndexMessageBuilder create() {
    return new SlotIndexMessageBuilder();
  }


  public SlotIndexMessage getDefaultInstanceForType() {
    return SlotIndexMessage.getDefaultInstance();
  }

  public SlotIndexMessage build() {
    SlotIndexMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  SlotIndexMessage buildParsed() throws com.a.a.dw {
    SlotIndexMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SlotIndexMessage buildPartial() {
    // The header is copied by reference, so the message and this builder share the same
    // CommandHeader object.
    SlotIndexMessage result = SlotIndexMessage.newMessage(this);
    result.header_ = this.header_;
    result.slot_ = this.slot_;
    result.index_ = this.index_;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public SlotIndexMessageBuilder mergeFrom(Message other) {
    // Only a SlotIndexMessage takes the typed merge below; any other message goes to the base
    // class's generic merge.
    if (other instanceof SlotIndexMessage) {
      return mergeFrom((SlotIndexMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SlotIndexMessageBuilder mergeFrom(SlotIndexMessage other) {
    // The default instance has no presence bits set, so merging it would change nothing; the
    // shortcut also skips the unknown-field merge.
    if (other == SlotIndexMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a header, the two are merged and the other header's set fields win;
      // otherwise the other header simply replaces the one held here.
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Scalars overwrite: with slot 5 here and 7 set on other, the result is 7; if other's slot
      // bit is clear, 5 stays.
      this.slot_ = other.slot_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.index_ = other.index_;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full partial message on every call just to ask it.
    return buildPartial().isInitialized();
  }

  @Override
  public SlotIndexMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so fields gathered by earlier merges are kept.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // A tag of 0 marks the end of the input.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result signals an end-group tag, which also ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag = field number << 3 | wire type: 10 is field 1 length-delimited, 16 is field 2 varint,
      // 24 is field 3 varint.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second header in the stream is merged into the first rather than replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // If the slot appears more than once, the last value read wins.
        this.bitField0 |= 0x2;
        this.slot_ = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.index_ = input.readInt32();
        break;
      }
      }
    }
  }

  public SlotIndexMessageBuilder setHeader(CommandHeader value) {
    // Rejecting null keeps a set header non-null, so the message writer can always write it.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public SlotIndexMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build(), so a header builder that is not initialized throws here instead of being
    // stored.
    return setHeader(builderForValue.build());
  }

  public SlotIndexMessageBuilder setSlot(int value) {
    this.bitField0 |= 0x2;
    this.slot_ = value;
    onChanged();
    return this;
  }

  public SlotIndexMessageBuilder setIndex(int value) {
    this.bitField0 |= 0x4;
    this.index_ = value;
    onChanged();
    return this;
  }
}
