/*
 * Holds the fifteen BattleAction values and a presence mask while they are being set, and copies
 * them all into a new BattleAction in buildPartial. Values arrive in three ways: through the
 * setters; through mergeFrom of another BattleAction, which copies only the fields whose bits are
 * set there; and through mergeFrom of a CodedInputStream, which decodes tags until the input ends.
 * Every path sets the same bit for a given field, 0x1 for field 1 up to 0x4000 for field 15, so
 * the built message's has methods report what any path supplied. Enum numbers that the enum types
 * do not define are kept as unknown varint fields rather than stored.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of BattleAction (protobuf 2.4.1 style).
 */
public final class BattleActionBuilder extends com.a.a.dc.Builder<BattleActionBuilder> {
  /**
   * Starts at 0, so a fresh builder builds a message whose has methods all return false.
   */
  private int bitField0;
  /**
   * Each value starts as the default instance's, so unset fields build with the defaults chosen by
   * initFields.
   */
  private BattleStance order = BattleAction.getDefaultInstance().order;
  private UnitType offensive = BattleAction.getDefaultInstance().offensive;
  private UnitType branch1 = BattleAction.getDefaultInstance().branch1;
  private UnitType defensive = BattleAction.getDefaultInstance().defensive;
  private UnitType branch2 = BattleAction.getDefaultInstance().branch2;
  private int damage = BattleAction.getDefaultInstance().damage;
  private int dead = BattleAction.getDefaultInstance().dead;
  private CombatAction op = BattleAction.getDefaultInstance().op;
  private long buildingId1 = BattleAction.getDefaultInstance().buildingId1;
  private long buildingId2 = BattleAction.getDefaultInstance().buildingId2;
  private int displacement = BattleAction.getDefaultInstance().displacement;
  private int offAttack = BattleAction.getDefaultInstance().offAttack;
  private int defDefence = BattleAction.getDefaultInstance().defDefence;
  private int offForces = BattleAction.getDefaultInstance().offForces;
  private int defForces = BattleAction.getDefaultInstance().defForces;

  private BattleActionBuilder() {
  }

  BattleActionBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BattleActionBuilder create() {
    return new BattleActionBuilder();
  }

  public BattleAction getDefaultInstanceForType() {
    return BattleAction.getDefaultInstance();
  }

