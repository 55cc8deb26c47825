/*
 * Collects the three optional fields of a BattleArraySetRequest, each marked by a bit in bitField,
 * and turns them into a message. Values come in through the setters, through mergeFrom of another
 * message, or through mergeFrom of a CodedInputStream. Each of these paths sets the same bits that
 * buildPartial copies into the message. build and buildParsed both start from buildPartial and
 * differ only in how they report a failed initialization check.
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
 * Builder of BattleArraySetRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class BattleArraySetRequestBuilder extends com.a.a.dc.Builder<BattleArraySetRequestBuilder> {
  private int bitField;
  /**
   * Starting values are read from the message's default instance, so a fresh builder holds exactly
   * what an unset field reads as.
   */
  private CommandHeader subject_ = BattleArraySetRequest.getDefaultInstance().subject_;
  private long amount_ = BattleArraySetRequest.getDefaultInstance().amount_;
  private BattleFormation rewardType_ = BattleArraySetRequest.getDefaultInstance().rewardType_;

  BattleArraySetRequestBuilder() {
  }

  BattleArraySetRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BattleArraySetRequestBuilder create() {
    return new BattleArraySetRequestBuilder();
  }


  public BattleArraySetRequest getDefaultInstanceForType() {
    return BattleArraySetRequest.getDefaultInstance();
  }

  public BattleArraySetRequest build() {
    BattleArraySetRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. It runs the same check as build, but raises the failure as the
   * com.a.a.dw this method declares, built from the InvalidProtocolBufferException form of the
   * same error.
   */
  BattleArraySetRequest buildParsed() throws com.a.a.dw {
    BattleArraySetRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BattleArraySetRequest buildPartial() {
    BattleArraySetRequest result = BattleArraySetRequest.newMessage(this);
    result.subject_ = this.subject_;
    result.amount_ = this.amount_;
    result.rewardType_ = this.rewardType_;
    // Copying bitField is what makes the has-methods of the new message agree with the setters and
    // merges called on this builder.
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public BattleArraySetRequestBuilder mergeFrom(Message other) {
    if (other instanceof BattleArraySetRequest) {
      return mergeFrom((BattleArraySetRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BattleArraySetRequestBuilder mergeFrom(BattleArraySetRequest other) {
    if (other == BattleArraySetRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If subject is already set, the incoming one is merged into it; otherwise the incoming
      // object replaces the default outright. For example, a builder with bitField 0 simply takes
      // other.subject_.
      this.subject_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.amount_ = other.amount_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.rewardType_ = other.rewardType_;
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
  public BattleArraySetRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // The default label sits first in the source, but Java picks the case by value, so tags 10,
      // 16 and 24 still reach their own cases. readTag returning 0 marks the end of input.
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
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second occurrence of field 1 merges
      // into the subject read so far instead of replacing it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint (2 << 3 | 0). A repeated occurrence overwrites the earlier
      // amount.
      case 16: {
        this.bitField |= 0x2;
        this.amount_ = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          // A number with no BattleFormation constant leaves rewardType and its bit unchanged. It
          // is kept as an unknown varint under field 3, so it is not lost.
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField |= 0x4;
          this.rewardType_ = value;
        }
        break;
      }
      }
    }
  }

  public BattleArraySetRequestBuilder setAmount(long value) {
    this.bitField |= 0x2;
    this.amount_ = value;
    onChanged();
    return this;
  }

  public BattleArraySetRequestBuilder setSubject(CommandHeader value) {
    // The null check comes before the bit is set, so a rejected call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.subject_ = value;
    onChanged();
    return this;
  }

  public BattleArraySetRequestBuilder setSubject(CommandHeaderBuilder builderForValue) {
    return setSubject(builderForValue.build());
  }

  public BattleArraySetRequestBuilder setRewardType(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.rewardType_ = value;
    onChanged();
    return this;
  }
}
