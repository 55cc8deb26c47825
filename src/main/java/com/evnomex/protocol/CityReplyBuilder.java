/*
 * Assembles a CityReply from three optional fields: a CommandHeader identifier (bit 0x1, field 1),
 * a ResultCode status (bit 0x2, field 2) and a City army (bit 0x4, field 3). buildPartial copies
 * these with the same bit layout. When both sides hold a nested message, the two are merged rather
 * than replaced, both in mergeFrom(CityReply) and when a field repeats on the wire. The status is
 * decoded with ResultCode.fromWireCode, the counterpart of the getWireCode value that CityReply
 * writes. build, buildParsed and isInitialized all go through buildPartial, so each check runs
 * against a newly built message.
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
 * Builder of CityReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CityReplyBuilder extends com.a.a.dc.Builder<CityReplyBuilder> {
  private int bitField;
  /**
   * Start values come from the default instance: the default CommandHeader, ResultCode.OK and the
   * default City, all with bits 0.
   */
  private CommandHeader identifier = CityReply.getDefaultInstance().identifier;
  private ResultCode status = CityReply.getDefaultInstance().status;
  private City army = CityReply.getDefaultInstance().army;

  private CityReplyBuilder() {
  }

  CityReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CityReplyBuilder create() {
    return new CityReplyBuilder();
  }


  public CityReply getDefaultInstanceForType() {
    return CityReply.getDefaultInstance();
  }

  public CityReply build() {
    CityReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  CityReply buildParsed() throws com.a.a.dw {
    CityReply result = buildPartial();
    if (!result.isInitialized()) {
      // Parse-path variant: the failure surfaces as dw, the exception parseFrom declares.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CityReply buildPartial() {
    // newMessage reaches CityReply's private builder constructor; values and presence bits are
    // copied afterwards exactly as held, with no check.
    CityReply result = CityReply.newMessage(this);
    result.identifier = this.identifier;
    result.status = this.status;
    result.army = this.army;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public CityReplyBuilder mergeFrom(Message other) {
    if (other instanceof CityReply) {
      return mergeFrom((CityReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CityReplyBuilder mergeFrom(CityReply other) {
    if (other == CityReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If this builder already holds an identifier, the two are merged field by field into a new
      // CommandHeader; otherwise other's instance is taken as it is. For example, two headers that
      // each set a different field merge into one with both set.
      this.identifier = (this.bitField & 0x1) != 0 ? (CommandHeader) this.identifier.toBuilder().mergeFrom(other.identifier).buildPartial() : other.identifier;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // status is a scalar, so a status set in other simply overwrites this one.
      this.status = other.status;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.army = (this.bitField & 0x4) != 0 ? (City) this.army.toBuilder().mergeFrom(other.army).buildPartial() : other.army;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a separate partial message just to run the check on it.
    return buildPartial().isInitialized();
  }

  @Override
  public CityReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        // Seeding the sub-builder with the current identifier makes a repeated field 1 (10 = 1 <<
        // 3 | 2) merge into the earlier value instead of replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.identifier);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.identifier = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // An unrecognised code goes to the unknown fields as varint field 2, and status keeps its
        // previous value with its bit unchanged.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = City.getDefaultInstance().newBuilderForType();
        // The same merge rule applies to the City in field 3 (26 = 3 << 3 | 2).
        if ((this.bitField & 0x4) != 0) {
          subBuilder.mergeFrom(this.army);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x4;
        this.army = (City) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public CityReplyBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public CityReplyBuilder setArmy(City value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.army = value;
    onChanged();
    return this;
  }

  public CityReplyBuilder setArmy(CityBuilder builderForValue) {
    // build() runs on the given CityBuilder first, so a failure there leaves this builder
    // unchanged.
    return setArmy(builderForValue.build());
  }
}
