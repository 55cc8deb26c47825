/*
 * Mutable builder for JobInfo. Its fields start from the default instance's values, and every
 * setter, merge and parse step stores a value together with its presence bit. buildPartial copies
 * all values and the bit mask into a new message, so a field that was never set keeps its default
 * value and reads as absent. Parsing loops over tags until input ends or parseUnknownField returns
 * false. Each known tag is mapped to a field, and unmatched tags and unmapped enum numbers go to
 * the unknown-field set. build and buildParsed both call buildPartial and differ only in the
 * exception thrown when the result reports itself uninitialized.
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
 * Builder of JobInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class JobInfoBuilder extends com.a.a.dc.Builder<JobInfoBuilder> {
  /**
   * Uses the same bit layout as JobInfo.presenceBits, so buildPartial can copy the mask as it is.
   */
  private int presenceBits;
  /**
   * Reading the default instance triggers JobInfo's static setup, so kind starts as JT_ANY and
   * source as JS_UNKNOWN rather than null.
   */
  private int amount = JobInfo.getDefaultInstance().amount;
  private TaskType kind = JobInfo.getDefaultInstance().kind;
  private long expireTime = JobInfo.getDefaultInstance().expireTime;
  private int count = JobInfo.getDefaultInstance().count;
  private int level = JobInfo.getDefaultInstance().level;
  private JobStatus source = JobInfo.getDefaultInstance().source;

  private JobInfoBuilder() {
  }

  JobInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static JobInfoBuilder newBuilder() {
    return new JobInfoBuilder();
  }


  public JobInfo getDefaultInstanceForType() {
    return JobInfo.getDefaultInstance();
  }

  public JobInfo build() {
    JobInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  JobInfo buildParsed() throws com.a.a.dw {
    JobInfo result = buildPartial();
    if (!result.isInitialized()) {
      // This path is used for parsed input: the failure is turned into a parse exception and then
      // converted through the type this method declares it throws.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public JobInfo buildPartial() {
    JobInfo result = JobInfo.newMessage(this);
    result.amount = this.amount;
    result.kind = this.kind;
    result.expireTime = this.expireTime;
    result.count = this.count;
    result.level = this.level;
    result.source = this.source;
    // Copying the mask keeps the difference between set and unset fields, even though the default
    // values are copied as well.
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public JobInfoBuilder mergeFrom(Message other) {
    if (other instanceof JobInfo) {
      return mergeFrom((JobInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JobInfoBuilder mergeFrom(JobInfo other) {
    // Checks identity with the default instance, which has no bits set. Merging it would change
    // nothing, so the method returns before onChanged is called.
    if (other == JobInfo.getDefaultInstance()) {
      return this;
    }
    // A field from other replaces ours only when other has its bit set. For example, if this
    // builder has amount 3 (mask 1) and other has only count 7 (mask 8), the result is amount 3
    // and count 7 with mask 9.
    if ((other.presenceBits & 0x1) != 0) {
      this.amount = other.amount;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.kind = other.kind;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.expireTime = other.expireTime;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      this.count = other.count;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      this.level = other.level;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.source = other.source;
      this.presenceBits |= 0x20;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a whole partial message just to ask that message, so calling it repeatedly
    // in a loop has a cost.
    return buildPartial().isInitialized();
  }

  @Override
  public JobInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has ended; the unknown fields gathered so far are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false on an end-group tag; the loop then stops with the fields
        // read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Later tags follow the same pattern: 24 is
      // field 3, 32 field 4, 40 field 5 and 48 field 6.
      case 8: {
        this.presenceBits |= 0x1;
        this.amount = input.readInt32();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        TaskType value = TaskType.forNumber(rawValue);
        // When forNumber does not map the number, it is kept as varint field 2 in the unknown
        // fields and bit 2 stays clear. kind then keeps its earlier value, and the number is still
        // sent again on serialization.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.kind = value;
        }
        break;
      }
      case 24: {
        this.presenceBits |= 0x4;
        this.expireTime = input.readInt64();
        break;
      }
      case 32: {
        this.presenceBits |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 40: {
        this.presenceBits |= 0x10;
        this.level = input.readInt32();
        break;
      }
      case 48: {
        int rawValue = input.readEnum();
        JobStatus value = JobStatus.forNumber(rawValue);
        // Handled like kind: an unmapped JobStatus number goes to unknown field 6, and source and
        // its bit stay unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          this.presenceBits |= 0x20;
          this.source = value;
        }
        break;
      }
      }
    }
  }

  public JobInfoBuilder setAmount(int value) {
    this.presenceBits |= 0x1;
    this.amount = value;
    onChanged();
    return this;
  }

  public JobInfoBuilder setKind(TaskType value) {
    // Rejected here because JobInfo's writer calls kind.a(), which would fail on null at
    // serialization time.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.kind = value;
    onChanged();
    return this;
  }

  public JobInfoBuilder setCount(int value) {
    this.presenceBits |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public JobInfoBuilder setLevel(int value) {
    this.presenceBits |= 0x10;
    this.level = value;
    onChanged();
    return this;
  }

  public JobInfoBuilder setSource(JobStatus value) {
    // Same reason as setKind: a null source would fail when source.a() is written.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x20;
    this.source = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public JobInfoBuilder builderFrom(JobInfo other) {
    return mergeFrom(other);
  }
}
