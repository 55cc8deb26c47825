package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of BattleLog (protobuf 2.4.1 style).
 */
public final class SkillPacketBuilder extends GeneratedMessage.Builder<SkillPacketBuilder> {
  private int bitField;
  private CommandHeader subject_ = BattleLog.getDefaultInstance().subject_;
  private long turn_ = BattleLog.getDefaultInstance().turn_;
  private SkillType action_ = BattleLog.getDefaultInstance().action_;
  private long damage_ = BattleLog.getDefaultInstance().damage_;
  private long healing_ = BattleLog.getDefaultInstance().healing_;

  private SkillPacketBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  SkillPacketBuilder(Object parent) {
  }

  static SkillPacketBuilder create() {
    return new SkillPacketBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BattleLog.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public BattleLog getDefaultInstanceForType() {
    return BattleLog.getDefaultInstance();
  }

  public BattleLog build() {
    BattleLog result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  BattleLog buildParsed() throws InvalidProtocolBufferException {
    BattleLog result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public BattleLog buildPartial() {
    BattleLog result = new BattleLog(this);
    result.subject_ = subject_;
    result.turn_ = turn_;
    result.action_ = action_;
    result.damage_ = damage_;
    result.healing_ = healing_;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public SkillPacketBuilder mergeFrom(Message other) {
    if (other instanceof BattleLog) {
      return mergeFrom((BattleLog) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SkillPacketBuilder mergeFrom(BattleLog other) {
    if (other == BattleLog.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      subject_ = (bitField & 0x1) != 0 ? (CommandHeader) subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      turn_ = other.turn_;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      action_ = other.action_;
      bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      damage_ = other.damage_;
      bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      healing_ = other.healing_;
      bitField |= 0x10;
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
  public SkillPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
          subBuilder.mergeFrom(subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x1;
        subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bitField |= 0x2;
        turn_ = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        SkillType value = SkillType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          bitField |= 0x4;
          action_ = value;
        }
        break;
      }
      case 32: {
        bitField |= 0x8;
        damage_ = input.readInt64();
        break;
      }
      case 40: {
        bitField |= 0x10;
        healing_ = input.readInt64();
        break;
      }
      }
    }
  }

  public SkillPacketBuilder setAction(SkillType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    action_ = value;
    onChanged();
    return this;
  }
}
