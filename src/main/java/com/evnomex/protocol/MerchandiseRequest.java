/*
 * Despite its class name, this builds UnitProfile messages. It is filled through the setters, by
 * merging another UnitProfile, or by parsing protobuf wire data. Eleven optional fields each own
 * one bit of presenceBits, from 0x1 for baseInfo up to 0x400 for slot. buildPartial copies every
 * value and the mask into a message from UnitProfile.newMessage. baseInfo, a CommandHeader, merges
 * field by field when both sides hold it; every other field is overwritten only where the source's
 * bit is set. builderFrom is a second entry point that forwards to the typed merge.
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
 * Builder of UnitProfile (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class MerchandiseRequest extends com.a.a.dc.Builder<MerchandiseRequest> {
  /**
   * Bits in field order: 0x1 baseInfo, 0x2 level, 0x4 experience, 0x8 timestamp, 0x10 enabled,
   * 0x20 visible, 0x40 locked, 0x80 kind, 0x100 active, 0x200 rarity, 0x400 slot.
   */
  private int presenceBits;
  private CommandHeader baseInfo = UnitProfile.getDefaultInstance().baseInfo;
  private int level = UnitProfile.getDefaultInstance().level;
  private int experience = UnitProfile.getDefaultInstance().experience;
  private long timestamp = UnitProfile.getDefaultInstance().timestamp;
  private boolean enabled = UnitProfile.getDefaultInstance().enabled;
  private boolean visible = UnitProfile.getDefaultInstance().visible;
  private boolean locked = UnitProfile.getDefaultInstance().locked;
  /**
   * The two enum fields, kind and rarity, only take values their enums recognise. Unknown wire
   * numbers go to the unknown fields instead.
   */
  private ItemType kind = UnitProfile.getDefaultInstance().kind;
  private boolean active = UnitProfile.getDefaultInstance().active;
  private ResourceType rarity = UnitProfile.getDefaultInstance().rarity;
  private int slot = UnitProfile.getDefaultInstance().slot;

  private MerchandiseRequest() {
  }

  MerchandiseRequest(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * The only way outside this class to get a builder without a parent; the no-argument constructor
   * is private.
   */
  static MerchandiseRequest newBuilder() {
    return new MerchandiseRequest();
  }


  public UnitProfile getDefaultInstanceForType() {
    return UnitProfile.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the built UnitProfile reports missing required
   * fields.
   */
  public UnitProfile build() {
    UnitProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the same failure this throws com.a.a.dw around an InvalidProtocolBufferException, for parse
   * callers.
   */
  UnitProfile buildParsed() throws com.a.a.dw {
    UnitProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitProfile buildPartial() {
    // No required-field check here; the fields and then the mask are copied by reference.
    UnitProfile result = UnitProfile.newMessage(this);
    result.baseInfo = this.baseInfo;
    result.level = this.level;
    result.experience = this.experience;
    result.timestamp = this.timestamp;
    result.enabled = this.enabled;
    result.visible = this.visible;
    result.locked = this.locked;
    result.kind = this.kind;
    result.active = this.active;
    result.rarity = this.rarity;
    result.slot = this.slot;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public MerchandiseRequest mergeFrom(Message other) {
    // Any other message type goes to the superclass's generic merge.
    if (other instanceof UnitProfile) {
      return mergeFrom((UnitProfile) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MerchandiseRequest mergeFrom(UnitProfile other) {
    // Identity check: the default instance has nothing to contribute.
    if (other == UnitProfile.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // baseInfo is the only field merged recursively; when this builder lacks it, the source's
      // object is taken.
      this.baseInfo = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.baseInfo.toBuilder().mergeFrom(other.baseInfo).buildPartial() : other.baseInfo;
      this.presenceBits |= 0x1;
    }
    // Scalars follow the source's bit. Example: builder level 5 and source level 9 with bit 0x2
    // gives 9; without that bit the level stays 5.
    if ((other.presenceBits & 0x2) != 0) {
      this.level = other.level;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.experience = other.experience;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      this.timestamp = other.timestamp;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      this.enabled = other.enabled;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.visible = other.visible;
      this.presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      this.locked = other.locked;
      this.presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      this.kind = other.kind;
      this.presenceBits |= 0x80;
    }
    if ((other.presenceBits & 0x100) != 0) {
      this.active = other.active;
      this.presenceBits |= 0x100;
    }
    if ((other.presenceBits & 0x200) != 0) {
      this.rarity = other.rarity;
      this.presenceBits |= 0x200;
    }
    if ((other.presenceBits & 0x400) != 0) {
      this.slot = other.slot;
      this.presenceBits |= 0x400;
    }
    // The source's unknown fields are kept, together with any already held here.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message just to run its check, so each call also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public MerchandiseRequest mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 10 to 88 cover fields 1 to 11 (field << 3 | wire type). Tag 0 ends parsing, and
      // unlisted tags become unknown fields.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return means an end-group tag was read, so this message is complete.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, an embedded CommandHeader. A repeat merges into the baseInfo already
      // held.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.baseInfo);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.baseInfo = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tags 16 and 24 are fields 2 and 3, both int32 varints.
      case 16: {
        this.presenceBits |= 0x2;
        this.level = input.readInt32();
        break;
      }
      case 24: {
        this.presenceBits |= 0x4;
        this.experience = input.readInt32();
        break;
      }
      // Tag 32 is field 4, read as a 64-bit varint.
      case 32: {
        this.presenceBits |= 0x8;
        this.timestamp = input.readInt64();
        break;
      }
      // Tags 40, 48 and 56 are fields 5, 6 and 7, all bool varints.
      case 40: {
        this.presenceBits |= 0x10;
        this.enabled = input.readBool();
        break;
      }
      case 48: {
        this.presenceBits |= 0x20;
        this.visible = input.readBool();
        break;
      }
      case 56: {
        this.presenceBits |= 0x40;
        this.locked = input.readBool();
        break;
      }
      // Tag 64 is field 8. An unknown ItemType number is saved as unknown varint field 8, leaving
      // kind and bit 0x80 as they were.
      case 64: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          this.presenceBits |= 0x80;
          this.kind = value;
        }
        break;
      }
      // Tag 72 is field 9, a bool.
      case 72: {
        this.presenceBits |= 0x100;
        this.active = input.readBool();
        break;
      }
      // Tag 80 is field 10. Unrecognised ResourceType numbers are kept under field 10 and do not
      // set bit 0x200.
      case 80: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          this.presenceBits |= 0x200;
          this.rarity = value;
        }
        break;
      }
      // Tag 88 is field 11, an int32.
      case 88: {
        this.presenceBits |= 0x400;
        this.slot = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Like every setter here, it sets the presence bit so the value survives into the built message
   * and into merges.
   */
  public MerchandiseRequest setLevel(int value) {
    this.presenceBits |= 0x2;
    this.level = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setTimestamp(long value) {
    this.presenceBits |= 0x8;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setEnabled(boolean value) {
    this.presenceBits |= 0x10;
    this.enabled = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setVisible(boolean value) {
    this.presenceBits |= 0x20;
    this.visible = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setLocked(boolean value) {
    this.presenceBits |= 0x40;
    this.locked = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setKind(ItemType value) {
    // Null is refused, so kind is never null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x80;
    this.kind = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setActive(boolean value) {
    this.presenceBits |= 0x100;
    this.active = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setSlot(int value) {
    this.presenceBits |= 0x400;
    this.slot = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setBaseInfo(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.baseInfo = value;
    onChanged();
    return this;
  }

  /**
   * Builds the argument first, so a missing required field there throws before baseInfo changes.
   */
  public MerchandiseRequest setBaseInfo(CommandHeaderBuilder builderForValue) {
    return setBaseInfo(builderForValue.build());
  }

  public MerchandiseRequest setRarity(ResourceType value) {
    // Null is refused, so rarity is never null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x200;
    this.rarity = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public MerchandiseRequest builderFrom(UnitProfile other) {
    // The argument's static type is UnitProfile, so this resolves to the typed mergeFrom, not the
    // generic Message overload.
    return mergeFrom(other);
  }
}