  public BattleAction build() {
    BattleAction result = buildPartial();
    // Checked on the built message after all values are copied.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BattleAction buildParsed() throws com.a.a.dw {
    BattleAction result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, reported as a com.a.a.dw made from the InvalidProtocolBufferException
      // form.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BattleAction buildPartial() {
    // Each call makes a new message, and the builder keeps its values, so it can be built again or
    // changed and rebuilt.
    BattleAction result = new BattleAction(this);
    result.order = this.order;
    result.offensive = this.offensive;
    result.branch1 = this.branch1;
    result.defensive = this.defensive;
    result.branch2 = this.branch2;
    result.damage = this.damage;
    result.dead = this.dead;
    result.op = this.op;
    result.buildingId1 = this.buildingId1;
    result.buildingId2 = this.buildingId2;
    result.displacement = this.displacement;
    result.offAttack = this.offAttack;
    result.defDefence = this.defDefence;
    result.offForces = this.offForces;
    result.defForces = this.defForces;
    // The mask is copied as-is, so the message's has methods match what this builder recorded.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BattleActionBuilder mergeFrom(Message other) {
    // A BattleAction takes the typed merge; any other message goes to the superclass.
    if (other instanceof BattleAction) {
      return mergeFrom((BattleAction) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BattleActionBuilder mergeFrom(BattleAction other) {
    // Merging the shared default instance returns at once, without touching unknown fields or
    // calling onChanged.
    if (other == BattleAction.getDefaultInstance()) {
      return this;
    }
    // Only fields set in other are copied: a mask of 0x21 in other copies order and damage and
    // leaves the rest as they are.
    if ((other.bitField0 & 0x1) != 0) {
      this.order = other.order;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.offensive = other.offensive;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.branch1 = other.branch1;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.defensive = other.defensive;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.branch2 = other.branch2;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.damage = other.damage;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.dead = other.dead;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.op = other.op;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.buildingId1 = other.buildingId1;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.buildingId2 = other.buildingId2;
      this.bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      this.displacement = other.displacement;
      this.bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      this.offAttack = other.offAttack;
      this.bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      this.defDefence = other.defDefence;
      this.bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      this.offForces = other.offForces;
      this.bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      this.defForces = other.defForces;
      this.bitField0 |= 0x4000;
    }
    // Other's unknown fields, including any enum numbers it could not map, are merged in.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public BattleActionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields; the new set is installed only when the loop returns.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has no more fields.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result from parseUnknownField ends this message, as at the end of an enclosing
        // group.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint (1 << 3 | 0); forNumber gives null for a number BattleStance
      // does not define.
      case 8: {
        int rawValue = input.readEnum();
        BattleStance value = BattleStance.forNumber(rawValue);
        if (value == null) {
          // An undefined number is kept under field 1 as a varint; bit 0x1 stays as it was and
          // order keeps its previous value.
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.order = value;
        }
        break;
      }
      // Tags 16, 24, 32 and 40 are fields 2 to 5, all UnitType, each with the same unknown-number
      // handling under its own field number.
      case 16: {
        int rawValue = input.readEnum();
        UnitType value = UnitType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.offensive = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        UnitType value = UnitType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.branch1 = value;
        }
        break;
      }
      case 32: {
        int rawValue = input.readEnum();
        UnitType value = UnitType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(4, rawValue);
        } else {
          this.bitField0 |= 0x8;
          this.defensive = value;
        }
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        UnitType value = UnitType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.bitField0 |= 0x10;
          this.branch2 = value;
        }
        break;
      }
      // Tag 48 is field 6 (6 << 3 | 0), read as a 32-bit int.
      case 48: {
        this.bitField0 |= 0x20;
        this.damage = input.readInt32();
        break;
      }
      case 56: {
        this.bitField0 |= 0x40;
        this.dead = input.readInt32();
        break;
      }
      // Tag 64 is field 8, a CombatAction; an undefined number goes to the unknown fields under 8.
      case 64: {
        int rawValue = input.readEnum();
        CombatAction value = CombatAction.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          this.bitField0 |= 0x80;
          this.op = value;
        }
        break;
      }
      // Tags 72 and 80 are fields 9 and 10, read as 64-bit values.
      case 72: {
        this.bitField0 |= 0x100;
        this.buildingId1 = input.readInt64();
        break;
      }
      case 80: {
        this.bitField0 |= 0x200;
        this.buildingId2 = input.readInt64();
        break;
      }
      // Tags 88 to 120 step by 8 through fields 11 to 15, each read as a 32-bit int.
      case 88: {
        this.bitField0 |= 0x400;
        this.displacement = input.readInt32();
        break;
      }
      case 96: {
        this.bitField0 |= 0x800;
        this.offAttack = input.readInt32();
        break;
      }
      case 104: {
        this.bitField0 |= 0x1000;
        this.defDefence = input.readInt32();
        break;
      }
      case 112: {
        this.bitField0 |= 0x2000;
        this.offForces = input.readInt32();
        break;
      }
      case 120: {
        this.bitField0 |= 0x4000;
        this.defForces = input.readInt32();
        break;
      }
      }
    }
  }

  public BattleActionBuilder setOrder(BattleStance value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged; the
    // other enum setters follow the same rule.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.order = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setOffensive(UnitType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.offensive = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setBranch1(UnitType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.branch1 = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setDefensive(UnitType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.defensive = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setBranch2(UnitType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.branch2 = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setDamage(int value) {
    // Any int is accepted, including 0 and negatives, and the bit is set anyway, so an explicit 0
    // still counts as present.
    this.bitField0 |= 0x20;
    this.damage = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setDead(int value) {
    // Marks field 7 present with bit 0x40 whatever the value.
    this.bitField0 |= 0x40;
    this.dead = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setOp(CombatAction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.op = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setBuildingId1(long value) {
    // Long setters for fields 9 and 10 set bits 0x100 and 0x200.
    this.bitField0 |= 0x100;
    this.buildingId1 = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setBuildingId2(long value) {
    this.bitField0 |= 0x200;
    this.buildingId2 = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setDisplacement(int value) {
    // The remaining int setters use bits 0x400 to 0x4000 for fields 11 to 15.
    this.bitField0 |= 0x400;
    this.displacement = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setOffAttack(int value) {
    this.bitField0 |= 0x800;
    this.offAttack = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setDefDefence(int value) {
    this.bitField0 |= 0x1000;
    this.defDefence = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setOffForces(int value) {
    this.bitField0 |= 0x2000;
    this.offForces = value;
    onChanged();
    return this;
  }

  public BattleActionBuilder setDefForces(int value) {
    this.bitField0 |= 0x4000;
    this.defForces = value;
    onChanged();
    return this;
  }
}
