package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AgreementState (protobuf 2.4.1 style).
 */
public final class AgreementStateBuilder extends GeneratedMessage.Builder<AgreementStateBuilder> {
  private int bitField0_;
  private CommandHeader target = AgreementState.getDefaultInstance().target;
  private UnitInfo detail = AgreementState.getDefaultInstance().detail;
  private ResponseType response = AgreementState.getDefaultInstance().response;

  private AgreementStateBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  AgreementStateBuilder(Object parent) {
  }

  static AgreementStateBuilder create() {
    return new AgreementStateBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AgreementState.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public AgreementState getDefaultInstanceForType() {
    return AgreementState.getDefaultInstance();
  }

  public AgreementState build() {
    AgreementState result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  AgreementState buildParsed() throws InvalidProtocolBufferException {
    AgreementState result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public AgreementState buildPartial() {
    AgreementState result = new AgreementState(this);
    result.target = target;
    result.detail = detail;
    result.response = response;
    result.bitField0_ = bitField0_;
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
      target = (bitField0_ & 0x1) != 0 ? (CommandHeader) target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      detail = (bitField0_ & 0x2) != 0 ? (UnitInfo) detail.toBuilder().mergeFrom(other.detail).buildPartial() : other.detail;
      bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      response = other.response;
      bitField0_ |= 0x4;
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
  public AgreementStateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField0_ & 0x1) != 0) {
          subBuilder.mergeFrom(target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x1;
        target = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = UnitInfo.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x2) != 0) {
          subBuilder.mergeFrom(detail);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x2;
        detail = (UnitInfo) subBuilder.buildPartial();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        ResponseType value = ResponseType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          bitField0_ |= 0x4;
          response = value;
        }
        break;
      }
      }
    }
  }
}
