/*
 * Gathers a TaggedEvent's header (a message), serial (int64), text and kind (an enum), with
 * presence bits 0x1 to 0x8 in bitField, and copies them into a new message in buildPartial. Only
 * header is merged deeply when present on both sides. The other three are overwritten by the newer
 * value, whether it comes from mergeFrom(TaggedEvent), a repeated wire field or a setter. An enum
 * number unknown to AllianceRequestStatus is kept among the unknown fields instead of being set.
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
 * Builder of TaggedEvent (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TaggedEventBuilder extends com.a.a.dc.Builder<TaggedEventBuilder> {
  private int bitField;
  private CommandHeader header = TaggedEvent.getDefaultInstance().header;
  private long serial = TaggedEvent.getDefaultInstance().serial;
  /**
   * Declared as Object because it holds either the String passed to setText or whatever
   * com.a.a.f.a returns for the bytes read off the wire; buildPartial passes it on unchanged.
   */
  private Object text = TaggedEvent.getDefaultInstance().text;
  private AllianceRequestStatus kind = TaggedEvent.getDefaultInstance().kind;

  private TaggedEventBuilder() {
  }

  TaggedEventBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TaggedEventBuilder create() {
    return new TaggedEventBuilder();
  }


  public TaggedEvent getDefaultInstanceForType() {
    return TaggedEvent.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the built message is not initialized.
   */
  public TaggedEvent build() {
    TaggedEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build but reports failure through the checked exception declared here,
   * for parse paths.
   */
  TaggedEvent buildParsed() throws com.a.a.dw {
    TaggedEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TaggedEvent buildPartial() {
    TaggedEvent result = TaggedEvent.newMessage(this);
    result.header = this.header;
    result.serial = this.serial;
    result.text = this.text;
    result.kind = this.kind;
    // The bits are copied with the fields so the message knows which of them were set.
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public TaggedEventBuilder mergeFrom(Message other) {
    if (other instanceof TaggedEvent) {
      return mergeFrom((TaggedEvent) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TaggedEventBuilder mergeFrom(TaggedEvent other) {
    // Merging the shared default instance would change nothing, so an identity check returns
    // early.
    if (other == TaggedEvent.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // The header is merged deeply when both sides have one; otherwise the other's header is
      // taken as is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Scalars are overwritten, and text and kind below follow the same rule. For example, serial
      // 5 here and 9 in other leaves 9.
      this.serial = other.serial;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.text = other.text;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.kind = other.kind;
      this.bitField |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a throwaway message on each call to answer.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TaggedEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1, length-delimited; 16 is field 2, varint; 26 is field 3,
      // length-delimited; 32 is field 4, varint. A tag is (field number << 3) | wire type.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags go to the unknown field set; a false return ends parsing and keeps what
        // was gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated header on the wire merges into the earlier one.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        // The last occurrence of field 2 on the wire wins.
        this.serial = input.readInt64();
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.text = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        int rawValue = input.readEnum();
        // An unmapped enum number is stored as unknown varint field 4, and kind and its bit keep
        // their earlier state.
        AllianceRequestStatus value = AllianceRequestStatus.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(4, rawValue);
        } else {
          this.bitField |= 0x8;
          this.kind = value;
        }
        break;
      }
      }
    }
  }

  public TaggedEventBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public TaggedEventBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * No null check is needed for a primitive; any value, zero included, marks the field present.
   */
  public TaggedEventBuilder setSerial(long value) {
    this.bitField |= 0x2;
    this.serial = value;
    onChanged();
    return this;
  }

  public TaggedEventBuilder setText(String value) {
    // Null is rejected before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.text = value;
    onChanged();
    return this;
  }

  public TaggedEventBuilder setKind(AllianceRequestStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x8;
    this.kind = value;
    onChanged();
    return this;
  }
}
