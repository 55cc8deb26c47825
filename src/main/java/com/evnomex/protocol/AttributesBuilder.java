/*
 * Holds six integer stats for an Attributes message (strength, agility, intelligence, armor,
 * morale, speed), each with a presence bit in bits. buildPartial copies all six values and the
 * mask into a new message, and build and buildParsed check completeness on that result. Values
 * come in by merging another Attributes or by parsing varint fields 1 to 6; a field not marked as
 * set in the source never overwrites one here.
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
 * Builder of Attributes (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AttributesBuilder extends com.a.a.dc.Builder<AttributesBuilder> {
  /**
   * Presence bits run in field order: 0x1 strength, 0x2 agility, 0x4 intelligence, 0x8 armor, 0x10
   * morale, 0x20 speed.
   */
  private int bits;
  /**
   * Starting values are read from the default Attributes, so unset fields match it.
   */
  private int strength = Attributes.getDefaultInstance().strength;
  private int agility = Attributes.getDefaultInstance().agility;
  private int intelligence = Attributes.getDefaultInstance().intelligence;
  private int armor = Attributes.getDefaultInstance().armor;
  private int morale = Attributes.getDefaultInstance().morale;
  private int speed = Attributes.getDefaultInstance().speed;

  private AttributesBuilder() {
  }

  AttributesBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AttributesBuilder newBuilderInstance() {
    return new AttributesBuilder();
  }


  public Attributes getDefaultInstanceForType() {
    return Attributes.getDefaultInstance();
  }

  public Attributes build() {
    Attributes result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * A failed check is converted to an InvalidProtocolBufferException and passed to com.a.a.dw.a,
   * whose result is thrown, instead of the UninitializedMessageException used by build.
   */
  Attributes buildParsed() throws com.a.a.dw {
    Attributes result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Attributes buildPartial() {
    Attributes result = Attributes.newMessage(this);
    result.strength = this.strength;
    result.agility = this.agility;
    result.intelligence = this.intelligence;
    result.armor = this.armor;
    result.morale = this.morale;
    result.speed = this.speed;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public AttributesBuilder mergeFrom(Message other) {
    if (other instanceof Attributes) {
      return mergeFrom((Attributes) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AttributesBuilder mergeFrom(Attributes other) {
    // Skips only the exact default instance; other empty messages still run the merge.
    if (other == Attributes.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // Only fields marked as set in the other message overwrite values here: merging armor 12
      // alone changes armor and its bit 0x8, leaving the other five values as they were.
      this.strength = other.strength;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.agility = other.agility;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.intelligence = other.intelligence;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.armor = other.armor;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.morale = other.morale;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.speed = other.speed;
      this.bits |= 0x20;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a throwaway Attributes, which also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public AttributesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // All six fields are varints, so each tag is field times 8: 8 strength, 16 agility, 24
      // intelligence, 32 armor, 40 morale (field 5, bit 0x10), 48 speed; 0 means the input ended.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any other tag is kept among the unknown fields; a false result ends parsing and keeps
        // everything read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bits |= 0x1;
        this.strength = input.readInt32();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.agility = input.readInt32();
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.intelligence = input.readInt32();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.armor = input.readInt32();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.morale = input.readInt32();
        break;
      }
      case 48: {
        this.bits |= 0x20;
        this.speed = input.readInt32();
        break;
      }
      }
    }
  }
}
