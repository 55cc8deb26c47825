package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of WorldSnapshot (protobuf 2.4.1 style).
 */
public final class WorldSnapshotBuilder extends GeneratedMessage.Builder<WorldSnapshotBuilder> {
  private int bitField0;
  private CommandHeader header = WorldSnapshot.getDefaultInstance().header;
  private ResultCode status = WorldSnapshot.getDefaultInstance().status;
  private long timestamp = WorldSnapshot.getDefaultInstance().timestamp;
  private ItemList4 resources = WorldSnapshot.getDefaultInstance().resources;
  private CityState cityState = WorldSnapshot.getDefaultInstance().cityState;
  private List<TypedValue> armies = new ArrayList<TypedValue>();
  private List<Resource> buildings = new ArrayList<Resource>();
  private int version = WorldSnapshot.getDefaultInstance().version;

  private WorldSnapshotBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  WorldSnapshotBuilder(Object parent) {
  }

  static WorldSnapshotBuilder create() {
    return new WorldSnapshotBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return WorldSnapshot.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public WorldSnapshot getDefaultInstanceForType() {
    return WorldSnapshot.getDefaultInstance();
  }

  public WorldSnapshot build() {
    WorldSnapshot result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  WorldSnapshot buildParsed() throws InvalidProtocolBufferException {
    WorldSnapshot result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public WorldSnapshot buildPartial() {
    WorldSnapshot result = new WorldSnapshot(this);
    result.header = header;
    result.status = status;
    result.timestamp = timestamp;
    result.resources = resources;
    result.cityState = cityState;
    result.armies = Collections.unmodifiableList(new ArrayList<TypedValue>(armies));
    result.buildings = Collections.unmodifiableList(new ArrayList<Resource>(buildings));
    result.version = version;
    result.bitField0 = bitField0;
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
    if (other == WorldSnapshot.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      status = other.status;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      timestamp = other.timestamp;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      resources = (bitField0 & 0x8) != 0 ? (ItemList4) resources.toBuilder().mergeFrom(other.resources).buildPartial() : other.resources;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      cityState = (bitField0 & 0x10) != 0 ? (CityState) cityState.toBuilder().mergeFrom(other.cityState).buildPartial() : other.cityState;
      bitField0 |= 0x10;
    }
    armies.addAll(other.armies);
    buildings.addAll(other.buildings);
    if ((other.bitField0 & 0x20) != 0) {
      version = other.version;
      bitField0 |= 0x20;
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
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField0 |= 0x2;
          status = value;
        }
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        timestamp = input.readInt64();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemList4.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(resources);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x8;
        resources = (ItemList4) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(cityState);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x10;
        cityState = (CityState) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        armies.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 58: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        buildings.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 64: {
        bitField0 |= 0x20;
        version = input.readInt32();
        break;
      }
      }
    }
  }

  public WorldSnapshotBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public WorldSnapshotBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public WorldSnapshotBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    status = value;
    onChanged();
    return this;
  }

  public WorldSnapshotBuilder setTimestamp(long value) {
    bitField0 |= 0x4;
    timestamp = value;
    onChanged();
    return this;
  }

  public WorldSnapshotBuilder setVersion(int value) {
    bitField0 |= 0x20;
    version = value;
    onChanged();
    return this;
  }
}
