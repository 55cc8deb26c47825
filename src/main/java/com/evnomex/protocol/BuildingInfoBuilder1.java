/*
 * Builds BuildingInfo messages from a long serial number, a StatRecord position, a BuildingType
 * and a BuildStatus. Setters, mergeFrom of another BuildingInfo and the wire loop in
 * mergeFrom(CodedInputStream, ...) each store a value and set its bit in bitField0. buildPartial
 * hands both values and bits to the message that BuildingInfo.newMessage creates. create() returns
 * BuildingInfo's nested BuildingInfoBuilder rather than this class itself, which the declared
 * return type allows only because that nested type extends this one.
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
 * Builder of BuildingInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class BuildingInfoBuilder1 extends com.a.a.dc.Builder<BuildingInfoBuilder1> {
  /**
   * Presence bits: 0x1 serialNumber, 0x2 position, 0x4 type, 0x8 state.
   */
  private int bitField0;
  private long serialNumber = BuildingInfo.getDefaultInstance().serialNumber;
  private StatRecord position = BuildingInfo.getDefaultInstance().position;
  private BuildingType type = BuildingInfo.getDefaultInstance().type;
  private BuildStatus state = BuildingInfo.getDefaultInstance().state;

  /**
   * Package-visible, so that subclasses in this package, such as the type create() returns, can
   * chain to it.
   */
  BuildingInfoBuilder1() {
  }

  BuildingInfoBuilder1(com.a.a.dg parent) {
    super(parent);
  }

  static BuildingInfoBuilder1 create() {
    return new BuildingInfo.BuildingInfoBuilder();
  }


  public BuildingInfo getDefaultInstanceForType() {
    return BuildingInfo.getDefaultInstance();
  }

  public BuildingInfo build() {
    BuildingInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BuildingInfo buildParsed() throws com.a.a.dw {
    BuildingInfo result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but it throws the parse-side exception made from
      // asInvalidProtocolBufferException and com.a.a.dw.a.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BuildingInfo buildPartial() {
    // Values and the bit mask go across together; position is passed by reference.
    BuildingInfo result = BuildingInfo.newMessage(this);
    result.serialNumber = this.serialNumber;
    result.position = this.position;
    result.type = this.type;
    result.state = this.state;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BuildingInfoBuilder1 mergeFrom(Message other) {
    if (other instanceof BuildingInfo) {
      return mergeFrom((BuildingInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildingInfoBuilder1 mergeFrom(BuildingInfo other) {
    // Merging the default instance, tested by identity, leaves this builder unchanged.
    if (other == BuildingInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.serialNumber = other.serialNumber;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // A position set on both sides is merged through a copy of the current one; otherwise the
      // incoming position replaces it. serialNumber, type and state are overwritten.
      this.position = (this.bitField0 & 0x2) != 0 ? (StatRecord) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.state = other.state;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message each time, so it agrees with what build() checks.
    return buildPartial().isInitialized();
  }

  @Override
  public BuildingInfoBuilder1 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags: 8 serialNumber (field 1, varint: 1<<3|0), 18 position (field 2, length-delimited:
      // 2<<3|2), 24 type, 32 state. Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // An unrecognised tag is kept in unknownFields; a false return stops parsing and commits
        // them just as tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0 |= 0x1;
        this.serialNumber = input.readInt64();
        break;
      }
      case 18: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.position = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 24: {
        // An enum number that forNumber does not map is kept as varint field 3 (or field 4 for
        // state) in the unknown fields, and the field and its bit are left unchanged.
        int rawValue = input.readEnum();
        BuildingType value = BuildingType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.type = value;
        }
        break;
      }
      case 32: {
        int rawValue = input.readEnum();
        BuildStatus value = BuildStatus.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(4, rawValue);
        } else {
          this.bitField0 |= 0x8;
          this.state = value;
        }
        break;
      }
      }
    }
  }

  public BuildingInfoBuilder1 setSerialNumber(long value) {
    this.bitField0 |= 0x1;
    this.serialNumber = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder1 setPosition(StatRecord value) {
    // Null is refused before the bit is set, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * Stores the given PointBuilder's build() result as the position.
   */
  public BuildingInfoBuilder1 setPosition(PointBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public BuildingInfoBuilder1 setType(BuildingType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.type = value;
    onChanged();
    return this;
  }
}
