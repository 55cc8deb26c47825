/*
 * Collects a RewardEntry's five optional scalar fields, which are two 64-bit values, two 32-bit
 * values and a BuildingStatus. They come from setters, from another RewardEntry or from protobuf
 * wire data, and buildPartial turns them into the message. Each field has one bit in flags that is
 * raised whenever the field is set, merged or read. buildPartial copies values and flags together,
 * so the message can tell set fields from defaults. Merging and parsing overwrite a field present
 * in the input and leave the rest alone.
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
 * Builder of RewardEntry (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class RewardEntryBuilder extends com.a.a.dc.Builder<RewardEntryBuilder> {
  /**
   * Presence bits: 0x1 createdAt, 0x2 expiresAt, 0x4 quantity, 0x8 weight, 0x10 priority.
   */
  private int flags;
  /**
   * Initial values come from the default instance, so a fresh builder yields a message whose
   * fields match the default's.
   */
  private long createdAt = RewardEntry.getDefaultInstance().createdAt;
  private long expiresAt = RewardEntry.getDefaultInstance().expiresAt;
  private int quantity = RewardEntry.getDefaultInstance().quantity;
  private int weight = RewardEntry.getDefaultInstance().weight;
  private BuildingStatus priority = RewardEntry.getDefaultInstance().priority;

  private RewardEntryBuilder() {
  }

  RewardEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RewardEntryBuilder create() {
    return new RewardEntryBuilder();
  }


  public RewardEntry getDefaultInstanceForType() {
    return RewardEntry.getDefaultInstance();
  }

  public RewardEntry build() {
    RewardEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RewardEntry buildParsed() throws com.a.a.dw {
    RewardEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RewardEntry buildPartial() {
    RewardEntry result = RewardEntry.newMessage(this);
    result.createdAt = this.createdAt;
    result.expiresAt = this.expiresAt;
    result.quantity = this.quantity;
    result.weight = this.weight;
    result.priority = this.priority;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public RewardEntryBuilder mergeFrom(Message other) {
    if (other instanceof RewardEntry) {
      return mergeFrom((RewardEntry) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RewardEntryBuilder mergeFrom(RewardEntry other) {
    // Only the shared default instance short-circuits; for any other message each set bit copies
    // one value over the builder's, so the last merge wins.
    if (other == RewardEntry.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      this.createdAt = other.createdAt;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.expiresAt = other.expiresAt;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.quantity = other.quantity;
      this.flags |= 0x4;
    }
    if ((other.flags & 0x8) != 0) {
      this.weight = other.weight;
      this.flags |= 0x8;
    }
    if ((other.flags & 0x10) != 0) {
      this.priority = other.priority;
      this.flags |= 0x10;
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
  public RewardEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are field number times 8 plus wire type, and all five fields here are varints: 8 is
      // field 1, 16 field 2, 24 field 3, 32 field 4, 40 field 5; 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unknown tags go into unknownFields; a false return stops parsing and keeps what was
        // read.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.flags |= 0x1;
        this.createdAt = input.readInt64();
        break;
      }
      case 16: {
        this.flags |= 0x2;
        this.expiresAt = input.readInt64();
        break;
      }
      case 24: {
        this.flags |= 0x4;
        this.quantity = input.readInt32();
        break;
      }
      case 32: {
        this.flags |= 0x8;
        this.weight = input.readInt32();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        BuildingStatus value = BuildingStatus.forNumber(rawValue);
        // An enum number BuildingStatus does not know is kept as varint field 5, and priority and
        // bit 0x10 keep their earlier state.
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.flags |= 0x10;
          this.priority = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Setters exist only for quantity and priority; the other three fields are filled by merging or
   * parsing.
   */
  public RewardEntryBuilder setQuantity(int value) {
    this.flags |= 0x4;
    this.quantity = value;
    onChanged();
    return this;
  }

  public RewardEntryBuilder setPriority(BuildingStatus value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x10;
    this.priority = value;
    onChanged();
    return this;
  }
}
