/*
 * Collects the four fields of a UnitAction (a CommandHeader message and three enums) and turns
 * them into a UnitAction message. Values arrive through the setters, through mergeFrom of another
 * UnitAction, or by decoding protobuf wire data in mergeFrom(CodedInputStream, ...). Every one of
 * these paths records presence in the bits mask: 0x1 for base, 0x2 for type, 0x4 for attachment
 * and 0x8 for ability. buildPartial copies the fields and mask into a new message without checks.
 * build and buildParsed call it and then reject a message that reports itself uninitialized, each
 * with its own exception.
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
 * Builder of UnitAction (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UnitActionBuilder extends com.a.a.dc.Builder<UnitActionBuilder> {
  /**
   * Presence mask. A set bit means the field was explicitly supplied, even if its value equals the
   * default. buildPartial copies it into the message, and mergeFrom(UnitAction) reads the other
   * message's mask the same way.
   */
  private int bits;
  /**
   * Starts at the default message's value, so an unset field builds to exactly what
   * UnitAction.getDefaultInstance() holds.
   */
  private CommandHeader base = UnitAction.getDefaultInstance().base;
  private UpgradeType type = UnitAction.getDefaultInstance().type;
  private AdvancedTech attachment = UnitAction.getDefaultInstance().attachment;
  private BattleFormation ability = UnitAction.getDefaultInstance().ability;

  private UnitActionBuilder() {
  }

  UnitActionBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * The no-argument constructor is private, so this factory is how other code gets a builder
   * without a parent.
   */
  static UnitActionBuilder newBuilderInstance() {
    return new UnitActionBuilder();
  }


  public UnitAction getDefaultInstanceForType() {
    return UnitAction.getDefaultInstance();
  }

  public UnitAction build() {
    UnitAction result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the missing-field error is turned into an
   * InvalidProtocolBufferException and handed to com.a.a.dw.a, and what that returns is thrown.
   */
  UnitAction buildParsed() throws com.a.a.dw {
    UnitAction result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Does no required-field check. The result gets its own field references, so setters called on
   * this builder afterwards reassign only the builder's fields, not those of messages already
   * returned.
   */
  public UnitAction buildPartial() {
    UnitAction result = UnitAction.newMessage(this);
    result.base = this.base;
    result.type = this.type;
    result.attachment = this.attachment;
    result.ability = this.ability;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public UnitActionBuilder mergeFrom(Message other) {
    // A UnitAction takes the field-by-field path below; any other message type is left to the
    // superclass's generic merge.
    if (other instanceof UnitAction) {
      return mergeFrom((UnitAction) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitActionBuilder mergeFrom(UnitAction other) {
    // Merging the default instance changes nothing, so this returns before even calling onChanged.
    if (other == UnitAction.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // base is a message. When both sides have it, the two are merged field by field with other's
      // set fields winning; otherwise other.base replaces ours outright.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // Enum fields are plain overwrites: the last merged message that has the field wins.
      this.type = other.type;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.attachment = other.attachment;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.ability = other.ability;
      this.bits |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a whole throwaway message on every call just to ask it, so repeated calls repeat all
    // of buildPartial's copying.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitActionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing more data adds to them instead of
    // discarding them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input; the collected unknown fields are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised fields are kept in unknownFields. A false result, as for an end-group tag,
        // also ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). An existing base is
      // merged into the sub-builder first, so a repeated field 1 merges rather than replaces,
      // matching mergeFrom(UnitAction).
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // Tag 16 is field 2 as a varint. An unrecognised number, say 99, neither sets bit 0x2 nor
        // changes type; it is saved as unknown varint field 2 so it is not lost.
        int rawValue = input.readEnum();
        UpgradeType value = UpgradeType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.type = value;
        }
        break;
      }
      // Tags 24 and 32 are fields 3 and 4, handled the same way, with unrecognised numbers kept
      // under their own field numbers.
      case 24: {
        int rawValue = input.readEnum();
        AdvancedTech value = AdvancedTech.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bits |= 0x4;
          this.attachment = value;
        }
        break;
      }
      case 32: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(4, rawValue);
        } else {
          this.bits |= 0x8;
          this.ability = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Null is refused before any state changes. A value equal to the default still sets bit 0x1, so
   * a later merge of this message copies it.
   */
  public UnitActionBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  /**
   * Builds builderForValue once, at this call, and stores the resulting message.
   */
  public UnitActionBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  public UnitActionBuilder setType(UpgradeType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.type = value;
    onChanged();
    return this;
  }

  public UnitActionBuilder setAttachment(AdvancedTech value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.attachment = value;
    onChanged();
    return this;
  }

  public UnitActionBuilder setAbility(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x8;
    this.ability = value;
    onChanged();
    return this;
  }
}
