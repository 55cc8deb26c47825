package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of UnitAction (protobuf 2.4.1 style).
 */
public final class UnitActionBuilder extends GeneratedMessage.Builder<UnitActionBuilder> {
  private int bits;
  private CommandHeader base = UnitAction.getDefaultInstance().base;
  private UpgradeType type = UnitAction.getDefaultInstance().type;
  private AdvancedTech attachment = UnitAction.getDefaultInstance().attachment;
  private BattleFormation ability = UnitAction.getDefaultInstance().ability;

  private UnitActionBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  UnitActionBuilder(Object parent) {
  }

  static UnitActionBuilder create() {
    return new UnitActionBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UnitAction.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public UnitAction getDefaultInstanceForType() {
    return UnitAction.getDefaultInstance();
  }

  public UnitAction build() {
    UnitAction result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  UnitAction buildParsed() throws InvalidProtocolBufferException {
    UnitAction result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public UnitAction buildPartial() {
    UnitAction result = new UnitAction(this);
    result.base = base;
    result.type = type;
    result.attachment = attachment;
    result.ability = ability;
    result.bits = bits;
    onBuilt();
    return result;
  }

  @Override
  public UnitActionBuilder mergeFrom(Message other) {
    if (other instanceof UnitAction) {
      return mergeFrom((UnitAction) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitActionBuilder mergeFrom(UnitAction other) {
    if (other == UnitAction.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      base = (bits & 0x1) != 0 ? (CommandHeader) base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      type = other.type;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      attachment = other.attachment;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      ability = other.ability;
      bits |= 0x8;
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
  public UnitActionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bits & 0x1) != 0) {
          subBuilder.mergeFrom(base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x1;
        base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        UpgradeType value = UpgradeType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bits |= 0x2;
          type = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        AdvancedTech value = AdvancedTech.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          bits |= 0x4;
          attachment = value;
        }
        break;
      }
      case 32: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(4, rawValue);
        } else {
          bits |= 0x8;
          ability = value;
        }
        break;
      }
      }
    }
  }

  public UnitActionBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    base = value;
    onChanged();
    return this;
  }

  public UnitActionBuilder setBase(NetMessage builderForValue) {
    return setBase(builderForValue.build());
  }

  public UnitActionBuilder setType(UpgradeType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x2;
    type = value;
    onChanged();
    return this;
  }
}
