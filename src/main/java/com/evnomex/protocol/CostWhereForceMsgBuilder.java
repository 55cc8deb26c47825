/*
 * Gathers two int fields, cost (field 1) and where (field 2), and a nested Troop (field 3), with
 * presenceBits recording which were set; buildPartial hands them to CostWhereForceMsg.newMessage.
 * A Troop met more than once, whether from another message or in the wire data, is combined with
 * the one already held rather than replacing it. The builder has no setters of its own, so values
 * arrive through merging or parsing.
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
 * Builder of CostWhereForceMsg (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CostWhereForceMsgBuilder extends com.a.a.dc.Builder<CostWhereForceMsgBuilder> {
  /**
   * Bit 0x1 is cost, 0x2 where, 0x4 force.
   */
  private int presenceBits;
  private int cost = CostWhereForceMsg.getDefaultInstance().cost;
  private int where = CostWhereForceMsg.getDefaultInstance().where;
  private Troop force = CostWhereForceMsg.getDefaultInstance().force;

  private CostWhereForceMsgBuilder() {
  }

  CostWhereForceMsgBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CostWhereForceMsgBuilder create() {
    return new CostWhereForceMsgBuilder();
  }


  public CostWhereForceMsg getDefaultInstanceForType() {
    return CostWhereForceMsg.getDefaultInstance();
  }

  public CostWhereForceMsg build() {
    CostWhereForceMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * For parsing: a missing required field surfaces as the checked exception in the signature
   * rather than the unchecked one from build.
   */
  CostWhereForceMsg buildParsed() throws com.a.a.dw {
    CostWhereForceMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CostWhereForceMsg buildPartial() {
    CostWhereForceMsg result = CostWhereForceMsg.newMessage(this);
    result.cost = this.cost;
    result.where = this.where;
    result.force = this.force;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public CostWhereForceMsgBuilder mergeFrom(Message other) {
    if (other instanceof CostWhereForceMsg) {
      return mergeFrom((CostWhereForceMsg) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CostWhereForceMsgBuilder mergeFrom(CostWhereForceMsg other) {
    if (other == CostWhereForceMsg.getDefaultInstance()) {
      return this;
    }
    // Copies only the fields other marks as set; e.g. this holding cost 3 (mask 0x1) merged with
    // other holding only where 5 (mask 0x2) keeps cost 3, takes where 5 and ends with mask 0x3.
    if ((other.presenceBits & 0x1) != 0) {
      this.cost = other.cost;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.where = other.where;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      // The two Troops are merged field by field when both exist; otherwise other's Troop is taken
      // by reference.
      this.force = (this.presenceBits & 0x4) != 0 ? (Troop) this.force.toBuilder().mergeFrom(other.force).buildPartial() : other.force;
      this.presenceBits |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a throwaway partial message and asking it.
    return buildPartial().isInitialized();
  }

  @Override
  public CostWhereForceMsgBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input is exhausted; the unknown fields gathered so far are kept.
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
      // Tags 8 and 16 are fields 1 and 2 as varints; tag 26 is field 3 length-delimited (3<<3|2).
      case 8: {
        this.presenceBits |= 0x1;
        this.cost = input.readInt32();
        break;
      }
      case 16: {
        this.presenceBits |= 0x2;
        this.where = input.readInt32();
        break;
      }
      case 26: {
        // The sub-builder starts from any Troop already held, so repeated field 3 data accumulates
        // into one Troop.
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x4) != 0) {
          subBuilder.mergeFrom(this.force);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x4;
        this.force = (Troop) subBuilder.buildPartial();
        break;
      }
      }
    }
  }
}
