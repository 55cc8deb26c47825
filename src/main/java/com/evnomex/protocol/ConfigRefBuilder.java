/*
 * Accumulates the five scalar fields of a ConfigRef (id, level, placeTime, cfgNo, sellPrice) with
 * a bit mask recording which were set, then copies both into a new ConfigRef. Values arrive
 * through the setters, by merging another ConfigRef, or through the wire-format loop that
 * ConfigRef.parseFrom drives before it calls buildParsed. The mask bits 0x1 to 0x10 follow
 * ConfigRef's has-methods in the same order, so a field counts as present on the built message
 * only when this builder set its bit.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ConfigRef (protobuf 2.4.1 style).
 */
public final class ConfigRefBuilder extends com.a.a.dc.Builder<ConfigRefBuilder> {
  /**
   * Presence mask: 0x1 id, 0x2 level, 0x4 placeTime, 0x8 cfgNo, 0x10 sellPrice; the methods here
   * only OR bits in and never clear one.
   */
  private int bitField0;
  /**
   * Each field starts from the default instance, whose initFields sets every field to zero, so a
   * field never set builds as 0.
   */
  private long id = ConfigRef.getDefaultInstance().id;
  private int level = ConfigRef.getDefaultInstance().level;
  private long placeTime = ConfigRef.getDefaultInstance().placeTime;
  private int cfgNo = ConfigRef.getDefaultInstance().cfgNo;
  private int sellPrice = ConfigRef.getDefaultInstance().sellPrice;

  private ConfigRefBuilder() {
  }

  ConfigRefBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ConfigRefBuilder create() {
    return new ConfigRefBuilder();
  }

  public ConfigRef getDefaultInstanceForType() {
    return ConfigRef.getDefaultInstance();
  }

  public ConfigRef build() {
    ConfigRef result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path used by ConfigRef.parseFrom: an incomplete result is reported as the checked
   * exception this signature declares, not as the unchecked exception build throws.
   */
  ConfigRef buildParsed() throws com.a.a.dw {
    ConfigRef result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies the values and the mask into a fresh ConfigRef; e.g. after setId(42) and setCfgNo(9)
   * the mask is 0x1|0x8 = 0x9, so the result answers hasId and hasCfgNo with true and writes only
   * fields 2 and 9.
   */
  public ConfigRef buildPartial() {
    ConfigRef result = new ConfigRef(this);
    result.id = this.id;
    result.level = this.level;
    result.placeTime = this.placeTime;
    result.cfgNo = this.cfgNo;
    result.sellPrice = this.sellPrice;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ConfigRefBuilder mergeFrom(Message other) {
    if (other instanceof ConfigRef) {
      return mergeFrom((ConfigRef) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ConfigRefBuilder mergeFrom(ConfigRef other) {
    // The shared default instance is recognised by identity and skipped without calling onChanged.
    if (other == ConfigRef.getDefaultInstance()) {
      return this;
    }
    // Only fields whose bit is set in other are copied, and they overwrite this builder's values;
    // e.g. this holding level 4 and other holding only cfgNo 9 ends with level 4, cfgNo 9 and mask
    // 0x2|0x8.
    if ((other.bitField0 & 0x1) != 0) {
      this.id = other.id;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.placeTime = other.placeTime;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.cfgNo = other.cfgNo;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.sellPrice = other.sellPrice;
      this.bitField0 |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public ConfigRefBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left by three, plus the wire type: 16 is field 2 as a
      // varint, 24 field 3, 64 field 8, 72 field 9 and 80 field 10, the same numbers ConfigRef
      // writes.
      int tag = input.readTag();
      switch (tag) {
      // readTag gives 0 at the end of the input; the unknown fields collected so far are stored
      // before returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Java matches cases by value, so default can sit first; its break keeps it from falling
      // into case 16, and a false result from parseUnknownField ends this message's data.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 16: {
        this.bitField0 |= 0x1;
        this.id = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x2;
        this.level = input.readInt32();
        break;
      }
      case 64: {
        this.bitField0 |= 0x4;
        this.placeTime = input.readInt64();
        break;
      }
      case 72: {
        this.bitField0 |= 0x8;
        this.cfgNo = input.readInt32();
        break;
      }
      case 80: {
        this.bitField0 |= 0x10;
        this.sellPrice = input.readInt32();
        break;
      }
      }
    }
  }

  public ConfigRefBuilder setId(long value) {
    this.bitField0 |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public long getId() {
    return id;
  }

  public ConfigRefBuilder setLevel(int value) {
    this.bitField0 |= 0x2;
    this.level = value;
    onChanged();
    return this;
  }

  public int getLevel() {
    return level;
  }

  public ConfigRefBuilder setPlaceTime(long value) {
    this.bitField0 |= 0x4;
    this.placeTime = value;
    onChanged();
    return this;
  }

  public long getPlaceTime() {
    return placeTime;
  }

  public ConfigRefBuilder setCfgNo(int value) {
    this.bitField0 |= 0x8;
    this.cfgNo = value;
    onChanged();
    return this;
  }

  public int getCfgNo() {
    return cfgNo;
  }

  public ConfigRefBuilder setSellPrice(int value) {
    this.bitField0 |= 0x10;
    this.sellPrice = value;
    onChanged();
    return this;
  }

  public int getSellPrice() {
    return sellPrice;
  }

}
