/*
 * Accumulates a PendingCount: a name plus three int counters, count, total and queued, each with a
 * presence bit. Setters cover name, count and total; queued is filled only by mergeFrom or the
 * wire parser. buildPartial copies the fields and the bit word into a new PendingCount, which
 * build and buildParsed then check for initialization.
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
 * Builder of PendingCount (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PendingCountBuilder extends com.a.a.dc.Builder<PendingCountBuilder> {
  /**
   * Presence bits: 0x1 name, 0x2 count, 0x4 total, 0x8 queued.
   */
  private int bits;
  /**
   * Typed Object so it can hold either the String setName gives or what the parser stores from
   * com.a.a.f.a.
   */
  private Object name = PendingCount.getDefaultInstance().name;
  private int count = PendingCount.getDefaultInstance().count;
  private int total = PendingCount.getDefaultInstance().total;
  private int queued = PendingCount.getDefaultInstance().queued;

  private PendingCountBuilder() {
  }

  PendingCountBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PendingCountBuilder create() {
    return new PendingCountBuilder();
  }


  public PendingCount getDefaultInstanceForType() {
    return PendingCount.getDefaultInstance();
  }

  public PendingCount build() {
    PendingCount result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PendingCount buildParsed() throws com.a.a.dw {
    PendingCount result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PendingCount buildPartial() {
    PendingCount result = PendingCount.newMessage(this);
    result.name = this.name;
    result.count = this.count;
    result.total = this.total;
    result.queued = this.queued;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public PendingCountBuilder mergeFrom(Message other) {
    if (other instanceof PendingCount) {
      return mergeFrom((PendingCount) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PendingCountBuilder mergeFrom(PendingCount other) {
    // Merging the shared default instance, which has no bits set, is skipped outright by this
    // identity check.
    if (other == PendingCount.getDefaultInstance()) {
      return this;
    }
    // Each field set in other overwrites the value here; fields that other leaves unset keep this
    // builder's values.
    if ((other.bits & 0x1) != 0) {
      this.name = other.name;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.count = other.count;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.total = other.total;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.queued = other.queued;
      this.bits |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message each time, so the answer reflects the current fields.
    return buildPartial().isInitialized();
  }

  @Override
  public PendingCountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // readTag returns 0 at the end of the input, which ends the loop after saving the collected
      // unknown fields.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // When parseUnknownField reports false, parsing stops as at end of input, with the unknown
        // fields saved.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited (1 << 3 | 2).
      case 10: {
        this.bits |= 0x1;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tags 16, 24 and 32 are fields 2, 3 and 4 as int32 varints; for example tag 24 is 3 << 3 |
      // 0. A repeat overwrites.
      case 16: {
        this.bits |= 0x2;
        this.count = input.readInt32();
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.total = input.readInt32();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.queued = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
   */
  public PendingCountBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.name = value;
    onChanged();
    return this;
  }

  public PendingCountBuilder setCount(int value) {
    this.bits |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public PendingCountBuilder setTotal(int value) {
    this.bits |= 0x4;
    this.total = value;
    onChanged();
    return this;
  }
}
