/*
 * Holds the fromTime and toTime of a TimestampRange, each marked present by a bit in flags (0x1
 * and 0x2). With no setters here, values arrive only by merging another TimestampRange or by
 * parsing wire data. buildPartial copies both times and the mask into a new message, and build and
 * buildParsed check that message afterwards.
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
 * Builder of TimestampRange (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TimestampRangeBuilder extends com.a.a.dc.Builder<TimestampRangeBuilder> {
  /**
   * Presence mask: 0x1 marks fromTime and 0x2 marks toTime; the times begin as the default
   * instance's values.
   */
  private int flags;
  private long fromTime = TimestampRange.getDefaultInstance().fromTime;
  private long toTime = TimestampRange.getDefaultInstance().toTime;

  private TimestampRangeBuilder() {
  }

  TimestampRangeBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TimestampRangeBuilder create() {
    return new TimestampRangeBuilder();
  }


  public TimestampRange getDefaultInstanceForType() {
    return TimestampRange.getDefaultInstance();
  }

  /**
   * Fails with the unchecked UninitializedMessageException if the built range reports itself not
   * initialized.
   */
  public TimestampRange build() {
    TimestampRange result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  TimestampRange buildParsed() throws com.a.a.dw {
    TimestampRange result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TimestampRange buildPartial() {
    TimestampRange result = TimestampRange.newMessage(this);
    result.fromTime = this.fromTime;
    result.toTime = this.toTime;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public TimestampRangeBuilder mergeFrom(Message other) {
    if (other instanceof TimestampRange) {
      return mergeFrom((TimestampRange) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Scalars are overwritten, not combined. For example, a fromTime of 100 here and 200 in other
   * gives 200, while a time absent from other keeps its current value.
   */
  public TimestampRangeBuilder mergeFrom(TimestampRange other) {
    // Only the shared default instance is skipped by this identity test; any other instance, even
    // an empty one, reaches onChanged.
    if (other == TimestampRange.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      this.fromTime = other.fromTime;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.toTime = other.toTime;
      this.flags |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full partial message on each call, including onBuilt, just to answer the check.
    return buildPartial().isInitialized();
  }

  @Override
  public TimestampRangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so fields kept by earlier merges survive and
    // new ones are added to them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 8 is field 1 (fromTime) and tag 16 is field 2 (toTime), both varints read as int64.
      // Tag 0 marks the end of the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept as unknown fields. A false answer from parseUnknownField
        // stops the loop after storing what was gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.flags |= 0x1;
        this.fromTime = input.readInt64();
        break;
      }
      case 16: {
        this.flags |= 0x2;
        this.toTime = input.readInt64();
        break;
      }
      }
    }
  }
}
