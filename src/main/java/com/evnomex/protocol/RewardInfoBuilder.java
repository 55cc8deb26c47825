/*
 * Assembles a RewardInfo from setters, from another RewardInfo or from protobuf wire data. It
 * holds a command header under field 1 and a city id under field 2, with bitField0 marking which
 * have been given. setHeader and setUserId are alternative names that forward to setCmd and
 * setCityId, and the getters return whatever the builder currently holds. buildPartial copies
 * values and bits into a new RewardInfo; build and buildParsed add a completeness check and differ
 * only in the exception type.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of RewardInfo (protobuf 2.4.1 style).
 */
public final class RewardInfoBuilder extends com.a.a.dc.Builder<RewardInfoBuilder> {
  /**
   * 0x1 is raised when cmd is given, 0x2 when cityId is; no method here clears either bit.
   */
  private int bitField0;
  private CommandHeader cmd = RewardInfo.getDefaultInstance().cmd;
  private long cityId = RewardInfo.getDefaultInstance().cityId;

  private RewardInfoBuilder() {
  }

  RewardInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RewardInfoBuilder create() {
    return new RewardInfoBuilder();
  }

  public RewardInfo getDefaultInstanceForType() {
    return RewardInfo.getDefaultInstance();
  }

  public RewardInfo build() {
    RewardInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RewardInfo buildParsed() throws com.a.a.dw {
    RewardInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RewardInfo buildPartial() {
    RewardInfo result = new RewardInfo(this);
    result.cmd = this.cmd;
    result.cityId = this.cityId;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public RewardInfoBuilder mergeFrom(Message other) {
    if (other instanceof RewardInfo) {
      return mergeFrom((RewardInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RewardInfoBuilder mergeFrom(RewardInfo other) {
    if (other == RewardInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header already present the incoming one is merged into it; otherwise it replaces
      // the default.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.cityId = other.cityId;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public RewardInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 as a length-delimited message and 16 is field 2 as a varint; 0 marks end
      // of input, and any other tag lands in unknownFields.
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
        // A second field-1 record merges into the header read earlier, as protobuf does for
        // singular message fields.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.cityId = input.readInt64();
        break;
      }
      }
    }
  }

  public RewardInfoBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public RewardInfoBuilder setCmd(CommandHeaderBuilder builderForValue) {
    // build() rather than buildPartial, so an incomplete header throws here.
    return setCmd(builderForValue.build());
  }

  public RewardInfoBuilder setHeader(CommandHeader value) {
    return setCmd(value);
  }

  public RewardInfoBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  /**
   * Before any set or merge this is the default instance's header, not null.
   */
  public CommandHeader getCmd() {
    return cmd;
  }

  public RewardInfoBuilder setCityId(long value) {
    this.bitField0 |= 0x2;
    this.cityId = value;
    onChanged();
    return this;
  }

  public RewardInfoBuilder setUserId(long value) {
    return setCityId(value);
  }

  public long getCityId() {
    return cityId;
  }
}
