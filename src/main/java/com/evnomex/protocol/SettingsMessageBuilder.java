/*
 * Assembles a SettingsMessage from a 64-bit id, a BattleFormation type and a SkillLevel level,
 * each with a presence bit in bitField0 (0x1, 0x2, 0x4). Setters, mergeFrom of another
 * SettingsMessage and mergeFrom of wire input each write a field and set its bit. buildPartial
 * copies the three values and the bits into a new message. With no sub-messages, merging is plain
 * overwrite, and the getters expose the builder's current values whether or not a field was set.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of SettingsMessage (protobuf 2.4.1 style).
 */
public final class SettingsMessageBuilder extends com.a.a.dc.Builder<SettingsMessageBuilder> {
  /**
   * Presence bits: 0x1 id, 0x2 type, 0x4 level, copied as-is into built messages.
   */
  private int bitField0;
  /**
   * Starts from the default instance, whose initFields gives id 0, the first BattleFormation
   * constant and the first SkillLevel constant.
   */
  private long id = SettingsMessage.getDefaultInstance().id;
  private BattleFormation type = SettingsMessage.getDefaultInstance().type;
  private SkillLevel level = SettingsMessage.getDefaultInstance().level;

  private SettingsMessageBuilder() {
  }

  SettingsMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SettingsMessageBuilder create() {
    return new SettingsMessageBuilder();
  }

  public SettingsMessage getDefaultInstanceForType() {
    return SettingsMessage.getDefaultInstance();
  }

  public SettingsMessage build() {
    SettingsMessage result = buildPartial();
    if (!result.isInitialized()) {
      // Unchecked failure; the builder's fields are left as they were.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  SettingsMessage buildParsed() throws com.a.a.dw {
    SettingsMessage result = buildPartial();
    if (!result.isInitialized()) {
      // Parse callers receive the InvalidProtocolBufferException form, passed through
      // com.a.a.dw.a, instead of the unchecked exception.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SettingsMessage buildPartial() {
    // Calls the message constructor directly with this builder, then fills in the values and the
    // bits.
    SettingsMessage result = new SettingsMessage(this);
    result.id = this.id;
    result.type = this.type;
    result.level = this.level;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public SettingsMessageBuilder mergeFrom(Message other) {
    if (other instanceof SettingsMessage) {
      return mergeFrom((SettingsMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SettingsMessageBuilder mergeFrom(SettingsMessage other) {
    // Merging the shared default instance returns without changes.
    if (other == SettingsMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Each field set in other overwrites the builder's value, so the last merge wins.
      this.id = other.id;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public SettingsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (n*8+0). Tag 0 marks end of input.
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
      case 8: {
        this.bitField0 |= 0x1;
        // Read as a signed 64-bit varint, so negative ids come through unchanged.
        this.id = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        // An unmapped formation number is kept as a varint under field 2 in the unknown fields,
        // and type keeps its earlier value and bit.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.type = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        SkillLevel value = SkillLevel.forNumber(rawValue);
        // Same handling for level, filed under field 3 when SkillLevel has no constant for the
        // number.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.level = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Any long is accepted; there is no null or range check for the primitive.
   */
  public SettingsMessageBuilder setId(long value) {
    this.bitField0 |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public long getId() {
    // Returns 0 from the default until id is set, so hasId on the built message is the way to tell
    // a real 0 from an unset one.
    return id;
  }

  public SettingsMessageBuilder setType(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.type = value;
    onChanged();
    return this;
  }

  public BattleFormation getType() {
    return type;
  }

  public SettingsMessageBuilder setLevel(SkillLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public SkillLevel getLevel() {
    return level;
  }

}
