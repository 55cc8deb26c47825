/*
 * Collects the three fields of a Reward: resourceType, a CommandHeader; quantity, an int; and
 * expireTime, a long. Values come from setters, from merging another Reward, or from parsing
 * encoded bytes. buildPartial copies the values and the presence bits into a new Reward. build and
 * buildParsed then check initialization, each throwing its own exception type on failure. Only
 * resourceType is a nested message that is merged field by field.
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
 * Builder of Reward (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class JobBuilder extends com.a.a.dc.Builder<JobBuilder> {
  /**
   * Presence mask: 0x1 resourceType, 0x2 quantity, 0x4 expireTime, handed to the built Reward
   * unchanged.
   */
  private int bits;
  private CommandHeader resourceType = Reward.getDefaultInstance().resourceType;
  private int quantity = Reward.getDefaultInstance().quantity;
  private long expireTime = Reward.getDefaultInstance().expireTime;

  private JobBuilder() {
  }

  JobBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Creates a builder with no parent, with every field at the Reward default and no bits set.
   */
  static JobBuilder newBuilderInstance() {
    return new JobBuilder();
  }


  public Reward getDefaultInstanceForType() {
    return Reward.getDefaultInstance();
  }

  public Reward build() {
    Reward result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Reward buildParsed() throws com.a.a.dw {
    Reward result = buildPartial();
    if (!result.isInitialized()) {
      // The same check as build, but it fails with the checked exception declared here, the form
      // parse callers handle.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Reward buildPartial() {
    Reward result = Reward.newMessage(this);
    result.resourceType = this.resourceType;
    result.quantity = this.quantity;
    result.expireTime = this.expireTime;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public JobBuilder mergeFrom(Message other) {
    if (other instanceof Reward) {
      return mergeFrom((Reward) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JobBuilder mergeFrom(Reward other) {
    if (other == Reward.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // A resourceType already present is merged with other's field by field; otherwise other's
      // value replaces the default.
      this.resourceType = (this.bits & 0x1) != 0 ? (CommandHeader) this.resourceType.toBuilder().mergeFrom(other.resourceType).buildPartial() : other.resourceType;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.quantity = other.quantity;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.expireTime = other.expireTime;
      this.bits |= 0x4;
    }
    // Unknown fields are merged along with the known ones so that they are kept on output.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public JobBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is length-delimited field 1; tag 16 is varint field 2, read as int32; tag 24 is
      // varint field 3, read as int64 for expireTime. A tag of 0 ends the input.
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
        // The present resourceType is loaded first, so repeated occurrences of field 1 are
        // combined.
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.resourceType);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.resourceType = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.quantity = input.readInt32();
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.expireTime = input.readInt64();
        break;
      }
      }
    }
  }

  public JobBuilder setResourceType(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.resourceType = value;
    onChanged();
    return this;
  }

  public JobBuilder setResourceType(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so a CommandHeader missing required fields throws here.
    return setResourceType(builderForValue.build());
  }

  public JobBuilder setQuantity(int value) {
    this.bits |= 0x2;
    this.quantity = value;
    onChanged();
    return this;
  }

  /**
   * The long is stored as given, with no conversion or range check.
   */
  public JobBuilder setExpireTime(long value) {
    this.bits |= 0x4;
    this.expireTime = value;
    onChanged();
    return this;
  }
}
