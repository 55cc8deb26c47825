/*
 * Collects the seven fields of a ResourceReport (three integer values and four submessages) and
 * produces the message from them. bitField0_ holds one presence bit per field in field order: 0x1
 * amount, 0x2 capacity, 0x4 slot, 0x8 cost, 0x10 bonus, 0x20 source and 0x40 extra. The setters,
 * mergeFrom(ResourceReport) and the stream parser set a bit together with its value, and
 * buildPartial copies both into the message. Scalars are overwritten on every merge, while a
 * submessage is merged into the one held when its bit is already set. build and buildParsed differ
 * only in how a failed isInitialized check is reported.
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
 * Builder of ResourceReport (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResourceReportBuilder extends com.a.a.dc.Builder<ResourceReportBuilder> {
  /**
   * For example, after setAmount and setSource on a fresh builder this holds 0x1 | 0x20 = 0x21.
   */
  private int bitField0_;
  /**
   * Starting values mirror the default instance, so unset fields read the same as there.
   */
  private long amount = ResourceReport.getDefaultInstance().amount;
  private long capacity = ResourceReport.getDefaultInstance().capacity;
  private int slot = ResourceReport.getDefaultInstance().slot;
  private BuildingEvent cost = ResourceReport.getDefaultInstance().cost;
  private Bonus bonus = ResourceReport.getDefaultInstance().bonus;
  private BuildingData source = ResourceReport.getDefaultInstance().source;
  private ExploreRequest extra = ResourceReport.getDefaultInstance().extra;

  private ResourceReportBuilder() {
  }

  ResourceReportBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceReportBuilder create() {
    return new ResourceReportBuilder();
  }


  public ResourceReport getDefaultInstanceForType() {
    return ResourceReport.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the result fails its own isInitialized
   * check.
   */
  public ResourceReport build() {
    ResourceReport result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. The same failure is converted to InvalidProtocolBufferException and
   * handed to dw.a, and whatever that returns is thrown.
   */
  ResourceReport buildParsed() throws com.a.a.dw {
    ResourceReport result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResourceReport buildPartial() {
    // Submessage references are shared with the new message. The builder keeps its state and may
    // be built again.
    ResourceReport result = ResourceReport.newMessage(this);
    result.amount = this.amount;
    result.capacity = this.capacity;
    result.slot = this.slot;
    result.cost = this.cost;
    result.bonus = this.bonus;
    result.source = this.source;
    result.extra = this.extra;
    result.bitField0_ = this.bitField0_;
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
    // This identity check skips only the shared default instance, for which a merge would change
    // nothing.
    if (other == ResourceReport.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      // The last writer wins for scalars: merging a report with amount 7 into a builder holding 2
      // leaves 7.
      this.amount = other.amount;
      this.bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      this.capacity = other.capacity;
      this.bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      this.slot = other.slot;
      this.bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      // When both sides have cost, the two are merged with the incoming values winning on
      // conflicts. When only the incoming side has it, its reference is adopted.
      this.cost = (this.bitField0_ & 0x8) != 0 ? (BuildingEvent) this.cost.toBuilder().mergeFrom(other.cost).buildPartial() : other.cost;
      this.bitField0_ |= 0x8;
    }
    if ((other.bitField0_ & 0x10) != 0) {
      this.bonus = (this.bitField0_ & 0x10) != 0 ? (Bonus) this.bonus.toBuilder().mergeFrom(other.bonus).buildPartial() : other.bonus;
      this.bitField0_ |= 0x10;
    }
    if ((other.bitField0_ & 0x20) != 0) {
      this.source = (this.bitField0_ & 0x20) != 0 ? (BuildingData) this.source.toBuilder().mergeFrom(other.source).buildPartial() : other.source;
      this.bitField0_ |= 0x20;
    }
    if ((other.bitField0_ & 0x40) != 0) {
      this.extra = (this.bitField0_ & 0x40) != 0 ? (ExploreRequest) this.extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      this.bitField0_ |= 0x40;
    }
    // Unknown fields from the other report are added to this builder's set, not substituted for
    // it.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full message to answer, so each call allocates.
    return buildPartial().isInitialized();
  }

  @Override
  public ResourceReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is (field << 3) | wire type. 8, 16 and 24 are fields 1 to 3 as varints; 34, 42, 50
      // and 58 are fields 4 to 7 length-delimited (for example 34 = 4 << 3 | 2). 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags go to the unknown set. A false return stops the loop and commits what
        // was read.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0_ |= 0x1;
        // Read as int64, so the full signed 64-bit range round-trips.
        this.amount = input.readInt64();
        break;
      }
      case 16: {
        this.bitField0_ |= 0x2;
        this.capacity = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0_ |= 0x4;
        // Read as int32, so a negative slot is accepted.
        this.slot = input.readInt32();
        break;
      }
      case 34: {
        Message.Builder subBuilder = BuildingEvent.getDefaultInstance().newBuilderForType();
        // A second occurrence of field 4 is merged into the first rather than replacing it.
        if ((this.bitField0_ & 0x8) != 0) {
          subBuilder.mergeFrom(this.cost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit and the value change only after readMessage returns, so an exception inside the
        // nested read leaves field 4's state untouched.
        this.bitField0_ |= 0x8;
        this.cost = (BuildingEvent) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = Bonus.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x10) != 0) {
          subBuilder.mergeFrom(this.bonus);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x10;
        this.bonus = (Bonus) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = BuildingData.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x20) != 0) {
          subBuilder.mergeFrom(this.source);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x20;
        this.source = (BuildingData) subBuilder.buildPartial();
        break;
      }
      case 58: {
        Message.Builder subBuilder = ExploreRequest.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x40) != 0) {
          subBuilder.mergeFrom(this.extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x40;
        this.extra = (ExploreRequest) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ResourceReportBuilder setAmount(long value) {
    // Primitives need no null check, unlike the object setters below.
    this.bitField0_ |= 0x1;
    this.amount = value;
    onChanged();
    return this;
  }

  public ResourceReportBuilder setSlot(int value) {
    this.bitField0_ |= 0x4;
    this.slot = value;
    onChanged();
    return this;
  }

  public ResourceReportBuilder setSource(BuildingData value) {
    // Null is rejected before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x20;
    this.source = value;
    onChanged();
    return this;
  }

  public ResourceReportBuilder setSource(BuildingDataBuilder builderForValue) {
    // Goes through the given builder's build(), not buildPartial().
    return setSource(builderForValue.build());
  }

  public ResourceReportBuilder setExtra(ExploreRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x40;
    this.extra = value;
    onChanged();
    return this;
  }

  public ResourceReportBuilder setExtra(ExploreRequestBuilder builderForValue) {
    return setExtra(builderForValue.build());
  }
}
