package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of UnitProfile (protobuf 2.4.1 style).
 */
public final class MerchandiseRequest extends GeneratedMessage.Builder<MerchandiseRequest> {
  private int presenceBits;
  private CommandHeader baseInfo = UnitProfile.getDefaultInstance().baseInfo;
  private int level = UnitProfile.getDefaultInstance().level;
  private int experience = UnitProfile.getDefaultInstance().experience;
  private long timestamp = UnitProfile.getDefaultInstance().timestamp;
  private boolean enabled = UnitProfile.getDefaultInstance().enabled;
  private boolean visible = UnitProfile.getDefaultInstance().visible;
  private boolean locked = UnitProfile.getDefaultInstance().locked;
  private ItemType kind = UnitProfile.getDefaultInstance().kind;
  private boolean active = UnitProfile.getDefaultInstance().active;
  private ResourceType rarity = UnitProfile.getDefaultInstance().rarity;
  private int slot = UnitProfile.getDefaultInstance().slot;

  private MerchandiseRequest() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  MerchandiseRequest(Object parent) {
  }

  static MerchandiseRequest create() {
    return new MerchandiseRequest();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UnitProfile.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public UnitProfile getDefaultInstanceForType() {
    return UnitProfile.getDefaultInstance();
  }

  public UnitProfile build() {
    UnitProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  UnitProfile buildParsed() throws InvalidProtocolBufferException {
    UnitProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public UnitProfile buildPartial() {
    UnitProfile result = new UnitProfile(this);
    result.baseInfo = baseInfo;
    result.level = level;
    result.experience = experience;
    result.timestamp = timestamp;
    result.enabled = enabled;
    result.visible = visible;
    result.locked = locked;
    result.kind = kind;
    result.active = active;
    result.rarity = rarity;
    result.slot = slot;
    result.presenceBits = presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public MerchandiseRequest mergeFrom(Message other) {
    if (other instanceof UnitProfile) {
      return mergeFrom((UnitProfile) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MerchandiseRequest mergeFrom(UnitProfile other) {
    if (other == UnitProfile.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      baseInfo = (presenceBits & 0x1) != 0 ? (CommandHeader) baseInfo.toBuilder().mergeFrom(other.baseInfo).buildPartial() : other.baseInfo;
      presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      level = other.level;
      presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      experience = other.experience;
      presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      timestamp = other.timestamp;
      presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      enabled = other.enabled;
      presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      visible = other.visible;
      presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      locked = other.locked;
      presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      kind = other.kind;
      presenceBits |= 0x80;
    }
    if ((other.presenceBits & 0x100) != 0) {
      active = other.active;
      presenceBits |= 0x100;
    }
    if ((other.presenceBits & 0x200) != 0) {
      rarity = other.rarity;
      presenceBits |= 0x200;
    }
    if ((other.presenceBits & 0x400) != 0) {
      slot = other.slot;
      presenceBits |= 0x400;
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
  public MerchandiseRequest mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(baseInfo);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x1;
        baseInfo = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        presenceBits |= 0x2;
        level = input.readInt32();
        break;
      }
      case 24: {
        presenceBits |= 0x4;
        experience = input.readInt32();
        break;
      }
      case 32: {
        presenceBits |= 0x8;
        timestamp = input.readInt64();
        break;
      }
      case 40: {
        presenceBits |= 0x10;
        enabled = input.readBool();
        break;
      }
      case 48: {
        presenceBits |= 0x20;
        visible = input.readBool();
        break;
      }
      case 56: {
        presenceBits |= 0x40;
        locked = input.readBool();
        break;
      }
      case 64: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          presenceBits |= 0x80;
          kind = value;
        }
        break;
      }
      case 72: {
        presenceBits |= 0x100;
        active = input.readBool();
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          presenceBits |= 0x200;
          rarity = value;
        }
        break;
      }
      case 88: {
        presenceBits |= 0x400;
        slot = input.readInt32();
        break;
      }
      }
    }
  }

  public MerchandiseRequest setLevel(int value) {
    presenceBits |= 0x2;
    level = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setTimestamp(long value) {
    presenceBits |= 0x8;
    timestamp = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setEnabled(boolean value) {
    presenceBits |= 0x10;
    enabled = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setVisible(boolean value) {
    presenceBits |= 0x20;
    visible = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setLocked(boolean value) {
    presenceBits |= 0x40;
    locked = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setKind(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x80;
    kind = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setActive(boolean value) {
    presenceBits |= 0x100;
    active = value;
    onChanged();
    return this;
  }

  public MerchandiseRequest setSlot(int value) {
    presenceBits |= 0x400;
    slot = value;
    onChanged();
    return this;
  }
}
