/*
 * Holds the two singular message fields of a UnitSlot, subject_ as a CommandHeader and layout_ as
 * a Commodity, plus a presence word, and turns them into a message in buildPartial. Setters, typed
 * merging and wire parsing all fill the same fields and set the same bits. The class is not final
 * and its no-argument constructor is package-private, so same-package subclasses can extend it.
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
 * Builder of UnitSlot (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class UnitSlotBuilder extends com.a.a.dc.Builder<UnitSlotBuilder> {
  /**
   * Bit 0x1 marks subject_ present and 0x2 marks layout_; no other bits are used.
   */
  private int bitField;
  private CommandHeader subject_ = UnitSlot.getDefaultInstance().subject_;
  private Commodity layout_ = UnitSlot.getDefaultInstance().layout_;

  UnitSlotBuilder() {
  }

  UnitSlotBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitSlotBuilder create() {
    return new UnitSlotBuilder();
  }


  public UnitSlot getDefaultInstanceForType() {
    return UnitSlot.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException; by then buildPartial has already created
   * the message and called onBuilt.
   */
  public UnitSlot build() {
    UnitSlot result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  UnitSlot buildParsed() throws com.a.a.dw {
    UnitSlot result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitSlot buildPartial() {
    UnitSlot result = UnitSlot.newMessage(this);
    result.subject_ = this.subject_;
    result.layout_ = this.layout_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public UnitSlotBuilder mergeFrom(Message other) {
    // A UnitSlot goes to the typed merge below; any other message type falls back to the base
    // builder's generic merge.
    if (other instanceof UnitSlot) {
      return mergeFrom((UnitSlot) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitSlotBuilder mergeFrom(UnitSlot other) {
    if (other == UnitSlot.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Present on both sides: other's subject_ is merged over ours through a temporary builder.
      // Present only in other: other's instance is shared, not copied.
      this.subject_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.layout_ = (this.bitField & 0x2) != 0 ? (Commodity) this.layout_.toBuilder().mergeFrom(other.layout_).buildPartial() : other.layout_;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call and asks it, so each check costs one message
    // allocation.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitSlotBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A tag with no case is stored as an unknown field; a false return from parseUnknownField
        // ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a Commodity; a second occurrence is
      // merged into the first rather than replacing it.
      case 18: {
        Message.Builder subBuilder = Commodity.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x2) != 0) {
          subBuilder.mergeFrom(this.layout_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x2;
        this.layout_ = (Commodity) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public UnitSlotBuilder setSubject(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.subject_ = value;
    onChanged();
    return this;
  }

  /**
   * Builds the given builder immediately and keeps only the result; the builder itself isn't held.
   */
  public UnitSlotBuilder setSubject(CommandHeaderBuilder builderForValue) {
    return setSubject(builderForValue.build());
  }

  public UnitSlotBuilder setLayout(Commodity value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.layout_ = value;
    onChanged();
    return this;
  }
}
