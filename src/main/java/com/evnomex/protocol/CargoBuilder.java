/*
 * Collects the two optional Cargo fields, a nested Resource and a 64-bit total, with a bit mask
 * that records which have been set. Values arrive through the setters, through a merge from
 * another Cargo, or by reading tagged fields from a CodedInputStream. buildPartial assigns the
 * collected values and mask to a new Cargo. build and buildParsed add an isInitialized check on
 * that result and differ only in the exception they throw.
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
 * Builder of Cargo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CargoBuilder extends com.a.a.dc.Builder<CargoBuilder> {
  /**
   * Presence mask: 0x1 means amount was set and 0x2 means totalValue was set; buildPartial hands
   * it to the message unchanged.
   */
  private int bits;
  private Resource amount = Cargo.getDefaultInstance().amount;
  private long totalValue = Cargo.getDefaultInstance().totalValue;

  private CargoBuilder() {
  }

  CargoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CargoBuilder newBuilderInstance() {
    return new CargoBuilder();
  }


  public Cargo getDefaultInstanceForType() {
    return Cargo.getDefaultInstance();
  }

  /**
   * buildPartial does no checking, so an uninitialized result only turns into an
   * UninitializedMessageException here.
   */
  public Cargo build() {
    Cargo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Cargo buildParsed() throws com.a.a.dw {
    Cargo result = buildPartial();
    if (!result.isInitialized()) {
      // The parse path converts the failure to its InvalidProtocolBufferException form and throws
      // what com.a.a.dw.a returns.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Cargo buildPartial() {
    Cargo result = Cargo.newMessage(this);
    result.amount = this.amount;
    result.totalValue = this.totalValue;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public CargoBuilder mergeFrom(Message other) {
    if (other instanceof Cargo) {
      return mergeFrom((Cargo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CargoBuilder mergeFrom(Cargo other) {
    if (other == Cargo.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // An amount already present is merged with the incoming one; otherwise the incoming Resource
      // object is taken as it is. A builder without amount adopts B, while one holding A ends with
      // A merged with B.
      this.amount = (this.bits & 0x1) != 0 ? (Resource) this.amount.toBuilder().mergeFrom(other.amount).buildPartial() : other.amount;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.totalValue = other.totalValue;
      this.bits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Each call builds a whole partial message, which also runs onBuilt, just to ask whether it is
   * initialized.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public CargoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input, which ends the loop after the collected unknown fields
      // are stored.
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
      // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10. A repeated occurrence is merged
      // into the amount read so far.
      case 10: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.amount);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.amount = (Resource) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16. A later occurrence overwrites the
      // earlier value.
      case 16: {
        this.bits |= 0x2;
        this.totalValue = input.readInt64();
        break;
      }
      }
    }
  }

  public CargoBuilder setAmount(Resource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.amount = value;
    onChanged();
    return this;
  }

  public CargoBuilder setAmount(ResourceBuilder builderForValue) {
    return setAmount(builderForValue.build());
  }

  public CargoBuilder setTotalValue(long value) {
    this.bits |= 0x2;
    this.totalValue = value;
    onChanged();
    return this;
  }
}
