/*
 * Accumulates the fields of a CityState: the scalars lastUpdate, kind, count and mode; the nested
 * messages location, reward, bonus and ownerInfo; and two int64 lists, ids and packedIds. Each of
 * the eight singular fields has a bit in bitField0, from 0x1 for lastUpdate through 0x80 for
 * ownerInfo. The lists have no bits, and nothing here removes entries from them.
 * mergeFrom(CityState), the wire parser and the setters all write the same fields. buildPartial
 * then copies them, giving the lists to the message as unmodifiable copies, and build or
 * buildParsed add the isInitialized check.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of CityState (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of units, events, so those entries stay in the unknown fields.
 */
public final class CityStateBuilder extends com.a.a.dc.Builder<CityStateBuilder> {
  /**
   * Bits: 0x1 lastUpdate, 0x2 location, 0x4 kind, 0x8 count, 0x10 mode, 0x20 reward, 0x40 bonus,
   * 0x80 ownerInfo; for example, 0x9 means only lastUpdate and count are set.
   */
  private int bitField0;
  private long lastUpdate = CityState.getDefaultInstance().lastUpdate;
  private StatRecord location = CityState.getDefaultInstance().location;
  private BuildingType kind = CityState.getDefaultInstance().kind;
  private int count = CityState.getDefaultInstance().count;
  private BuildingStatus mode = CityState.getDefaultInstance().mode;
  private Position reward = CityState.getDefaultInstance().reward;
  private Position bonus = CityState.getDefaultInstance().bonus;
  /**
   * Owned by this builder and only appended to; since no bit exists for the lists, an empty list
   * is their unset state.
   */
  private List<Long> ids = new ArrayList<Long>();
  private List<Long> packedIds = new ArrayList<Long>();
  private TypedValue ownerInfo = CityState.getDefaultInstance().ownerInfo;

  private CityStateBuilder() {
  }

  CityStateBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CityStateBuilder create() {
    return new CityStateBuilder();
  }


  public CityState getDefaultInstanceForType() {
    return CityState.getDefaultInstance();
  }

