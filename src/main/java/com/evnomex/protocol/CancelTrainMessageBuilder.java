/*
 * Collects the cmd, errCode and type of a CancelTrainMessage from setters, from another message or
 * from a protobuf CodedInputStream. buildPartial then copies them, with the presence mask, into a
 * new message. Unlike the two enums, the CommandHeader is merged field by field when one is
 * already present, both in mergeFrom and during parsing. Unrecognised enum numbers and unknown
 * tags are kept among the unknown fields.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CancelTrainMessage (protobuf 2.4.1 style).
 */
public final class CancelTrainMessageBuilder extends com.a.a.dc.Builder<CancelTrainMessageBuilder> {
  private int bitField0;
  /**
   * Defaults are read from CancelTrainMessage's default instance, so an unset field builds the
   * same value as the default message.
   */
  private CommandHeader cmd = CancelTrainMessage.getDefaultInstance().cmd;
  private ResultCode errCode = CancelTrainMessage.getDefaultInstance().errCode;
  private QueueType type = CancelTrainMessage.getDefaultInstance().type;

  private CancelTrainMessageBuilder() {
  }

  CancelTrainMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CancelTrainMessageBuilder create() {
    return new CancelTrainMessageBuilder();
  }

  public CancelTrainMessage getDefaultInstanceForType() {
    return CancelTrainMessage.getDefaultInstance();
  }

  public CancelTrainMessage build() {
    CancelTrainMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path build: an uninitialized result becomes an InvalidProtocolBufferException wrapped by
   * com.a.a.dw.a, the exception type parseFrom declares.
   */
  CancelTrainMessage buildParsed() throws com.a.a.dw {
    CancelTrainMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CancelTrainMessage buildPartial() {
    CancelTrainMessage result = new CancelTrainMessage(this);
    result.cmd = this.cmd;
    result.errCode = this.errCode;
    result.type = this.type;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CancelTrainMessageBuilder mergeFrom(Message other) {
    if (other instanceof CancelTrainMessage) {
      return mergeFrom((CancelTrainMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CancelTrainMessageBuilder mergeFrom(CancelTrainMessage other) {
    if (other == CancelTrainMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If this builder already holds a cmd, other.cmd is merged into a copy of it, so fields set
      // only in the current header survive; otherwise other.cmd is taken as is. The merged header
      // comes from buildPartial, so its initialization is not checked.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public CancelTrainMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // End of input (tag 0) or a false return from parseUnknownField installs the collected
      // unknown fields and ends parsing.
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
      // Tag 10 is field 1 length-delimited (1 << 3 | 2). An existing cmd is loaded into the
      // sub-builder first, so a second cmd on the wire merges into the first instead of replacing
      // it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. A number that ResultCode.fromWireCode does not map is kept
      // as unknown field 2, leaving errCode and its bit untouched.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      // Tag 24 is field 3 as a varint and is handled like errCode, with unmatched numbers stored
      // as unknown field 3.
      case 24: {
        int rawValue = input.readEnum();
        QueueType value = QueueType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.type = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Null is rejected so set fields never hold null, and the bit is set even when the value equals
   * the default.
   */
  public CancelTrainMessageBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public CancelTrainMessageBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  public CancelTrainMessageBuilder setType(QueueType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.type = value;
    onChanged();
    return this;
  }
}
