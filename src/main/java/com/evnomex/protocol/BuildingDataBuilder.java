/*
 * Collects a BuildingData message's header, building kind, two long coordinates and a StatRecord
 * cost, then materialises them through BuildingData.newMessage. Setters, mergeFrom of another
 * BuildingData and the wire loop in mergeFrom(CodedInputStream, ...) each write a field together
 * with its presence bit in bitField0, and buildPartial copies both into the new message.
 * isInitialized is answered by building a partial message and asking it. build and buildParsed
 * share that check and differ only in the exception thrown.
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
 * Builder of BuildingData (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class BuildingDataBuilder extends com.a.a.dc.Builder<BuildingDataBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 kind, 0x4 posX, 0x8 posY, 0x10 cost. A field whose bit is clear
   * keeps the default instance's value.
   */
  private int bitField0;
  private CommandHeader header = BuildingData.getDefaultInstance().header;
  private BuildingType kind = BuildingData.getDefaultInstance().kind;
  private long posX = BuildingData.getDefaultInstance().posX;
  private long posY = BuildingData.getDefaultInstance().posY;
  private StatRecord cost = BuildingData.getDefaultInstance().cost;

  private BuildingDataBuilder() {
  }

  BuildingDataBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BuildingDataBuilder create() {
    return new BuildingDataBuilder();
  }


  public BuildingData getDefaultInstanceForType() {
    return BuildingData.getDefaultInstance();
  }

  public BuildingData build() {
    BuildingData result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BuildingData buildParsed() throws com.a.a.dw {
    BuildingData result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BuildingData buildPartial() {
    // Values and presence bits are copied over; the message fields header and cost are assigned by
    // reference, not rebuilt.
    BuildingData result = BuildingData.newMessage(this);
    result.header = this.header;
    result.kind = this.kind;
    result.posX = this.posX;
    result.posY = this.posY;
    result.cost = this.cost;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BuildingDataBuilder mergeFrom(Message other) {
    if (other instanceof BuildingData) {
      return mergeFrom((BuildingData) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildingDataBuilder mergeFrom(BuildingData other) {
    // Identity test against the shared default: nothing is merged and onChanged is not called.
    if (other == BuildingData.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // A header present on both sides is merged through a copy of the current one; if this
      // builder has no header yet, the other one is used directly. kind, posX and posY are
      // overwritten, not combined.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.kind = other.kind;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.posX = other.posX;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.posY = other.posY;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      // cost follows the same merge-or-take rule as header.
      this.cost = (this.bitField0 & 0x10) != 0 ? (StatRecord) this.cost.toBuilder().mergeFrom(other.cost).buildPartial() : other.cost;
      this.bitField0 |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a new partial message, running onBuilt, only to ask it. The answer is
    // therefore exactly what build() would accept.
    return buildPartial().isInitialized();
  }

  @Override
  public BuildingDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags: 10 header (field 1, length-delimited), 16 kind (field 2, varint), 24 posX, 32 posY,
      // 42 cost (field 5, length-delimited). Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // An unrecognised tag goes into unknownFields; a false return stops parsing and commits
        // them, just as tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // If BuildingType.forNumber(n) returns null, n is kept as varint field 2 in the unknown
        // fields, and kind and bit 0x2 stay as they were. The unrecognised number therefore
        // survives instead of being dropped.
        int rawValue = input.readEnum();
        BuildingType value = BuildingType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.kind = value;
        }
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.posX = input.readInt64();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.posY = input.readInt64();
        break;
      }
      case 42: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        // A repeated cost field in the input merges into the cost already held.
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.cost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.cost = (StatRecord) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public BuildingDataBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit or the field changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Takes the given builder's build() result, not buildPartial(), as the header.
   */
  public BuildingDataBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public BuildingDataBuilder setKind(BuildingType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.kind = value;
    onChanged();
    return this;
  }

  public BuildingDataBuilder setPosX(long value) {
    this.bitField0 |= 0x4;
    this.posX = value;
    onChanged();
    return this;
  }

  public BuildingDataBuilder setPosY(long value) {
    this.bitField0 |= 0x8;
    this.posY = value;
    onChanged();
    return this;
  }

  public BuildingDataBuilder setCost(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.cost = value;
    onChanged();
    return this;
  }

  /**
   * Stores the given PointBuilder's build() result as the cost.
   */
  public BuildingDataBuilder setCost(PointBuilder builderForValue) {
    return setCost(builderForValue.build());
  }
}