  public CityState build() {
    CityState result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  CityState buildParsed() throws com.a.a.dw {
    CityState result = buildPartial();
    if (!result.isInitialized()) {
      // Parse-path variant: the failure is rethrown as dw instead of
      // UninitializedMessageException.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CityState buildPartial() {
    CityState result = CityState.newMessage(this);
    result.lastUpdate = this.lastUpdate;
    result.location = this.location;
    result.kind = this.kind;
    result.count = this.count;
    result.mode = this.mode;
    result.reward = this.reward;
    result.bonus = this.bonus;
    // Each list is copied before wrapping, so later appends to this builder do not show up in
    // messages already built.
    result.ids = Collections.unmodifiableList(new ArrayList<Long>(this.ids));
    result.packedIds = Collections.unmodifiableList(new ArrayList<Long>(this.packedIds));
    result.ownerInfo = this.ownerInfo;
    result.units = CityState.getDefaultInstance().units;
    result.events = CityState.getDefaultInstance().events;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CityStateBuilder mergeFrom(Message other) {
    if (other instanceof CityState) {
      return mergeFrom((CityState) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CityStateBuilder mergeFrom(CityState other) {
    if (other == CityState.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.lastUpdate = other.lastUpdate;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // A nested message merges into the existing value when this builder has its bit set, and
      // otherwise other's instance is taken as it is; reward, bonus and ownerInfo below follow the
      // same rule.
      this.location = (this.bitField0 & 0x2) != 0 ? (StatRecord) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // Enum and int fields set in other overwrite this builder's values.
      this.kind = other.kind;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.count = other.count;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.mode = other.mode;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.reward = (this.bitField0 & 0x20) != 0 ? (Position) this.reward.toBuilder().mergeFrom(other.reward).buildPartial() : other.reward;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.bonus = (this.bitField0 & 0x40) != 0 ? (Position) this.bonus.toBuilder().mergeFrom(other.bonus).buildPartial() : other.bonus;
      this.bitField0 |= 0x40;
    }
    // Lists are concatenated with no deduplication: ids [1, 2] merged with [2] gives [1, 2, 2].
    this.ids.addAll(other.ids);
    this.packedIds.addAll(other.packedIds);
    if ((other.bitField0 & 0x80) != 0) {
      this.ownerInfo = (this.bitField0 & 0x80) != 0 ? (TypedValue) this.ownerInfo.toBuilder().mergeFrom(other.ownerInfo).buildPartial() : other.ownerInfo;
      this.bitField0 |= 0x80;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a separate partial message on each call and checks that one.
    return buildPartial().isInitialized();
  }

  @Override
  public CityStateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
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
      case 8: {
        this.bitField0 |= 0x1;
        // 8 = 1 << 3 | 0, meaning field 1 as a varint; the last occurrence wins.
        this.lastUpdate = input.readInt64();
        break;
      }
      case 18: {
        // Seeding with the current location makes a second field 2 (tag 18) in the stream merge
        // into the first.
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.location = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        // Tag 24 is field 3. An unknown BuildingType number is kept as varint field 3, and both
        // kind and its bit stay unchanged.
        BuildingType value = BuildingType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.kind = value;
        }
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 48: {
        int rawValue = input.readEnum();
        // Tag 48 is field 6. An unknown BuildingStatus number is kept as varint field 6, and mode
        // is unchanged.
        BuildingStatus value = BuildingStatus.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          this.bitField0 |= 0x10;
          this.mode = value;
        }
        break;
      }
      case 66: {
        // Tags 66 and 74 are fields 8 and 9, both Position; each one merges with its own current
        // value and sets its own bit.
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x20) != 0) {
          subBuilder.mergeFrom(this.reward);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x20;
        this.reward = (Position) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x40) != 0) {
          subBuilder.mergeFrom(this.bonus);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x40;
        this.bonus = (Position) subBuilder.buildPartial();
        break;
      }
      case 80: {
        // Tag 80 is field 10 as one varint, and each occurrence appends one id.
        this.ids.add(input.readInt64());
        break;
      }
      case 88: {
        // Tag 88 is field 11 in unpacked form, one value per tag; tag 90 below carries the same
        // field packed, and both append to packedIds.
        this.packedIds.add(input.readInt64());
        break;
      }
      case 90: {
        // In packed form a byte length is followed by int64 varints until that many bytes are
        // used; pushLimit bounds the reads and popLimit restores the outer limit. For example,
        // length 3 holding 5, 6 and 7 (one byte each) appends three entries.
        int length = input.readRawVarint32();
        int limit = input.pushLimit(length);
        while (input.getBytesUntilLimit() > 0) {
          this.packedIds.add(input.readInt64());
        }
        input.popLimit(limit);
        break;
      }
      case 98: {
        // Tag 98 is field 12, merged with any ownerInfo already held.
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x80) != 0) {
          subBuilder.mergeFrom(this.ownerInfo);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x80;
        this.ownerInfo = (TypedValue) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public CityStateBuilder setLocation(StatRecord value) {
    // Null is rejected before the bit or value changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.location = value;
    onChanged();
    return this;
  }

  public CityStateBuilder setLocation(PointBuilder builderForValue) {
    // Calls build() on builderForValue and passes the result to setLocation(StatRecord), so a
    // failure in build() leaves this builder unchanged.
    return setLocation(builderForValue.build());
  }

  public CityStateBuilder setKind(BuildingType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.kind = value;
    onChanged();
    return this;
  }

  public CityStateBuilder setCount(int value) {
    this.bitField0 |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public CityStateBuilder setMode(BuildingStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.mode = value;
    onChanged();
    return this;
  }

  public CityStateBuilder addAllIds(Iterable<? extends Long> values) {
    // Values are appended in iteration order; onChanged runs once after the loop, even when values
    // is empty.
    for (Long value : values) {
      this.ids.add(value);
    }
    onChanged();
    return this;
  }

  public int getPackedIdsCount() {
    // Counts every entry added through tag 88, packed tag 90, and merges.
    return this.packedIds.size();
  }
}
