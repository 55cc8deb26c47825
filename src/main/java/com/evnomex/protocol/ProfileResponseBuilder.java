/*
 * Builds ProfileResponse messages. The inputs can be setters, another ProfileResponse, or a
 * CodedInputStream read tag by tag. The three values are a CommandHeader under the name
 * resourceSet, a ResultCode status, and a Commodity profile; bitField marks which were given.
 * buildPartial copies them with the bits into a new message. build and buildParsed add an
 * initialization check that fails in two different ways.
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
 * Builder of ProfileResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ProfileResponseBuilder extends com.a.a.dc.Builder<ProfileResponseBuilder> {
  /**
   * Presence bits: 0x1 resourceSet, 0x2 status, 0x4 profile. Bits are only ever set here, never
   * cleared.
   */
  private int bitField;
  private CommandHeader resourceSet = ProfileResponse.getDefaultInstance().resourceSet;
  private ResultCode status = ProfileResponse.getDefaultInstance().status;
  private Commodity profile = ProfileResponse.getDefaultInstance().profile;

  private ProfileResponseBuilder() {
  }

  ProfileResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ProfileResponseBuilder create() {
    return new ProfileResponseBuilder();
  }


  public ProfileResponse getDefaultInstanceForType() {
    return ProfileResponse.getDefaultInstance();
  }

  public ProfileResponse build() {
    ProfileResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path build: an uninitialized result becomes an InvalidProtocolBufferException routed
   * through com.a.a.dw.a, not an unchecked UninitializedMessageException.
   */
  ProfileResponse buildParsed() throws com.a.a.dw {
    ProfileResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ProfileResponse buildPartial() {
    ProfileResponse result = ProfileResponse.newMessage(this);
    result.resourceSet = this.resourceSet;
    result.status = this.status;
    result.profile = this.profile;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ProfileResponseBuilder mergeFrom(Message other) {
    if (other instanceof ProfileResponse) {
      return mergeFrom((ProfileResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ProfileResponseBuilder mergeFrom(ProfileResponse other) {
    // Only the shared default instance is skipped by reference; an equal but different empty
    // message still goes through the merge.
    if (other == ProfileResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Message-typed fields merge recursively when both sides have them. Example: this holds
      // resourceSet with bit 0x1 and other also has 0x1, so the two CommandHeaders are merged and
      // other's set fields win.
      this.resourceSet = (this.bitField & 0x1) != 0 ? (CommandHeader) this.resourceSet.toBuilder().mergeFrom(other.resourceSet).buildPartial() : other.resourceSet;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.status = other.status;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.profile = (this.bitField & 0x4) != 0 ? (Commodity) this.profile.toBuilder().mergeFrom(other.profile).buildPartial() : other.profile;
      this.bitField |= 0x4;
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
  public ProfileResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Labels encode field<<3|wireType: 10 is field 1 length-delimited, 16 field 2 varint, 26
      // field 3 length-delimited; 0 ends the stream.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result from parseUnknownField stops reading, like end of input, with the unknown
        // fields saved first.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Repeated field 1 data accumulates: the existing resourceSet is loaded into the
        // sub-builder before the new bytes are read.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.resourceSet);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.resourceSet = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // Unmapped enum numbers are kept as unknown varint field 2 rather than dropped, and status
        // keeps its prior value.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = Commodity.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x4) != 0) {
          subBuilder.mergeFrom(this.profile);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x4;
        this.profile = (Commodity) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ProfileResponseBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected up front, so the profile field can never hold null once set through this
   * method.
   */
  public ProfileResponseBuilder setProfile(Commodity value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.profile = value;
    onChanged();
    return this;
  }

  /**
   * Calls build() on the given builder, so a CommodityBuilder missing required data throws here.
   */
  public ProfileResponseBuilder setProfile(CommodityBuilder builderForValue) {
    return setProfile(builderForValue.build());
  }
}
