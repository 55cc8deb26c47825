package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ProfileResponse (protobuf 2.4.1 style).
 */
public final class ProfileResponseBuilder extends GeneratedMessage.Builder<ProfileResponseBuilder> {
  private int bitField;
  private CommandHeader resourceSet = ProfileResponse.getDefaultInstance().resourceSet;
  private ResultCode status = ProfileResponse.getDefaultInstance().status;
  private PlayerProfile3 profile = ProfileResponse.getDefaultInstance().profile;

  private ProfileResponseBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ProfileResponseBuilder(Object parent) {
  }

  static ProfileResponseBuilder create() {
    return new ProfileResponseBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProfileResponse.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ProfileResponse getDefaultInstanceForType() {
    return ProfileResponse.getDefaultInstance();
  }

  public ProfileResponse build() {
    ProfileResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ProfileResponse buildParsed() throws InvalidProtocolBufferException {
    ProfileResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ProfileResponse buildPartial() {
    ProfileResponse result = new ProfileResponse(this);
    result.resourceSet = resourceSet;
    result.status = status;
    result.profile = profile;
    result.bitField = bitField;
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
    if (other == ProfileResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      resourceSet = (bitField & 0x1) != 0 ? (CommandHeader) resourceSet.toBuilder().mergeFrom(other.resourceSet).buildPartial() : other.resourceSet;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      status = other.status;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      profile = (bitField & 0x4) != 0 ? (PlayerProfile3) profile.toBuilder().mergeFrom(other.profile).buildPartial() : other.profile;
      bitField |= 0x4;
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
        if ((bitField & 0x1) != 0) {
          subBuilder.mergeFrom(resourceSet);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x1;
        resourceSet = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField |= 0x2;
          status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = PlayerProfile3.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x4) != 0) {
          subBuilder.mergeFrom(profile);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x4;
        profile = (PlayerProfile3) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ProfileResponseBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x2;
    status = value;
    onChanged();
    return this;
  }

  public ProfileResponseBuilder setProfile(PlayerProfile3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    profile = value;
    onChanged();
    return this;
  }

  public ProfileResponseBuilder setProfile(ChestOpenPacketBuilder builderForValue) {
    return setProfile(builderForValue.build());
  }
}
