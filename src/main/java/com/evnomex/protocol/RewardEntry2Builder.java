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
 * Builder of RewardEntry2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class RewardEntry2Builder extends com.a.a.dc.Builder<RewardEntry2Builder> {
  private int bitField;
  private CommandHeader subject_ = RewardEntry2.getDefaultInstance().subject_;
  private long amount_ = RewardEntry2.getDefaultInstance().amount_;
  private BattleFormation rewardType_ = RewardEntry2.getDefaultInstance().rewardType_;

  RewardEntry2Builder() {
  }

  RewardEntry2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static RewardEntry2Builder create() {
    return new RewardEntry2Builder();
  }


  public RewardEntry2 getDefaultInstanceForType() {
    return RewardEntry2.getDefaultInstance();
  }

  public RewardEntry2 build() {
    RewardEntry2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RewardEntry2 buildParsed() throws com.a.a.dw {
    RewardEntry2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RewardEntry2 buildPartial() {
    RewardEntry2 result = RewardEntry2.newMessage(this);
    result.subject_ = this.subject_;
    result.amount_ = this.amount_;
    result.rewardType_ = this.rewardType_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public RewardEntry2Builder mergeFrom(Message other) {
    if (other instanceof RewardEntry2) {
      return mergeFrom((RewardEntry2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RewardEntry2Builder mergeFrom(RewardEntry2 other) {
    if (other == RewardEntry2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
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
  public RewardEntry2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.amount_ = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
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

  public RewardEntry2Builder setAmount(long value) {
    this.bitField |= 0x2;
    this.amount_ = value;
    onChanged();
    return this;
  }

  public RewardEntry2Builder setSubject(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.subject_ = value;
    onChanged();
    return this;
  }

  public RewardEntry2Builder setSubject(CommandHeaderBuilder builderForValue) {
    return setSubject(builderForValue.build());
  }

  public RewardEntry2Builder setRewardType(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.rewardType_ = value;
    onChanged();
    return this;
  }
}
