/*
 * Collects a StatusReport, which holds width, height, a JobStatus jsType and an int named flags,
 * all varint fields with their presence in bitField. Setters, merging another StatusReport, and
 * wire parsing each set the bit for the field they write. buildPartial copies everything into a
 * new message, and build and buildParsed check that copy. No field is a nested message, so merging
 * only overwrites.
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
 * Builder of StatusReport (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class StatusReportBuilder extends com.a.a.dc.Builder<StatusReportBuilder> {
  /**
   * Presence bits: 0x1 width, 0x2 height, 0x4 jsType, 0x8 flags. The field named flags holds
   * message field 4's value, not presence bits.
   */
  private int bitField;
  private int width = StatusReport.getDefaultInstance().width;
  private int height = StatusReport.getDefaultInstance().height;
  private JobStatus jsType = StatusReport.getDefaultInstance().jsType;
  private int flags = StatusReport.getDefaultInstance().flags;

  private StatusReportBuilder() {
  }

  StatusReportBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static StatusReportBuilder create() {
    return new StatusReportBuilder();
  }


  public StatusReport getDefaultInstanceForType() {
    return StatusReport.getDefaultInstance();
  }

  public StatusReport build() {
    StatusReport result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  StatusReport buildParsed() throws com.a.a.dw {
    StatusReport result = buildPartial();
    if (!result.isInitialized()) {
      // The failure is reported as an InvalidProtocolBufferException for the parse path, where
      // build throws UninitializedMessageException.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public StatusReport buildPartial() {
    // Copies each value and the presence bits, then calls onBuilt; the builder keeps its state and
    // can build again.
    StatusReport result = StatusReport.newMessage(this);
    result.width = this.width;
    result.height = this.height;
    result.jsType = this.jsType;
    result.flags = this.flags;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public StatusReportBuilder mergeFrom(Message other) {
    if (other instanceof StatusReport) {
      return mergeFrom((StatusReport) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public StatusReportBuilder mergeFrom(StatusReport other) {
    // Merging the default instance, tested by identity, returns before anything changes.
    if (other == StatusReport.getDefaultInstance()) {
      return this;
    }
    // Each set field in other overwrites ours. For example, if ours has width 100 and height 50
    // and other has only width 200, the result has width 200, keeps height 50, and has bits 0x3.
    if ((other.bitField & 0x1) != 0) {
      this.width = other.width;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.height = other.height;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.jsType = other.jsType;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.flags = other.flags;
      this.bitField |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial copy each time.
    return buildPartial().isInitialized();
  }

  @Override
  public StatusReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // New unknown fields are added to the existing set, which is stored back only when the loop
    // returns.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; tag 0 ends the input.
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
        this.bitField |= 0x1;
        this.width = input.readInt32();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.height = input.readInt32();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        JobStatus value = JobStatus.forNumber(rawValue);
        // An enum number with no JobStatus constant becomes unknown field 3, and jsType keeps its
        // old value and bit.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField |= 0x4;
          this.jsType = value;
        }
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.flags = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Primitive arguments need no null check; the bit marks width as present even when the value
   * equals the default.
   */
  public StatusReportBuilder setWidth(int value) {
    this.bitField |= 0x1;
    this.width = value;
    onChanged();
    return this;
  }

  public StatusReportBuilder setFlags(int value) {
    this.bitField |= 0x8;
    this.flags = value;
    onChanged();
    return this;
  }

  // create, as the message's newBuilder calls it.
  static StatusReportBuilder n() {
    return create();
  }
}
