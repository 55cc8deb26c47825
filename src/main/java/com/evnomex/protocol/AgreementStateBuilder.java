/*
 * Assembles an AgreementState from a target header, a UnitInfo detail and a ResponseType. These
 * are set directly, merged from another AgreementState or parsed from wire data. Presence is
 * tracked in bitField0_ as 0x1 for target, 0x2 for detail and 0x4 for response, and buildPartial
 * copies values and bits into a new message. When both sides carry one of the two nested messages
 * it is merged rather than replaced, while the enum is simply overwritten.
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
 * Builder of AgreementState (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AgreementStateBuilder extends com.a.a.dc.Builder<AgreementStateBuilder> {
  private int bitField0_;
  private CommandHeader target = AgreementState.getDefaultInstance().target;
  private UnitInfo detail = AgreementState.getDefaultInstance().detail;
  private ResponseType response = AgreementState.getDefaultInstance().response;

  private AgreementStateBuilder() {
  }

  AgreementStateBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AgreementStateBuilder create() {
    return new AgreementStateBuilder();
  }


  public AgreementState getDefaultInstanceForType() {
    return AgreementState.getDefaultInstance();
  }

  public AgreementState build() {
    AgreementState result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AgreementState buildParsed() throws com.a.a.dw {
    AgreementState result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AgreementState buildPartial() {
    AgreementState result = AgreementState.newMessage(this);
    result.target = this.target;
    result.detail = this.detail;
    result.response = this.response;
    result.bitField0_ = this.bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public AgreementStateBuilder mergeFrom(Message other) {
    if (other instanceof AgreementState) {
      return mergeFrom((AgreementState) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AgreementStateBuilder mergeFrom(AgreementState other) {
    if (other == AgreementState.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      // Worked case: if this builder already has a target and other has one too, a builder of the
      // current target absorbs the incoming one. Fields that other leaves unset keep their current
      // values.
      this.target = (this.bitField0_ & 0x1) != 0 ? (CommandHeader) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      // The same rule applies to detail; buildPartial, not build, is used, so no initialization
      // check runs during the merge.
      this.detail = (this.bitField0_ & 0x2) != 0 ? (UnitInfo) this.detail.toBuilder().mergeFrom(other.detail).buildPartial() : other.detail;
      this.bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      // Enum values have no merge, so the incoming one replaces the current one.
      this.response = other.response;
      this.bitField0_ |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on every call just to ask it.
    return buildPartial().isInitialized();
  }

  @Override
  public AgreementStateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is field * 8 + wire type. So 10 and 18 are fields 1 and 2 as length-delimited
      // nested messages, and 24 is field 3 as a varint.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognized fields are kept, and a false return stops parsing and stores what was
        // gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x1) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        // subBuilder already holds any earlier target, so a target that appears more than once in
        // the input is merged rather than replaced.
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x1;
        this.target = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = UnitInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x2) != 0) {
          subBuilder.mergeFrom(this.detail);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x2;
        this.detail = (UnitInfo) subBuilder.buildPartial();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        // forNumber gives null for a number ResponseType does not define. Such a number is kept as
        // varint field 3 among the unknown fields, and the response bit and value stay as they
        // were.
        ResponseType value = ResponseType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0_ |= 0x4;
          this.response = value;
        }
        break;
      }
      }
    }
  }

  public AgreementStateBuilder setTarget(CommandHeader value) {
    // Refusing null means a set bit always has a real header behind it.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x1;
    this.target = value;
    onChanged();
    return this;
  }

  public AgreementStateBuilder setTarget(CommandHeaderBuilder builderForValue) {
    // Uses build, so an uninitialized header throws here instead of being stored.
    return setTarget(builderForValue.build());
  }

  public AgreementStateBuilder setDetail(UnitInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.detail = value;
    onChanged();
    return this;
  }

  public AgreementStateBuilder setDetail(UnitInfoBuilder builderForValue) {
    return setDetail(builderForValue.build());
  }

  public boolean hasDetail() {
    return (this.bitField0_ & 0x2) != 0;
  }
}
