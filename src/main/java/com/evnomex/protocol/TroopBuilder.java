/*
 * Assembles a Troop from a unit type, Attributes and Cargo sub-messages, and count, rank and
 * experience. Each field has a bit in bits (0x1 to 0x20), and buildPartial copies that mask with
 * the values into a new Troop. Values come from merging another Troop, from parsing wire data, or
 * from the three setters for unitKind, count and rank. Sub-messages are combined when already
 * present, while the other fields are overwritten.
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
 * Builder of Troop (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class TroopBuilder extends com.a.a.dc.Builder<TroopBuilder> {
  /**
   * Presence mask: 0x1 unitKind, 0x2 attributes, 0x4 cargo, 0x8 count, 0x10 rank and 0x20
   * experience.
   */
  private int bits;
  private UnitType unitKind = Troop.getDefaultInstance().unitKind;
  private Attributes attributes = Troop.getDefaultInstance().attributes;
  private Cargo cargo = Troop.getDefaultInstance().cargo;
  private int count = Troop.getDefaultInstance().count;
  private int rank = Troop.getDefaultInstance().rank;
  private long experience = Troop.getDefaultInstance().experience;

  /**
   * Package-private and the class is not final, so it can be created or extended within the
   * package as well as through newBuilderInstance.
   */
  TroopBuilder() {
  }

  TroopBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TroopBuilder newBuilderInstance() {
    return new TroopBuilder();
  }


  public Troop getDefaultInstanceForType() {
    return Troop.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the resulting Troop reports itself not
   * initialized.
   */
  public Troop build() {
    Troop result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * The parse-path variant: the same check, reported as an InvalidProtocolBufferException passed
   * through com.a.a.dw.a.
   */
  Troop buildParsed() throws com.a.a.dw {
    Troop result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Troop buildPartial() {
    Troop result = Troop.newMessage(this);
    result.unitKind = this.unitKind;
    result.attributes = this.attributes;
    result.cargo = this.cargo;
    result.count = this.count;
    result.rank = this.rank;
    result.experience = this.experience;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public TroopBuilder mergeFrom(Message other) {
    if (other instanceof Troop) {
      return mergeFrom((Troop) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TroopBuilder mergeFrom(Troop other) {
    // Only the shared default instance is skipped, by identity; other empty instances still reach
    // onChanged.
    if (other == Troop.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      this.unitKind = other.unitKind;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      // Attributes present on both sides are merged through the held instance's builder into a new
      // one; otherwise the other's instance is taken whole.
      this.attributes = (this.bits & 0x2) != 0 ? (Attributes) this.attributes.toBuilder().mergeFrom(other.attributes).buildPartial() : other.attributes;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      // Cargo follows the same rule: combined when both sides have it, and adopted as is when only
      // other does.
      this.cargo = (this.bits & 0x4) != 0 ? (Cargo) this.cargo.toBuilder().mergeFrom(other.cargo).buildPartial() : other.cargo;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      // Count, rank and experience are plain overwrites. For example, a count of 3 here and 7 in
      // other gives 7.
      this.count = other.count;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.rank = other.rank;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.experience = other.experience;
      this.bits |= 0x20;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a complete partial Troop, including onBuilt, on every call just to answer the check.
    return buildPartial().isInitialized();
  }

  @Override
  public TroopBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 8 is field 1 (unit type enum), 18 and 26 are fields 2 and 3 as messages, and 32, 40
      // and 48 are fields 4 to 6 as varints. Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Other tags are kept as unknown fields, and parsing stops when parseUnknownField answers
        // false.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        int rawValue = input.readEnum();
        UnitType value = UnitType.forNumber(rawValue);
        // An unknown UnitType number is stored as an unknown varint under field 1. The bit stays
        // clear and unitKind keeps its previous value.
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bits |= 0x1;
          this.unitKind = value;
        }
        break;
      }
      case 18: {
        Message.Builder subBuilder = Attributes.getDefaultInstance().newBuilderForType();
        // Attributes already held are merged into, so repeated field 2 entries combine instead of
        // the last one replacing the rest.
        if ((this.bits & 0x2) != 0) {
          subBuilder.mergeFrom(this.attributes);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x2;
        this.attributes = (Attributes) subBuilder.buildPartial();
        break;
      }
      case 26: {
        Message.Builder subBuilder = Cargo.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x4) != 0) {
          subBuilder.mergeFrom(this.cargo);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x4;
        this.cargo = (Cargo) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.rank = input.readInt32();
        break;
      }
      case 48: {
        this.bits |= 0x20;
        this.experience = input.readInt64();
        break;
      }
      }
    }
  }

  public TroopBuilder setUnitKind(UnitType value) {
    // The null check runs first, so a rejected value changes neither the bit nor the field.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.unitKind = value;
    onChanged();
    return this;
  }

  public TroopBuilder setCount(int value) {
    this.bits |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public TroopBuilder setRank(int value) {
    this.bits |= 0x10;
    this.rank = value;
    onChanged();
    return this;
  }
}
