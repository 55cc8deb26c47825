/*
 * Collects the seven fields of an ItemRecord: through the setters, by merging another record, or
 * by parsing encoded bytes. Each field has one presence bit in bitField. buildPartial copies every
 * field and the mask into a new message. build and buildParsed call buildPartial and then run the
 * same initialization check; they differ only in the exception they throw. The nested header and
 * position are combined field by field when both sides hold one. Scalars, the enum and the two
 * text fields are simply overwritten.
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
 * Builder of ItemRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemRecordBuilder extends com.a.a.dc.Builder<ItemRecordBuilder> {
  /**
   * Presence mask: 0x1 header, 0x2 count, 0x4 id, 0x8 position, 0x10 kind, 0x20 label, 0x40
   * detail. A set bit marks the field as present and goes into the built message unchanged.
   */
  private int bitField;
  /**
   * Every field starts at the default instance's value, so a builder with no bits set builds the
   * same content as the default message.
   */
  private CommandHeader header = ItemRecord.getDefaultInstance().header;
  private int count = ItemRecord.getDefaultInstance().count;
  private long id = ItemRecord.getDefaultInstance().id;
  private Position position = ItemRecord.getDefaultInstance().position;
  private BattleFormation kind = ItemRecord.getDefaultInstance().kind;
  /**
   * label and detail are declared as Object because the setters store a String, while the parser
   * stores the value that com.a.a.f.a returns for the bytes it read.
   */
  private Object label = ItemRecord.getDefaultInstance().label;
  private Object detail = ItemRecord.getDefaultInstance().detail;

  private ItemRecordBuilder() {
  }

  ItemRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemRecordBuilder create() {
    return new ItemRecordBuilder();
  }


  public ItemRecord getDefaultInstanceForType() {
    return ItemRecord.getDefaultInstance();
  }

  public ItemRecord build() {
    // Missing required fields only fail here, after the message is built; setters and merges never
    // check them.
    ItemRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemRecord buildParsed() throws com.a.a.dw {
    ItemRecord result = buildPartial();
    if (!result.isInitialized()) {
      // Runs the same check as build, but the failure leaves as the checked exception this method
      // declares, so a parse path reports a parse error rather than an unchecked one.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemRecord buildPartial() {
    // No validation happens here: the current values, including unset defaults, are copied into
    // the message along with the mask.
    ItemRecord result = ItemRecord.newMessage(this);
    result.header = this.header;
    result.count = this.count;
    result.id = this.id;
    result.position = this.position;
    result.kind = this.kind;
    result.label = this.label;
    result.detail = this.detail;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemRecordBuilder mergeFrom(Message other) {
    if (other instanceof ItemRecord) {
      return mergeFrom((ItemRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemRecordBuilder mergeFrom(ItemRecord other) {
    // Merging the shared default instance is skipped outright, without touching unknown fields or
    // calling onChanged.
    if (other == ItemRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If both this builder and other carry a header, the two are merged field by field through
      // toBuilder; if only other has one, its header is taken as is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.id = other.id;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.position = (this.bitField & 0x8) != 0 ? (Position) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.kind = other.kind;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.label = other.label;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.detail = other.detail;
      this.bitField |= 0x40;
    }
    // Unknown fields from other are added to this builder's own, so data this builder cannot read
    // still comes through a merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each check builds a whole partial message, so it costs one message allocation per call.
    return buildPartial().isInitialized();
  }

  @Override
  public ItemRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left by three, plus the wire type. Here 10 is field 1
      // and 34 is field 4, both length-delimited; 16, 24 and 40 are varint fields 2, 3 and 5; 50
      // and 58 are length-delimited fields 6 and 7. A tag of 0 means the input has ended.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any tag not listed below is stored in unknownFields. A false result ends parsing, and
        // the unknown fields collected so far are saved first.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already present is loaded into subBuilder before reading, so when field 1
        // occurs twice the two occurrences are merged rather than the first being dropped.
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
        this.count = input.readInt32();
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.id = input.readInt64();
        break;
      }
      case 34: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x8) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x8;
        this.position = (Position) subBuilder.buildPartial();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        // A number the enum does not know, such as 99, is kept as unknown varint field 5 so it is
        // written back out. kind and bit 0x10 stay as they were.
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.bitField |= 0x10;
          this.kind = value;
        }
        break;
      }
      case 50: {
        this.bitField |= 0x20;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      case 58: {
        this.bitField |= 0x40;
        this.detail = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public ItemRecordBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the nested builder, so this throws UninitializedMessageException if that header
   * lacks required fields.
   */
  public ItemRecordBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ItemRecordBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public ItemRecordBuilder setId(long value) {
    this.bitField |= 0x4;
    this.id = value;
    onChanged();
    return this;
  }

  public ItemRecordBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x8;
    this.position = value;
    onChanged();
    return this;
  }

  public ItemRecordBuilder setPosition(PositionBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public ItemRecordBuilder setKind(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.kind = value;
    onChanged();
    return this;
  }

  public ItemRecordBuilder setDetail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x40;
    this.detail = value;
    onChanged();
    return this;
  }

  /**
   * True once setDetail has run or tag 58 has been parsed, even when the text is empty.
   */
  public boolean hasDetail() {
    return (this.bitField & 0x40) != 0;
  }

  public ItemRecordBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x20;
    this.label = value;
    onChanged();
    return this;
  }

  // The reinforce screen sets the troop record's alliance under the record's field names; the attack
  // screen sends the same two values through setId and setLabel, the table's AllianceId and
  // AllianceName.

  public ItemRecordBuilder setEndTime(long value) {
    // Delegates entirely to setId: bit 0x4 is set and any id already present is replaced.
    return setId(value);
  }

  public ItemRecordBuilder setTitle(String value) {
    // Delegates entirely to setLabel, which sets bit 0x20 and rejects null.
    return setLabel(value);
  }
}
