/*
 * Builds a WorldSnapshot from six singular fields (header, status, timestamp, resources, cityState
 * and version) and two repeated ones, armies and buildings. Singular fields carry presence bits in
 * bitField0 and, when they are messages, merge into any value already present; repeated fields
 * have no bits and only grow, by appending on merge or adding one element per parsed occurrence.
 * buildPartial copies everything into a new message and takes fresh copies of both lists, so the
 * builder can keep changing afterwards.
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
 * Builder of WorldSnapshot (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class WorldSnapshotBuilder extends com.a.a.dc.Builder<WorldSnapshotBuilder> {
  /**
   * Bits: 0x1 header, 0x2 status, 0x4 timestamp, 0x8 resources, 0x10 cityState, 0x20 version.
   * armies and buildings have none; an empty list means absent.
   */
  private int bitField0;
  private CommandHeader header = WorldSnapshot.getDefaultInstance().header;
  private ResultCode status = WorldSnapshot.getDefaultInstance().status;
  private long timestamp = WorldSnapshot.getDefaultInstance().timestamp;
  private ItemList4 resources = WorldSnapshot.getDefaultInstance().resources;
  private CityState cityState = WorldSnapshot.getDefaultInstance().cityState;
  /**
   * Mutable lists owned by the builder; no method in this class removes elements from them.
   */
  private List<TypedValue> armies = new ArrayList<TypedValue>();
  private List<Resource> buildings = new ArrayList<Resource>();
  private int version = WorldSnapshot.getDefaultInstance().version;

  private WorldSnapshotBuilder() {
  }

  WorldSnapshotBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static WorldSnapshotBuilder create() {
    return new WorldSnapshotBuilder();
  }


  public WorldSnapshot getDefaultInstanceForType() {
    return WorldSnapshot.getDefaultInstance();
  }

  public WorldSnapshot build() {
    WorldSnapshot result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  WorldSnapshot buildParsed() throws com.a.a.dw {
    WorldSnapshot result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public WorldSnapshot buildPartial() {
    WorldSnapshot result = WorldSnapshot.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.timestamp = this.timestamp;
    result.resources = this.resources;
    result.cityState = this.cityState;
    // Copied into a new ArrayList before wrapping, so elements added to the builder later don't
    // appear in this message, and the message's list can't be changed.
    result.armies = Collections.unmodifiableList(new ArrayList<TypedValue>(this.armies));
    result.buildings = Collections.unmodifiableList(new ArrayList<Resource>(this.buildings));
    result.version = this.version;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public WorldSnapshotBuilder mergeFrom(Message other) {
    if (other instanceof WorldSnapshot) {
      return mergeFrom((WorldSnapshot) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public WorldSnapshotBuilder mergeFrom(WorldSnapshot other) {
    // Identity test on the shared default instance, which leaves the builder untouched.
    if (other == WorldSnapshot.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      // Two present resources values are merged field by field; if only other has one, its
      // instance is taken.
      this.resources = (this.bitField0 & 0x8) != 0 ? (ItemList4) this.resources.toBuilder().mergeFrom(other.resources).buildPartial() : other.resources;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.cityState = (this.bitField0 & 0x10) != 0 ? (CityState) this.cityState.toBuilder().mergeFrom(other.cityState).buildPartial() : other.cityState;
      this.bitField0 |= 0x10;
    }
    // Appended after our elements, duplicates included: two armies here plus three in other gives
    // five, ours first.
    this.armies.addAll(other.armies);
    this.buildings.addAll(other.buildings);
    // Version sits in field 8 but uses bit 0x20, because bits go only to singular fields, in
    // order, skipping the two repeated ones.
    if ((other.bitField0 & 0x20) != 0) {
      this.version = other.version;
      this.bitField0 |= 0x20;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public WorldSnapshotBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with existing unknown fields so parsing adds to them.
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
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number fromWireCode doesn't know returns null; it is kept as unknown varint field 2
        // and status is left as it was.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.timestamp = input.readInt64();
        break;
      }
      // Tag 34 is field 4 with wire type 2 (4 << 3 | 2), an ItemList4 merged into any resources
      // already read.
      case 34: {
        Message.Builder subBuilder = ItemList4.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.resources);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.resources = (ItemList4) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.cityState);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.cityState = (CityState) subBuilder.buildPartial();
        break;
      }
      // Tag 50 is field 6 (6 << 3 | 2). Each occurrence adds a new TypedValue built from a fresh
      // builder; unlike singular fields, nothing is merged with earlier elements.
      case 50: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.armies.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 58: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.buildings.add((Resource) subBuilder.buildPartial());
        break;
      }
      // Tag 64 is field 8 as a varint (8 << 3 | 0); it sets bit 0x20.
      case 64: {
        this.bitField0 |= 0x20;
        this.version = input.readInt32();
        break;
      }
      }
    }
  }

  public WorldSnapshotBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Builds the given header builder now and stores only the result.
   */
  public WorldSnapshotBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public WorldSnapshotBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public WorldSnapshotBuilder setTimestamp(long value) {
    this.bitField0 |= 0x4;
    this.timestamp = value;
    onChanged();
    return this;
  }

  /**
   * Sets bit 0x20 for any value, so an explicit 0 is recorded as present.
   */
  public WorldSnapshotBuilder setVersion(int value) {
    this.bitField0 |= 0x20;
    this.version = value;
    onChanged();
    return this;
  }
}
