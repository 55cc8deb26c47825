/*
 * Assembles ProfileDetail messages from setters, from another ProfileDetail, or from protobuf wire
 * data. Values sit in header, status and cityState, and bitField0 records which were set
 * explicitly (0x1 header, 0x2 status, 0x4 cityState). buildPartial copies all four into a new
 * message, and build also rejects a result that reports itself uninitialized. mergeFrom(Message)
 * sends ProfileDetail inputs to the typed merge and anything else to the parent builder.
 * isInitialized builds a partial message on each call and asks it, so every check costs a full
 * copy.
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
 * Builder of ProfileDetail (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ProfileDetailBuilder extends com.a.a.dc.Builder<ProfileDetailBuilder> {
  /**
   * Presence bits, one per field; nothing in this class clears a bit once it is set.
   */
  private int bitField0;
  /**
   * Unset fields start with the default instance's values, so an unset field carries exactly what
   * the default message holds.
   */
  private CommandHeader header = ProfileDetail.getDefaultInstance().header;
  private ResultCode status = ProfileDetail.getDefaultInstance().status;
  private CityState cityState = ProfileDetail.getDefaultInstance().cityState;

  private ProfileDetailBuilder() {
  }

  ProfileDetailBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ProfileDetailBuilder create() {
    return new ProfileDetailBuilder();
  }


  public ProfileDetail getDefaultInstanceForType() {
    return ProfileDetail.getDefaultInstance();
  }

  public ProfileDetail build() {
    ProfileDetail result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Variant of build used when parsing: the check is the same, but the failure is turned into an
   * InvalidProtocolBufferException and handed to com.a.a.dw.a, to fit the declared throws clause.
   */
  ProfileDetail buildParsed() throws com.a.a.dw {
    ProfileDetail result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ProfileDetail buildPartial() {
    ProfileDetail result = ProfileDetail.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.cityState = this.cityState;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ProfileDetailBuilder mergeFrom(Message other) {
    if (other instanceof ProfileDetail) {
      return mergeFrom((ProfileDetail) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ProfileDetailBuilder mergeFrom(ProfileDetail other) {
    // The identity test only skips the exact default instance; any other message with no bits set
    // still merges its unknown fields.
    if (other == ProfileDetail.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides hold a header, the two are merged field by field through a header builder;
      // otherwise the other's header replaces this one as is. Example: this bit 0x1 clear and
      // other's set gives other.header unchanged.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.cityState = (this.bitField0 & 0x4) != 0 ? (CityState) this.cityState.toBuilder().mergeFrom(other.cityState).buildPartial() : other.cityState;
      this.bitField0 |= 0x4;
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
  public ProfileDetailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 0 means end of input. Each label is the field number shifted left three bits plus the
      // wire type: 10 = 1<<3|2 (header, length-delimited), 16 = 2<<3|0 (status, varint), 26 =
      // 3<<3|2 (cityState).
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognized tags are stored in the unknown set; a false return ends the read in the
        // same way tag 0 does, after saving what was collected.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second occurrence of field 1 merges into the header already held instead of replacing
        // it.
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
        // A wire number with no ResultCode constant is kept as unknown varint field 2, and status
        // and bit 0x2 stay as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.cityState);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.cityState = (CityState) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ProfileDetailBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * The argument is finished with build(), so an incomplete header throws
   * UninitializedMessageException at this call.
   */
  public ProfileDetailBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ProfileDetailBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
