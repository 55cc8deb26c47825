/*
 * Builder behind StudiedTech.newBuilder and toBuilder: toBuilder goes through newBuilderFrom,
 * which merges the message into a fresh builder. The fields (amount, the TechField resourceType,
 * duration) take values from the setters, mergeFrom or wire bytes, and flags records which were
 * set. buildPartial hands everything to StudiedTech.newMessage. build and buildParsed check the
 * result, which StudiedTech's check always passes since it has no required fields.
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
 * Builder of StudiedTech (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class StudiedTechBuilder extends com.a.a.dc.Builder<StudiedTechBuilder> {
  /**
   * Presence bits: 0x1 amount, 0x2 resourceType, 0x4 duration.
   */
  private int flags;
  private long amount = StudiedTech.getDefaultInstance().amount;
  /**
   * Starts as TechField.LUMBER_HARVESTING, from the default instance, so it is never null even
   * with its bit clear.
   */
  private TechField resourceType = StudiedTech.getDefaultInstance().resourceType;
  private int duration = StudiedTech.getDefaultInstance().duration;

  StudiedTechBuilder() {
  }

  /**
   * StudiedTech.createBuilder uses this constructor to attach a parent.
   */
  StudiedTechBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static StudiedTechBuilder create() {
    return new StudiedTechBuilder();
  }


  public StudiedTech getDefaultInstanceForType() {
    return StudiedTech.getDefaultInstance();
  }

  public StudiedTech build() {
    StudiedTech result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  StudiedTech buildParsed() throws com.a.a.dw {
    StudiedTech result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public StudiedTech buildPartial() {
    // Goes through newMessage because StudiedTech's builder constructor is private; values and
    // bits are then copied across.
    StudiedTech result = StudiedTech.newMessage(this);
    result.amount = this.amount;
    result.resourceType = this.resourceType;
    result.duration = this.duration;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public StudiedTechBuilder mergeFrom(Message other) {
    if (other instanceof StudiedTech) {
      return mergeFrom((StudiedTech) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public StudiedTechBuilder mergeFrom(StudiedTech other) {
    // toBuilder lands here. Merging the default instance, compared by identity, changes nothing.
    if (other == StudiedTech.getDefaultInstance()) {
      return this;
    }
    // All three fields are scalars or an enum, so each set field in other simply overwrites ours.
    if ((other.flags & 0x1) != 0) {
      this.amount = other.amount;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.resourceType = other.resourceType;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.duration = other.duration;
      this.flags |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial copy on each call to answer.
    return buildPartial().isInitialized();
  }

  @Override
  public StudiedTechBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields read here are added to those already held and saved only at the returns.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 8, 16 and 24 are fields 1 to 3 as varints; 0 ends the input.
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
        this.flags |= 0x1;
        this.amount = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        TechField value = TechField.forNumber(rawValue);
        // A number with no TechField constant is kept as unknown field 2, and resourceType and its
        // bit stay unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.resourceType = value;
        }
        break;
      }
      case 24: {
        this.flags |= 0x4;
        this.duration = input.readInt32();
        break;
      }
      }
    }
  }

  public StudiedTechBuilder setAmount(long value) {
    this.flags |= 0x1;
    this.amount = value;
    onChanged();
    return this;
  }

  public StudiedTechBuilder setResourceType(TechField value) {
    // Rejects null before changing state, which keeps getResourceType from ever returning null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.resourceType = value;
    onChanged();
    return this;
  }

  public StudiedTechBuilder setDuration(int value) {
    this.flags |= 0x4;
    this.duration = value;
    onChanged();
    return this;
  }
}
