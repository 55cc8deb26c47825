/*
 * Gathers a BuildingEvent's header, two long counts and six enum-typed fields, then produces the
 * message through BuildingEvent.newMessage. Every write, whether from a setter, a merge from
 * another BuildingEvent or a wire parse, also sets the field's bit in bitField. buildPartial
 * carries values and bits over together, and isInitialized is delegated to a freshly built partial
 * message. The class is public and non-final with a package-visible constructor, which is what
 * lets BuildingEventBuilder1 extend it.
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
 * Builder of BuildingEvent (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class BuildingEventBuilder extends com.a.a.dc.Builder<BuildingEventBuilder> {
  /**
   * Presence bits by field number: 0x1 header (1), 0x2 unitType (2), 0x4 quantity (3), 0x8
   * duration (4), 0x10 category (5), 0x20 state (6), 0x40 chestType (7), 0x80 buildingType (8).
   */
  private int bitField;
  private CommandHeader header = BuildingEvent.getDefaultInstance().header;
  private UpgradeType unitType = BuildingEvent.getDefaultInstance().unitType;
  private long quantity = BuildingEvent.getDefaultInstance().quantity;
  private long duration = BuildingEvent.getDefaultInstance().duration;
  private TechField category = BuildingEvent.getDefaultInstance().category;
  private BattleFormation state = BuildingEvent.getDefaultInstance().state;
  private SkillType chestType = BuildingEvent.getDefaultInstance().chestType;
  private BuildingType buildingType = BuildingEvent.getDefaultInstance().buildingType;

  /**
   * Package-visible rather than private, so that BuildingEventBuilder1's constructor can chain to
   * it.
   */
  BuildingEventBuilder() {
  }

  BuildingEventBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BuildingEventBuilder create() {
    return new BuildingEventBuilder();
  }


  public BuildingEvent getDefaultInstanceForType() {
    return BuildingEvent.getDefaultInstance();
  }

  public BuildingEvent build() {
    BuildingEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BuildingEvent buildParsed() throws com.a.a.dw {
    BuildingEvent result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is converted with asInvalidProtocolBufferException
      // and passed through com.a.a.dw.a, so it leaves as the type this method declares.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BuildingEvent buildPartial() {
    // All eight values and the bit mask are copied; the builder is left as it was and can build
    // again.
    BuildingEvent result = BuildingEvent.newMessage(this);
    result.header = this.header;
    result.unitType = this.unitType;
    result.quantity = this.quantity;
    result.duration = this.duration;
    result.category = this.category;
    result.state = this.state;
    result.chestType = this.chestType;
    result.buildingType = this.buildingType;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public BuildingEventBuilder mergeFrom(Message other) {
    if (other instanceof BuildingEvent) {
      return mergeFrom((BuildingEvent) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildingEventBuilder mergeFrom(BuildingEvent other) {
    // Merging the shared default instance is a no-op, identified by reference rather than by
    // content.
    if (other == BuildingEvent.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Header merges into a copy of the current header when both are set; otherwise the incoming
      // header is taken as it is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    // Enum and long fields replace the current value outright when the other message has them set,
    // and fields it lacks are left alone. For example, merging an event with only bit 0x4 set
    // changes quantity and nothing else.
    if ((other.bitField & 0x2) != 0) {
      this.unitType = other.unitType;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.quantity = other.quantity;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.duration = other.duration;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.category = other.category;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.state = other.state;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.chestType = other.chestType;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.buildingType = other.buildingType;
      this.bitField |= 0x80;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway partial message on every call, so the result always matches what build()
    // would accept.
    return buildPartial().isInitialized();
  }

  @Override
  public BuildingEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // A varint field n arrives as tag n*8, so 16 to 64 carry fields 2 to 8. Only header (field
      // 1, length-delimited) uses 10 = 1*8+2. Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // unitType is looked up with fromId, the other enums with forNumber. In every case a null
        // result stores the raw number in the unknown fields under the field's own number (2 here,
        // 5 to 8 below) and leaves the field's bit clear.
        int rawValue = input.readEnum();
        UpgradeType value = UpgradeType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.unitType = value;
        }
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.quantity = input.readInt64();
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.duration = input.readInt64();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        TechField value = TechField.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.bitField |= 0x10;
          this.category = value;
        }
        break;
      }
      case 48: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          this.bitField |= 0x20;
          this.state = value;
        }
        break;
      }
      case 56: {
        int rawValue = input.readEnum();
        SkillType value = SkillType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(7, rawValue);
        } else {
          this.bitField |= 0x40;
          this.chestType = value;
        }
        break;
      }
      case 64: {
        int rawValue = input.readEnum();
        BuildingType value = BuildingType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          this.bitField |= 0x80;
          this.buildingType = value;
        }
        break;
      }
      }
    }
  }

  public BuildingEventBuilder setHeader(CommandHeader value) {
    // Null is rejected before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Uses build() on the given builder, so the stored header is that builder's finished message.
   */
  public BuildingEventBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public BuildingEventBuilder setUnitType(UpgradeType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.unitType = value;
    onChanged();
    return this;
  }

  public BuildingEventBuilder setQuantity(long value) {
    this.bitField |= 0x4;
    this.quantity = value;
    onChanged();
    return this;
  }

  public BuildingEventBuilder setDuration(long value) {
    this.bitField |= 0x8;
    this.duration = value;
    onChanged();
    return this;
  }

  public BuildingEventBuilder setCategory(TechField value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.category = value;
    onChanged();
    return this;
  }

  /**
   * The setters sit out of field order here, but each writes only its own bit, so the order of
   * calls has no effect on which fields end up present.
   */
  public BuildingEventBuilder setBuildingType(BuildingType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x80;
    this.buildingType = value;
    onChanged();
    return this;
  }

  public BuildingEventBuilder setState(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x20;
    this.state = value;
    onChanged();
    return this;
  }

  public BuildingEventBuilder setChestType(SkillType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x40;
    this.chestType = value;
    onChanged();
    return this;
  }
}
