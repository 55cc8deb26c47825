package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceReport (protobuf 2.4.1 style).
 */
public final class ResourceReportBuilder extends GeneratedMessage.Builder<ResourceReportBuilder> {
  private int bitField0_;
  private long amount = ResourceReport.getDefaultInstance().amount;
  private long capacity = ResourceReport.getDefaultInstance().capacity;
  private int slot = ResourceReport.getDefaultInstance().slot;
  private BuildingEvent cost = ResourceReport.getDefaultInstance().cost;
  private Bonus bonus = ResourceReport.getDefaultInstance().bonus;
  private BuildingData source = ResourceReport.getDefaultInstance().source;
  private ExploreRequestFactory extra = ResourceReport.getDefaultInstance().extra;

  private ResourceReportBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ResourceReportBuilder(Object parent) {
  }

  static ResourceReportBuilder create() {
    return new ResourceReportBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceReport.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ResourceReport getDefaultInstanceForType() {
    return ResourceReport.getDefaultInstance();
  }

  public ResourceReport build() {
    ResourceReport result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ResourceReport buildParsed() throws InvalidProtocolBufferException {
    ResourceReport result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ResourceReport buildPartial() {
    ResourceReport result = new ResourceReport(this);
    result.amount = amount;
    result.capacity = capacity;
    result.slot = slot;
    result.cost = cost;
    result.bonus = bonus;
    result.source = source;
    result.extra = extra;
    result.bitField0_ = bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public ResourceReportBuilder mergeFrom(Message other) {
    if (other instanceof ResourceReport) {
      return mergeFrom((ResourceReport) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceReportBuilder mergeFrom(ResourceReport other) {
    if (other == ResourceReport.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      amount = other.amount;
      bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      capacity = other.capacity;
      bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      slot = other.slot;
      bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      cost = (bitField0_ & 0x8) != 0 ? (BuildingEvent) cost.toBuilder().mergeFrom(other.cost).buildPartial() : other.cost;
      bitField0_ |= 0x8;
    }
    if ((other.bitField0_ & 0x10) != 0) {
      bonus = (bitField0_ & 0x10) != 0 ? (Bonus) bonus.toBuilder().mergeFrom(other.bonus).buildPartial() : other.bonus;
      bitField0_ |= 0x10;
    }
    if ((other.bitField0_ & 0x20) != 0) {
      source = (bitField0_ & 0x20) != 0 ? (BuildingData) source.toBuilder().mergeFrom(other.source).buildPartial() : other.source;
      bitField0_ |= 0x20;
    }
    if ((other.bitField0_ & 0x40) != 0) {
      extra = (bitField0_ & 0x40) != 0 ? (ExploreRequestFactory) extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      bitField0_ |= 0x40;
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
  public ResourceReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField0_ |= 0x1;
        amount = input.readInt64();
        break;
      }
      case 16: {
        bitField0_ |= 0x2;
        capacity = input.readInt64();
        break;
      }
      case 24: {
        bitField0_ |= 0x4;
        slot = input.readInt32();
        break;
      }
      case 34: {
        Message.Builder subBuilder = BuildingEvent.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x8) != 0) {
          subBuilder.mergeFrom(cost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x8;
        cost = (BuildingEvent) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = Bonus.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x10) != 0) {
          subBuilder.mergeFrom(bonus);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x10;
        bonus = (Bonus) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = BuildingData.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x20) != 0) {
          subBuilder.mergeFrom(source);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x20;
        source = (BuildingData) subBuilder.buildPartial();
        break;
      }
      case 58: {
        Message.Builder subBuilder = ExploreRequestFactory.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x40) != 0) {
          subBuilder.mergeFrom(extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x40;
        extra = (ExploreRequestFactory) subBuilder.buildPartial();
        break;
      }
      }
    }
  }
}
