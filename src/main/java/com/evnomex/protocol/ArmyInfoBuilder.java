/*
 * Collects a header, an id, a Commodity of units, a level and a timestamp for an ArmyInfo,
 * recording in bitField0 which of them were given. buildPartial copies every value and the bit
 * mask into a new message; build and buildParsed add a completeness check on top. Data reaches the
 * builder through setters, through mergeFrom of another ArmyInfo, or by reading tags from a
 * CodedInputStream, and each path sets the matching presence bit. The two nested messages, header
 * and units, are merged field by field when already present, while the scalar fields are
 * overwritten.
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
 * Builder of ArmyInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ArmyInfoBuilder extends com.a.a.dc.Builder<ArmyInfoBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 id, 0x4 units, 0x8 level, 0x10 timestamp.
   */
  private int bitField0;
  /**
   * Each starting value is copied from the default ArmyInfo so unset fields match it.
   */
  private CommandHeader header = ArmyInfo.getDefaultInstance().header;
  private long id = ArmyInfo.getDefaultInstance().id;
  private Commodity units = ArmyInfo.getDefaultInstance().units;
  private int level = ArmyInfo.getDefaultInstance().level;
  private long timestamp = ArmyInfo.getDefaultInstance().timestamp;

  private ArmyInfoBuilder() {
  }

  ArmyInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ArmyInfoBuilder create() {
    return new ArmyInfoBuilder();
  }


  public ArmyInfo getDefaultInstanceForType() {
    return ArmyInfo.getDefaultInstance();
  }

  public ArmyInfo build() {
    ArmyInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Reports an incomplete parse as an InvalidProtocolBufferException routed through com.a.a.dw.a,
   * rather than as the UninitializedMessageException thrown by build.
   */
  ArmyInfo buildParsed() throws com.a.a.dw {
    ArmyInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ArmyInfo buildPartial() {
    ArmyInfo result = ArmyInfo.newMessage(this);
    result.header = this.header;
    result.id = this.id;
    result.units = this.units;
    result.level = this.level;
    result.timestamp = this.timestamp;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ArmyInfoBuilder mergeFrom(Message other) {
    if (other instanceof ArmyInfo) {
      return mergeFrom((ArmyInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ArmyInfoBuilder mergeFrom(ArmyInfo other) {
    // Only the very default instance is skipped; any other empty ArmyInfo is still merged.
    if (other == ArmyInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // An existing header absorbs the incoming one field by field; with no header set yet, the
      // incoming header is used directly.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Scalar fields overwrite: id 5 merged onto id 9 gives 5.
      this.id = other.id;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // Units follow the same rule as the header: merged when already set, taken whole otherwise.
      this.units = (this.bitField0 & 0x4) != 0 ? (Commodity) this.units.toBuilder().mergeFrom(other.units).buildPartial() : other.units;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full throwaway ArmyInfo just to ask whether it is complete, which also runs
    // onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ArmyInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags decode as field times 8 plus wire type: 10 header (1, length-delimited), 16 id (2,
      // varint), 26 units (3, length-delimited), 32 level (4, varint), 40 timestamp (5, varint); 0
      // ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any other tag is stored as an unknown field; a false result stops the loop but keeps
        // what has been read.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already held is loaded first so a second header on the wire merges into it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.id = input.readInt64();
        break;
      }
      case 26: {
        Message.Builder subBuilder = Commodity.getDefaultInstance().newBuilderForType();
        // Units already held are loaded first, for the same merge-on-repeat behaviour as the
        // header.
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.units);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.units = (Commodity) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ArmyInfoBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit or the value is touched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so an incomplete header throws here.
    return setHeader(builderForValue.build());
  }

  public ArmyInfoBuilder setId(long value) {
    this.bitField0 |= 0x2;
    this.id = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setLevel(int value) {
    this.bitField0 |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setTimestamp(long value) {
    this.bitField0 |= 0x10;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setUnits(Commodity value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.units = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setUnits(CommodityBuilder builderForValue) {
    // Uses the nested builder's build, so incomplete units throw at this point.
    return setUnits(builderForValue.build());
  }
}
